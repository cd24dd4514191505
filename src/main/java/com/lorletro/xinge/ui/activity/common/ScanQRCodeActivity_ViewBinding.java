/*
 * Binds ScanQRCodeActivity's ZBarView field to the layout view with id zbarview and clears it on
 * unbind; the one-argument constructor searches the window's decor view, so the activity's content
 * must be set before binding.
 */
package com.lorletro.xinge.ui.activity.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lorletro.xinge.R;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZBarView = null;
  }
}
