/*
 * Gives typed access to the views of the activity_sponsor_match layout: an ImageView, a TabLayout,
 * two TextViews and a ViewPager under a RelativeLayout root. inflate creates the tree without
 * attaching it, optionally adds it to the parent, and then calls bind. bind checks the five ids in
 * order and throws a NullPointerException for the first one absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivitySponsorMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after every argument has passed its null check, so the fields are never
   * null.
   */
  private ActivitySponsorMatchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TabLayout tablayout, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvSponsorName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tablayout = tablayout;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvSponsorName = tvSponsorName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySponsorMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, the root's layout_ attributes produce no layout parameters; a non-null
    // parent supplies them without attaching.
    View root = inflater.inflate(R.layout.activity_sponsor_match, parent, false);
    // addView is called on parent directly, so attachToParent must be false when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySponsorMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks stop at the first miss. With iv_back present but tv_sponsor_name and viewpager
      // both missing, the message names tv_sponsor_name.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_sponsor_name;
      TextView tvSponsorName = rootView.findViewById(id);
      if (tvSponsorName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is assumed to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivitySponsorMatchBinding((RelativeLayout) rootView, ivBack, tablayout,
          tvPigeonMaster, tvSponsorName, viewpager);
    }
    // getResourceName gives the full name of the id that failed, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
