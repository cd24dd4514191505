/*
 * Wraps the activity_my_pigeon layout in one object with twenty-one public view fields under a
 * RelativeLayout root. inflate creates the hierarchy and calls bind. bind looks up twenty children
 * by id in a fixed order, stops at the first absent one and otherwise passes them all to the
 * private constructor. The root itself is exposed twice, through getRoot and as rlAll, so both
 * names reach the same RelativeLayout. The other fields cover a ConstraintLayout, three image
 * views, a TabLayout, eleven TextViews, two plain Views and a NoScrollViewpager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorletro.xinge.R;
import com.lorletro.xinge.view.NoScrollViewpager;

public final class ActivityMyPigeonBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout so getRoot returns that type; the same object is also
   * published as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCenterBg;

  /**
   * Must be a RoundedImageView in the layout; the generic findViewById result is cast on
   * assignment, so another class throws ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  /**
   * Not found by id but taken from the root in bind, so it is never reported missing and always
   * equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAllBonus;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvEntryamount;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvStockRate;

  @NonNull
  public final TextView tvTopLevel;

  /**
   * Typed only as View, so the layout may use any view class for view_line and view_point without
   * breaking bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPoint;

  /**
   * The view with id viewpager must be the app's NoScrollViewpager or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollViewpager viewpager;

  /**
   * Arguments are positional and eleven of them share the TextView type, so reordering them in
   * bind's call would still compile but wire fields to the wrong views.
   */
  private ActivityMyPigeonBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull ImageView ivBack, @NonNull ImageView ivCenterBg,
      @NonNull RoundedImageView ivLogo, @NonNull RelativeLayout rlAll,
      @NonNull TabLayout tablayout, @NonNull TextView tvAllBonus, @NonNull TextView tvClubName,
      @NonNull TextView tvEntryamount, @NonNull TextView tvInto, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvReturnNum, @NonNull TextView tvScreen, @NonNull TextView tvSeasonName,
      @NonNull TextView tvShare, @NonNull TextView tvSponsorName, @NonNull TextView tvStockRate,
      @NonNull TextView tvTopLevel, @NonNull View viewLine, @NonNull View viewPoint,
      @NonNull NoScrollViewpager viewpager) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivBack = ivBack;
    this.ivCenterBg = ivCenterBg;
    this.ivLogo = ivLogo;
    this.rlAll = rlAll;
    this.tablayout = tablayout;
    this.tvAllBonus = tvAllBonus;
    this.tvClubName = tvClubName;
    this.tvEntryamount = tvEntryamount;
    this.tvInto = tvInto;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvReturnNum = tvReturnNum;
    this.tvScreen = tvScreen;
    this.tvSeasonName = tvSeasonName;
    this.tvShare = tvShare;
    this.tvSponsorName = tvSponsorName;
    this.tvStockRate = tvStockRate;
    this.tvTopLevel = tvTopLevel;
    this.viewLine = viewLine;
    this.viewPoint = viewPoint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attachment happens only below. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_my_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPigeonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order: with both ctl_top and iv_back absent, the message names
      // ctl_top.
      ConstraintLayout ctlTop = rootView.findViewById(R.id.ctl_top);
      if (ctlTop == null) {
        id = R.id.ctl_top;
        break missingId;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivCenterBg = rootView.findViewById(R.id.iv_center_bg);
      if (ivCenterBg == null) {
        id = R.id.iv_center_bg;
        break missingId;
      }

      RoundedImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      // This cast runs before the tablayout lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here even when later ids are also missing.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      TabLayout tablayout = rootView.findViewById(R.id.tablayout);
      if (tablayout == null) {
        id = R.id.tablayout;
        break missingId;
      }

      TextView tvAllBonus = rootView.findViewById(R.id.tv_all_bonus);
      if (tvAllBonus == null) {
        id = R.id.tv_all_bonus;
        break missingId;
      }

      TextView tvClubName = rootView.findViewById(R.id.tv_club_name);
      if (tvClubName == null) {
        id = R.id.tv_club_name;
        break missingId;
      }

      TextView tvEntryamount = rootView.findViewById(R.id.tv_entryamount);
      if (tvEntryamount == null) {
        id = R.id.tv_entryamount;
        break missingId;
      }

      TextView tvInto = rootView.findViewById(R.id.tv_into);
      if (tvInto == null) {
        id = R.id.tv_into;
        break missingId;
      }

      TextView tvPigeonMaster = rootView.findViewById(R.id.tv_pigeon_master);
      if (tvPigeonMaster == null) {
        id = R.id.tv_pigeon_master;
        break missingId;
      }

      TextView tvReturnNum = rootView.findViewById(R.id.tv_return_num);
      if (tvReturnNum == null) {
        id = R.id.tv_return_num;
        break missingId;
      }

      TextView tvScreen = rootView.findViewById(R.id.tv_screen);
      if (tvScreen == null) {
        id = R.id.tv_screen;
        break missingId;
      }

      TextView tvSeasonName = rootView.findViewById(R.id.tv_season_name);
      if (tvSeasonName == null) {
        id = R.id.tv_season_name;
        break missingId;
      }

      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        id = R.id.tv_share;
        break missingId;
      }

      TextView tvSponsorName = rootView.findViewById(R.id.tv_sponsor_name);
      if (tvSponsorName == null) {
        id = R.id.tv_sponsor_name;
        break missingId;
      }

      TextView tvStockRate = rootView.findViewById(R.id.tv_stock_rate);
      if (tvStockRate == null) {
        id = R.id.tv_stock_rate;
        break missingId;
      }

      TextView tvTopLevel = rootView.findViewById(R.id.tv_top_level);
      if (tvTopLevel == null) {
        id = R.id.tv_top_level;
        break missingId;
      }

      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        id = R.id.view_line;
        break missingId;
      }

      View viewPoint = rootView.findViewById(R.id.view_point);
      if (viewPoint == null) {
        id = R.id.view_point;
        break missingId;
      }

      // Last of the twenty lookups; passing this check means every required id resolved under the
      // root.
      NoScrollViewpager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // The cast yields the same object already held in rlAll, so rootView and rlAll refer to one
      // view.
      return new ActivityMyPigeonBinding((RelativeLayout) rootView, ctlTop, ivBack, ivCenterBg,
          ivLogo, rlAll, tablayout, tvAllBonus, tvClubName, tvEntryamount, tvInto, tvPigeonMaster,
          tvReturnNum, tvScreen, tvSeasonName, tvShare, tvSponsorName, tvStockRate, tvTopLevel,
          viewLine, viewPoint, viewpager);
    }
    // Only reachable through a break, which has stored the first missing id. getResourceName turns
    // it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
