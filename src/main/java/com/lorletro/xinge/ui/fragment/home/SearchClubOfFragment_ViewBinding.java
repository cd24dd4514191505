/*
 * Looks up the fragment's SmartRefreshLayout in its root view and stores it in mRefreshLayout,
 * then clears that field on unbind.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SearchClubOfFragment_ViewBinding implements Unbinder {
  private SearchClubOfFragment target;

  public SearchClubOfFragment_ViewBinding(SearchClubOfFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a SmartRefreshLayout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.view_match_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchClubOfFragment target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
  }
}
