/*
 * Connects MoreMoreRulesFragment's refresh layout field to the view with the view_match_refresh id
 * in the inflated layout, and nulls that field again on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class MoreMoreRulesFragment_ViewBinding implements Unbinder {
  private MoreMoreRulesFragment target;

  public MoreMoreRulesFragment_ViewBinding(MoreMoreRulesFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreMoreRulesFragment target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
