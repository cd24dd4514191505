/*
 * Binds the fragment_pigeon_bonus layout to final fields for a search Button, a Material
 * ShapeableImageView, a RecyclerView, two TextViews and a SmartRefreshLayout, under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind, which
 * looks up the six children in order. A binding is returned only when all six exist. Otherwise
 * construction ends with an exception naming the first missing ID, so callers can use every field
 * without null checks.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lorletro.xinge.R;

public final class FragmentPigeonBonusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  /**
   * Typed as ShapeableImageView, so the layout element with the iv_search ID must be that class or
   * a subclass.
   */
  @NonNull
  public final ShapeableImageView ivSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SmartRefreshLayout viewMatchRefresh;

  private FragmentPigeonBonusBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull ShapeableImageView ivSearch, @NonNull RecyclerView rvList,
      @NonNull TextView tvSearch, @NonNull TextView tvTitle,
      @NonNull SmartRefreshLayout viewMatchRefresh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivSearch = ivSearch;
    this.rvList = rvList;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
    this.viewMatchRefresh = viewMatchRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPigeonBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPigeonBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters from it; attaching happens
    // in the explicit addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pigeon_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPigeonBonusBinding bind(@NonNull View rootView) {
    // Set before each lookup; e.g. with btn_search and iv_search present but rv_list absent, the
    // loop breaks and the message names rv_list.
    int id;
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ShapeableImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so a missing refresh layout is reported only if the other five views were
      // found.
      id = R.id.view_match_refresh;
      SmartRefreshLayout viewMatchRefresh = rootView.findViewById(id);
      if (viewMatchRefresh == null) {
        break missingId;
      }

      // Requires the top element to be a RelativeLayout; otherwise ClassCastException is thrown
      // here.
      return new FragmentPigeonBonusBinding((RelativeLayout) rootView, btnSearch, ivSearch, rvList,
          tvSearch, tvTitle, viewMatchRefresh);
    }
    // Converts the stored integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
