/*
 * Holds the activity_my_earnings view tree and exposes six of its views as typed, non-null fields:
 * a RelativeLayout, a RecyclerView, three TextViews and a SmartRefreshLayout. inflate builds the
 * tree from the layout resource and hands its root to bind; bind can also take a tree that was
 * inflated elsewhere. bind looks up the IDs one by one in a fixed order and throws at the first
 * one missing, so a binding exists only when all six views were found under the root.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityMyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTopup;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  /**
   * Private so only bind creates instances; the argument order must match the order of values bind
   * passes at its end.
   */
  private ActivityMyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvSearchResultList,
      @NonNull TextView tvAll, @NonNull TextView tvRegister, @NonNull TextView tvTopup,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rvSearchResultList = rvSearchResultList;
    this.tvAll = tvAll;
    this.tvRegister = tvRegister;
    this.tvTopup = tvTopup;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce layout params
    // from, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root rather than parent; addView below attaches
    // it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyEarningsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if rl_top and rv_search_result_list are found but tv_all is not, id is left at
      // R.id.tv_all, the block exits, and the exception message ends with the resource name of
      // tv_all.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_topup;
      TextView tvTopup = rootView.findViewById(id);
      if (tvTopup == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, the same type getRoot
      // returns.
      return new ActivityMyEarningsBinding((ConstraintLayout) rootView, rlTop, rvSearchResultList,
          tvAll, tvRegister, tvTopup, viewMatchRefresh);
    }
    // getResourceName maps the failed numeric ID back to its resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
