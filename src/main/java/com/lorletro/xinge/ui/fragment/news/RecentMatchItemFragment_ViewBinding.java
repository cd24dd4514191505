/*
 * Binds RecentMatchItemFragment's refresh layout and recycler view to views looked up by id in the
 * given root view, and clears both fields again on unbind. Unbind works only once: it nulls the
 * target reference first, so a second call throws IllegalStateException.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class RecentMatchItemFragment_ViewBinding implements Unbinder {
  private RecentMatchItemFragment target;

  public RecentMatchItemFragment_ViewBinding(RecentMatchItemFragment target, View source) {
    this.target = target;

    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_recentmatch_item, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecentMatchItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
  }
}
