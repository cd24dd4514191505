/*
 * ButterKnife view binding for PigeonVistFragment: the constructor looks up the required
 * SmartRefreshLayout in the source view and assigns it to mRefreshLayout, and unbind clears that
 * field.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class PigeonVistFragment_ViewBinding implements Unbinder {
  private PigeonVistFragment target;

  public PigeonVistFragment_ViewBinding(PigeonVistFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PigeonVistFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
