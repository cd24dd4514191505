/*
 * Holds the views of the activity_sand_table layout: a banner image, a TabLayout and a ViewPager.
 * Each is found once in bind and kept in a final field. inflate creates the tree and hands the
 * root to bind, and getRoot returns that root as a LinearLayout for callers to display.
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

public final class ActivitySandTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBanner;

  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivitySandTableBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatchBanner,
      @NonNull TabLayout tbTitle, @NonNull ViewPager vpMatchDetail) {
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
  public static ActivitySandTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySandTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to the parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.activity_sand_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySandTableBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups run in field order: iv_match_banner, tb_title, then vp_match_detail. The first one
    // missing determines the id reported below.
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

      // This succeeds only if all three lookups returned views and the root is a LinearLayout;
      // otherwise a NullPointerException or ClassCastException leaves bind.
      return new ActivitySandTableBinding((LinearLayout) rootView, ivMatchBanner, tbTitle,
          vpMatchDetail);
    }
    // Example: a layout lacking vp_match_detail passes the first two checks, so the message names
    // vp_match_detail, not the earlier ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
