/*
 * Looks up the fragment's refresh layout, list and banner by id in the inflated view and stores
 * them in its fields. unbind sets those fields back to null, which is why the fragment checks them
 * in late network callbacks.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public class LeaderboardPopularListFragment_ViewBinding implements Unbinder {
  private LeaderboardPopularListFragment target;

  public LeaderboardPopularListFragment_ViewBinding(LeaderboardPopularListFragment target,
      View source) {
    this.target = target;

    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_master_match, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewBanner = Utils.findRequiredViewAsType(source, R.id.view_home_banner, "field 'mViewBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    LeaderboardPopularListFragment target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
    target.mViewBanner = null;
  }
}
