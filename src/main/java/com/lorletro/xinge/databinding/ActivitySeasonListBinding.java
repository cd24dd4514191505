/*
 * Binds the activity_season_list layout, a ConstraintLayout root with a RecyclerView, a TextView,
 * a plain View and a SmartRefreshLayout, writing every view type fully qualified. inflate turns
 * the layout into a detached tree, attaches it only on request, and defers to bind. bind checks
 * the four ids in order and throws a NullPointerException naming the first one absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivitySeasonListBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSeason;

  @NonNull
  public final android.widget.TextView tvSeasonTitle;

  /**
   * Looked up as android.view.View, so any widget with the id v_season_back satisfies it.
   */
  @NonNull
  public final android.view.View vSeasonBack;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout viewRefresh;

  private ActivitySeasonListBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView rvSeason,
      @NonNull android.widget.TextView tvSeasonTitle,
      @NonNull android.view.View vSeasonBack,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvSeason = rvSeason;
    this.tvSeasonTitle = tvSeasonTitle;
    this.vSeasonBack = vSeasonBack;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonListBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivitySeasonListBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeasonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // Attachment happens only through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_season_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivitySeasonListBinding.bind(root);
  }

  @NonNull
  public static ActivitySeasonListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.rv_season;
      // An existing view with this id that is not a RecyclerView throws ClassCastException here
      // instead of taking the missing-view path.
      androidx.recyclerview.widget.RecyclerView rvSeason = rootView.findViewById(id);
      if (rvSeason == null) {
        break missingId;
      }

      id = R.id.tv_season_title;
      android.widget.TextView tvSeasonTitle = rootView.findViewById(id);
      if (tvSeasonTitle == null) {
        break missingId;
      }

      id = R.id.v_season_back;
      android.view.View vSeasonBack = rootView.findViewById(id);
      if (vSeasonBack == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      com.scwang.smartrefresh.layout.SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; other root types throw ClassCastException.
      return new ActivitySeasonListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          rvSeason, tvSeasonTitle, vSeasonBack, viewRefresh);
    }
    // Reached only by a break. With rv_season present but tv_season_title and view_refresh absent,
    // id is tv_season_title, so only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
