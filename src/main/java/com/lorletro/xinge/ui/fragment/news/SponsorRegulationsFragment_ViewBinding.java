/*
 * Looks up SponsorRegulationsFragment's refresh layout and recycler view by id in the given root
 * and assigns them to its fields. Unbind nulls both fields and drops the target, so calling unbind
 * twice throws IllegalStateException.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SponsorRegulationsFragment_ViewBinding implements Unbinder {
  private SponsorRegulationsFragment target;

  public SponsorRegulationsFragment_ViewBinding(SponsorRegulationsFragment target, View source) {
    this.target = target;

    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_master_match, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SponsorRegulationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later unbind call fail at the null check
    // above.
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
  }
}
