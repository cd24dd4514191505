/*
 * Holds typed references to the views of the activity_vip layout so callers reach them through
 * final fields instead of repeated lookups. An instance comes from one of the two inflate methods,
 * which build the view tree from the layout, or from bind when the tree already exists; both
 * inflate paths end in bind. bind resolves eleven ids under the root and either builds the
 * instance or throws, naming the first id it could not find. getRoot returns the top-level
 * RelativeLayout.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lzj.gallery.library.views.BannerViewPager;
import com.lorletro.xinge.R;

/**
 * Implements the ViewBinding contract through getRoot; every field is assigned once, in the
 * private constructor, and none is ever reassigned.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivQuit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Not found by id: bind assigns the root view here, so rlRoot and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BannerViewPager viewHomeBanner;

  @NonNull
  public final ViewPager2 vpMatch;

  /**
   * Private so that instances are created only by bind, after every lookup has returned a non-null
   * view.
   */
  private ActivityVipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpenVip,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivQuit, @NonNull ImageView ivShare,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAdd,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull BannerViewPager viewHomeBanner, @NonNull ViewPager2 vpMatch) {
    this.rootView = rootView;
    this.btnOpenVip = btnOpenVip;
    this.coordinator = coordinator;
    this.ivQuit = ivQuit;
    this.ivShare = ivShare;
    this.rlBottom = rlBottom;
    this.rlRoot = rlRoot;
    this.tvAdd = tvAdd;
    this.tvMoney = tvMoney;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewHomeBanner = viewHomeBanner;
    this.vpMatch = vpMatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done explicitly below and only
    // on request. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // and the code after the block reports that id. Each assignment to id must therefore come
    // before its lookup.
    missingId: {
      id = R.id.btn_open_vip;
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. The result is cast to the declared type, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
      Button btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_quit;
      ImageView ivQuit = rootView.findViewById(id);
      if (ivQuit == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a RelativeLayout throws ClassCastException
      // here rather than the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_home_banner;
      BannerViewPager viewHomeBanner = rootView.findViewById(id);
      if (viewHomeBanner == null) {
        break missingId;
      }

      id = R.id.vp_match;
      ViewPager2 vpMatch = rootView.findViewById(id);
      if (vpMatch == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityVipBinding((RelativeLayout) rootView, btnOpenVip, coordinator, ivQuit,
          ivShare, rlBottom, rlRoot, tvAdd, tvMoney, tvTime, tvTitle, viewHomeBanner, vpMatch);
    }
    // The name has the form package:type/entry, for example "com.lorletro.xinge:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource name
    // of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
