/*
 * Holds the activity_my_bonus view tree and exposes four of its views as typed, non-null fields:
 * two TextViews, a plain View and a SmartRefreshLayout. inflate creates the tree from the layout
 * resource and passes its root to bind, or bind can be given a tree inflated elsewhere. bind
 * checks the IDs in order and throws at the first missing one, so the constructor only ever
 * receives found views.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityMyBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a TextView, so if the layout places another view type under rv_my_bonus, bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView rvMyBonus;

  @NonNull
  public final TextView tvSeasonTitle;

  /**
   * Plain View type: any widget under v_back passes bind, but callers must cast to use anything
   * beyond View methods.
   */
  @NonNull
  public final View vBack;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private ActivityMyBonusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rvMyBonus,
      @NonNull TextView tvSeasonTitle, @NonNull View vBack,
      @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvMyBonus = rvMyBonus;
    this.tvSeasonTitle = tvSeasonTitle;
    this.vBack = vBack;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than parent, which bind needs; the
    // addView below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBonusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_my_bonus;
      TextView rvMyBonus = rootView.findViewById(id);
      if (rvMyBonus == null) {
        break missingId;
      }

      id = R.id.tv_season_title;
      TextView tvSeasonTitle = rootView.findViewById(id);
      if (tvSeasonTitle == null) {
        break missingId;
      }

      id = R.id.v_back;
      View vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityMyBonusBinding((ConstraintLayout) rootView, rvMyBonus, tvSeasonTitle,
          vBack, viewRefresh);
    }
    // id names whichever lookup failed first; for example, a missing v_back leaves id at
    // R.id.v_back, because the later view_refresh lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
