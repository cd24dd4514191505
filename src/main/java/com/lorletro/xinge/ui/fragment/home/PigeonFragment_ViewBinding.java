/*
 * Fills PigeonFragment's refresh layout field from the inflated view and sets it to null on
 * unbind. The lookup throws when view_match_refresh is missing or is not a SmartRefreshLayout.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonFragment_ViewBinding implements Unbinder {
  private PigeonFragment target;

  @UiThread
  public PigeonFragment_ViewBinding(PigeonFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is dropped here, any second unbind call fails at the check above.
    this.target = null;

    target.mRefreshLayout = null;
  }
}
