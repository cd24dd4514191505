/*
 * Binds the fragment_recent_match_item layout: a RecyclerView inside a SmartRefreshLayout under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind finds both
 * children and throws, naming the first one that is missing.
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

public final class FragmentRecentMatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecentmatchItem;

  @NonNull
  public final SmartRefreshLayout viewRefresh;

  private FragmentRecentMatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecentmatchItem, @NonNull SmartRefreshLayout viewRefresh) {
    this.rootView = rootView;
    this.rvRecentmatchItem = rvRecentmatchItem;
    this.viewRefresh = viewRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentMatchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; adding to it happens separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_match_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentMatchItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // rv_recentmatch_item is checked before view_refresh, so if both are absent the error names
    // the RecyclerView.
    missingId: {
      id = R.id.rv_recentmatch_item;
      RecyclerView rvRecentmatchItem = rootView.findViewById(id);
      if (rvRecentmatchItem == null) {
        break missingId;
      }

      id = R.id.view_refresh;
      SmartRefreshLayout viewRefresh = rootView.findViewById(id);
      if (viewRefresh == null) {
        break missingId;
      }

      return new FragmentRecentMatchItemBinding((LinearLayout) rootView, rvRecentmatchItem,
          viewRefresh);
    }
    // id still holds the ID of the failed lookup, so the message points at that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
