/*
 * Connects SponsorAnnouncementFragment's refresh layout, recycler view and title text view to
 * views found by id in the given root view. Unbind nulls those three fields so the fragment stops
 * holding them.
 */
package com.lorletro.xinge.ui.fragment.news;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public class SponsorAnnouncementFragment_ViewBinding implements Unbinder {
  private SponsorAnnouncementFragment target;

  public SponsorAnnouncementFragment_ViewBinding(SponsorAnnouncementFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to have the stated type;
    // otherwise findRequiredViewAsType throws, naming the field in its message.
    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_master_match, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SponsorAnnouncementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
  }
}
