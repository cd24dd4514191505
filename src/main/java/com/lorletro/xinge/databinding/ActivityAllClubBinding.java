/*
 * Binds the activity_all_club layout, under a RelativeLayout root, to six final fields: an
 * EditText, an ImageView, a ConstraintLayout, a TabLayout, a TextView and a ViewPager. The inflate
 * overloads inflate the layout and return bind's result. bind looks up the ids in that field order
 * and either builds the binding with all six views or throws a NullPointerException naming the
 * first one missing. Because bind only reads the tree, it can also bind a tree inflated by other
 * code, as long as the root is a RelativeLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityAllClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  /**
   * bind casts the view at ll_search_layout to ConstraintLayout, so the layout must declare that
   * class, or a subclass, there.
   */
  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityAllClubBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtGlobalSearch, @NonNull ImageView ivSearchInputDelete,
      @NonNull ConstraintLayout llSearchLayout, @NonNull TabLayout tbTitle,
      @NonNull TextView tvSearchStart, @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.edtGlobalSearch = edtGlobalSearch;
    this.ivSearchInputDelete = ivSearchInputDelete;
    this.llSearchLayout = llSearchLayout;
    this.tbTitle = tbTitle;
    this.tvSearchStart = tvSearchStart;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params for that parent's type. If
    // attachToParent is true, the next line adds the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_all_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if edt_global_search is missing, none of the other five ids are checked and
      // the message names this one.
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = (EditText) rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = (ImageView) rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      ConstraintLayout llSearchLayout = (ConstraintLayout) rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = (TabLayout) rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = (TextView) rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = (ViewPager) rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // All six lookups succeeded; only the root cast to RelativeLayout can still fail, with
      // ClassCastException.
      return new ActivityAllClubBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, tbTitle, tvSearchStart, vpMatchDetail);
    }
    // The thrown exception keeps bind from ever returning a binding with fewer than six views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
