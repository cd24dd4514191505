/*
 * Holds typed references to the views of the activity_people_nearby layout, so callers do not have
 * to repeat findViewById lookups. Callers either inflate the layout with one of the two inflate
 * methods, which both end in bind, or pass an already inflated tree straight to bind. bind looks
 * up six child views by ID in a fixed order and builds the instance only when every one is found.
 * The first missing ID stops the lookup and is reported by its resource name, and the binding
 * stays tied to the one view tree it was built from.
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

public final class ActivityPeopleNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtGlobalSearch;

  @NonNull
  public final ImageView ivSearchInputDelete;

  @NonNull
  public final ConstraintLayout llSearchLayout;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvSearchStart;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityPeopleNearbyBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent without
    // adding the root to it. Attaching happens in the next branch, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_people_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleNearbyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID of the
    // view that was not found.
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPeopleNearbyBinding((RelativeLayout) rootView, edtGlobalSearch,
          ivSearchInputDelete, llSearchLayout, tbTitle, tvSearchStart, vpMatchDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
