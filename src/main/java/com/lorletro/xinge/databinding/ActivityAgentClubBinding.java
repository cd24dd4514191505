/*
 * Binds the activity_agent_club layout, a RelativeLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to two final fields. inflate hands the inflated root to bind. bind checks
 * recycler_view and then view_recharge_refresh, and returns a binding only when both are found;
 * otherwise it throws a NullPointerException naming the absent id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityAgentClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout viewRechargeRefresh;

  private ActivityAgentClubBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout viewRechargeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewRechargeRefresh = viewRechargeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent. A
    // given parent only provides layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_agent_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If recycler_view is absent, the block is left at once, so view_recharge_refresh is never
      // looked up and only recycler_view appears in the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_recharge_refresh;
      SmartRefreshLayout viewRechargeRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (viewRechargeRefresh == null) {
        break missingId;
      }

      return new ActivityAgentClubBinding((RelativeLayout) rootView, recyclerView,
          viewRechargeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
