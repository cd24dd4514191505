/*
 * Holds final references to the banner ImageView, TabLayout and ViewPager of the
 * activity_list_details layout, under a LinearLayout root; inflate produces the root and calls
 * bind, which looks the three views up in order and builds the binding only when all are present.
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

public final class ActivityListDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBanner;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityListDetailsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate hands back the layout root; the parent only informs layout
    // params before the optional addView.
    View root = inflater.inflate(R.layout.activity_list_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A missing view breaks out with id naming it; if tb_title is absent, iv_match_banner was
    // found, vp_match_detail is never searched, and the message names tb_title.
    missingId: {
      id = R.id.iv_match_banner;
      ImageView ivMatchBanner = rootView.findViewById(id);
      if (ivMatchBanner == null) {
        break missingId;
      }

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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityListDetailsBinding((LinearLayout) rootView, ivMatchBanner, tbTitle,
          vpMatchDetail);
    }
    // The numeric id becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
