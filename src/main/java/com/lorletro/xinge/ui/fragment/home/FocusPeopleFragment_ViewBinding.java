/*
 * Finds the fragment's refresh layout in the inflated view and clears it again on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class FocusPeopleFragment_ViewBinding implements Unbinder {
  private FocusPeopleFragment target;

  public FocusPeopleFragment_ViewBinding(FocusPeopleFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FocusPeopleFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
