/*
 * Holds the activity_my_finace_details view tree and exposes four of its views as typed, non-null
 * fields: two ImageViews, a RecyclerView and a SmartRefreshLayout. inflate builds the tree from
 * the layout resource and passes its root to bind, while bind alone works on a tree built
 * elsewhere. bind resolves the IDs in order and throws at the first missing one, so the private
 * constructor runs only with every view found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class ActivityMyFinaceDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackImg;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final RecyclerView rcyList;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private ActivityMyFinaceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackImg, @NonNull ImageView ivTitleImg, @NonNull RecyclerView rcyList,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.ivBackImg = ivBackImg;
    this.ivTitleImg = ivTitleImg;
    this.rcyList = rcyList;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFinaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFinaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs, rather than
    // parent; parent only provides layout params, and the addView below requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_finace_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFinaceDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if iv_back_img is absent, id is left at R.id.iv_back_img and the remaining three
      // lookups are skipped, so the message names only that first missing view.
      id = R.id.iv_back_img;
      ImageView ivBackImg = rootView.findViewById(id);
      if (ivBackImg == null) {
        break missingId;
      }

      id = R.id.iv_title_img;
      ImageView ivTitleImg = rootView.findViewById(id);
      if (ivTitleImg == null) {
        break missingId;
      }

      id = R.id.rcy_list;
      RecyclerView rcyList = rootView.findViewById(id);
      if (rcyList == null) {
        break missingId;
      }

      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // The cast requires the root element to be a RelativeLayout; another root type throws
      // ClassCastException, not the missing-view error.
      return new ActivityMyFinaceDetailsBinding((RelativeLayout) rootView, ivBackImg, ivTitleImg,
          rcyList, viewMatchRefresh);
    }
    // Reached only after a lookup returned null; id still holds that lookup's ID, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
