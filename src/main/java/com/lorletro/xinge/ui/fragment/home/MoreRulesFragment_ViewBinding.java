/*
 * ButterKnife view binder for MoreRulesFragment: the constructor finds the refresh layout by id in
 * the given root view and stores it in the fragment's mRefreshLayout, and unbind() clears that
 * field again.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MoreRulesFragment_ViewBinding implements Unbinder {
  private MoreRulesFragment target;

  public MoreRulesFragment_ViewBinding(MoreRulesFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreRulesFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
