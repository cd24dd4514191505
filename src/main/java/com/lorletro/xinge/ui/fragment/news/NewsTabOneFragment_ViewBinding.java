/*
 * Assigns NewsTabOneFragment's refresh layout, list and title fields from views found by id under
 * the given root, and nulls them again on unbind.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class NewsTabOneFragment_ViewBinding implements Unbinder {
  private NewsTabOneFragment target;

  public NewsTabOneFragment_ViewBinding(NewsTabOneFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so a broken layout
    // fails at bind time rather than on first use.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_master_match, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsTabOneFragment target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws rather than touching
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
  }
}
