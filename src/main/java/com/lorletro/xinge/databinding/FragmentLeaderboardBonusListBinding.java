/*
 * Holds typed references to the fragment_leaderboard_bonus_list layout's list, banner and refresh
 * container. The inflate overloads build the tree and call bind. bind checks the three IDs in turn
 * and returns a holder only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID. The LinearLayout root is reachable only through getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;
import com.youth.banner.Banner;

public final class FragmentLeaderboardBonusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMasterMatch;

  @NonNull
  public final Banner viewHomeBanner;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  /**
   * Reached only from bind, after each of the three views was found.
   */
  private FragmentLeaderboardBonusListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMasterMatch, @NonNull Banner viewHomeBanner,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMasterMatch = rvMasterMatch;
    this.viewHomeBanner = viewHomeBanner;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBonusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBonusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout parameters but leaves attaching to the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leaderboard_bonus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBonusListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // For example, a tree that has rv_master_match but no view_home_banner exits at the second
    // check with id set to R.id.view_home_banner, so view_refresh is never looked up.
    missingId: {
      id = R.id.rv_master_match;
      RecyclerView rvMasterMatch = rootView.findViewById(id);
      if (rvMasterMatch == null) {
        break missingId;
      }

      id = R.id.view_home_banner;
      Banner viewHomeBanner = rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Requires the root element to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new FragmentLeaderboardBonusListBinding((LinearLayout) rootView, rvMasterMatch,
          viewHomeBanner, viewRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
