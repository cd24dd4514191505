/*
 * Binds SearchUserOfFragment's mRefreshLayout to the view_match_refresh view inside the given
 * root, and Butter Knife fails when that view is missing or of another type. unbind clears the
 * field and then nulls target, so a second unbind throws.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SearchUserOfFragment_ViewBinding implements Unbinder {
  private SearchUserOfFragment target;

  public SearchUserOfFragment_ViewBinding(SearchUserOfFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchUserOfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
