/*
 * Collects typed references to the activity_official_shelf_data layout: a LinearLayout root with
 * three ImageViews, a TabLayout, a TextView and a ViewPager. inflate builds the hierarchy and
 * hands its root to bind, which resolves each view by id and constructs the object only when all
 * six are present. Callers with an inflated root can call bind directly. After that the public
 * fields are final and non-null, so screens read them without findViewById.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityOfficialShelfDataBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return that type rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatchBack;

  @NonNull
  public final ImageView ivMatchBanner;

  @NonNull
  public final ImageView ivMatchMore;

  /**
   * A material TabLayout; the layout's tb_title view must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout tbTitle;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final ViewPager vpMatchDetail;

  private ActivityOfficialShelfDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMatchBack, @NonNull ImageView ivMatchBanner,
      @NonNull ImageView ivMatchMore, @NonNull TabLayout tbTitle, @NonNull TextView tvMatchTitle,
      @NonNull ViewPager vpMatchDetail) {
    this.rootView = rootView;
    this.ivMatchBack = ivMatchBack;
    this.ivMatchBanner = ivMatchBanner;
    this.ivMatchMore = ivMatchMore;
    this.tbTitle = tbTitle;
    this.tvMatchTitle = tvMatchTitle;
    this.vpMatchDetail = vpMatchDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficialShelfDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficialShelfDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_official_shelf_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficialShelfDataBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so if both iv_match_back and iv_match_banner are absent the
      // message names iv_match_back.
      ImageView ivMatchBack = rootView.findViewById(R.id.iv_match_back);
      if (ivMatchBack == null) {
        id = R.id.iv_match_back;
        break missingId;
      }

      ImageView ivMatchBanner = rootView.findViewById(R.id.iv_match_banner);
      if (ivMatchBanner == null) {
        id = R.id.iv_match_banner;
        break missingId;
      }

      ImageView ivMatchMore = rootView.findViewById(R.id.iv_match_more);
      if (ivMatchMore == null) {
        id = R.id.iv_match_more;
        break missingId;
      }

      TabLayout tbTitle = rootView.findViewById(R.id.tb_title);
      if (tbTitle == null) {
        id = R.id.tb_title;
        break missingId;
      }

      TextView tvMatchTitle = rootView.findViewById(R.id.tv_match_title);
      if (tvMatchTitle == null) {
        id = R.id.tv_match_title;
        break missingId;
      }

      ViewPager vpMatchDetail = rootView.findViewById(R.id.vp_match_detail);
      if (vpMatchDetail == null) {
        id = R.id.vp_match_detail;
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOfficialShelfDataBinding((LinearLayout) rootView, ivMatchBack,
          ivMatchBanner, ivMatchMore, tbTitle, tvMatchTitle, vpMatchDetail);
    }
    // Only reached by a break, with id set to the first missing view; getResourceName supplies the
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
