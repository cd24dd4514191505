/*
 * Binds the refresh layout and search icon fields of PigeonBonusFragment from its inflated view
 * and sets them back to null on unbind. findRequiredViewAsType throws if either id is absent or
 * its view has another type.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonBonusFragment_ViewBinding implements Unbinder {
  private PigeonBonusFragment target;

  @UiThread
  public PigeonBonusFragment_ViewBinding(PigeonBonusFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PigeonBonusFragment target = this.target;
    // The target reference is dropped on the first call, so a second unbind throws instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.ivSearch = null;
  }
}
