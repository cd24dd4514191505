/*
 * Holds the view tree of the activity_master_bonus_top layout and exposes its RecyclerView and
 * SmartRefreshLayout as typed, non-null fields. A caller either uses inflate, which builds the
 * tree from the layout resource and passes its root to bind, or calls bind on a tree that already
 * exists. bind looks up both children by ID and throws if either is absent, so a binding object is
 * constructed only once both fields can be filled.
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

public final class ActivityMasterBonusTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopList;

  @NonNull
  public final SmartRefreshLayout viewTopRefresh;

  private ActivityMasterBonusTopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopList, @NonNull SmartRefreshLayout viewTopRefresh) {
    this.rootView = rootView;
    this.rvTopList = rvTopList;
    this.viewTopRefresh = viewTopRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterBonusTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterBonusTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root and not
    // parent, and that root is what bind needs; parent only supplies layout params here. The
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_master_bonus_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterBonusTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_top_list;
      RecyclerView rvTopList = rootView.findViewById(id);
      if (rvTopList == null) {
        break missingId;
      }

      id = R.id.view_top_refresh;
      SmartRefreshLayout viewTopRefresh = rootView.findViewById(id);
      if (viewTopRefresh == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityMasterBonusTopBinding((LinearLayout) rootView, rvTopList, viewTopRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
