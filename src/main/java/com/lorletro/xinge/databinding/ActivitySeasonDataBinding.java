/*
 * Binds the activity_season_data layout, rooted at a LinearLayout, to an ImageView, a TabLayout
 * and a ViewPager. inflate produces the view tree and hands it to bind, which resolves the three
 * ids in order and either builds the binding or throws a NullPointerException naming the first
 * absent one.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivitySeasonDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBanner;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivitySeasonDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchBanner, @NonNull TabLayout tbTitle,
      @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.ivMatchBanner = ivMatchBanner;
    this.tbTitle = tbTitle;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeasonDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches with addView only when asked; attachToParent true
   * with a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivitySeasonDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_season_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeasonDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_match_banner;
      ImageView ivMatchBanner = rootView.findViewById(id);
      if (ivMatchBanner == null) {
        break missingId;
      }

      // A view with id tb_title that is not a TabLayout throws ClassCastException here rather than
      // reaching the missing-view error.
      id = R.id.tb_title;
      TabLayout tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.vp_match_detail;
      ViewPager vpMatchDetail = rootView.findViewById(id);
      if (vpMatchDetail == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivitySeasonDataBinding((LinearLayout) rootView, ivMatchBanner, tbTitle,
          vpMatchDetail);
    }
    // id still holds the lookup that failed; if only vp_match_detail is missing, the message names
    // vp_match_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
