/*
 * Finds the fragment's three views by id in the inflated root and assigns them to the fragment's
 * fields; a missing id or a view of the wrong type fails at once. unbind sets those fields and the
 * stored target to null, which is why the fragment null-checks its views inside network callbacks.
 * A second unbind throws IllegalStateException, because the null target marks bindings as already
 * cleared.
 */
package com.lorletro.xinge.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public class LeaderboardBonusListFragment_ViewBinding implements Unbinder {
  private LeaderboardBonusListFragment target;

  public LeaderboardBonusListFragment_ViewBinding(LeaderboardBonusListFragment target,
      View source) {
    this.target = target;

    target.mViewRefresh = Utils.findRequiredViewAsType(source, R.id.view_refresh, "field 'mViewRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_master_match, "field 'mRecyclerView'", RecyclerView.class);
    target.mViewBanner = Utils.findRequiredViewAsType(source, R.id.view_home_banner, "field 'mViewBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    LeaderboardBonusListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRefresh = null;
    target.mRecyclerView = null;
    target.mViewBanner = null;
  }
}
