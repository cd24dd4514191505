/*
 * Binds the activity_focus_people layout: a RelativeLayout root with a search EditText, a delete
 * icon, a ConstraintLayout, a TabLayout, a TextView and a ViewPager. inflate creates the tree and
 * delegates to bind; bind also works on a tree inflated elsewhere. Lookups run in field order, and
 * the first missing ID ends bind with a NullPointerException instead of returning a binding.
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

public final class ActivityFocusPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  /**
   * Held as a ConstraintLayout, so the view with ll_search_layout must be one, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final ViewPager vpMatchDetail;

  /**
   * Private, so every instance comes from bind with all six children resolved.
   */
  private ActivityFocusPeopleBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFocusPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent; attaching
    // is done by addView afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_focus_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusPeopleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so a break out of this block leaves the failing ID
    // for the message below.
    missingId: {
      id = R.id.edt_global_search;
      EditText edtGlobalSearch = rootView.findViewById(id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_input_delete;
      ImageView ivSearchInputDelete = rootView.findViewById(id);
      if (ivSearchInputDelete == null) {
        break missingId;
      }

      id = R.id.ll_search_layout;
      ConstraintLayout llSearchLayout = rootView.findViewById(id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_search_start;
      TextView tvSearchStart = rootView.findViewById(id);
      if (tvSearchStart == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all six
      // lookups have succeeded.
      return new ActivityFocusPeopleBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, tbTitle, tvSearchStart, vpMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
