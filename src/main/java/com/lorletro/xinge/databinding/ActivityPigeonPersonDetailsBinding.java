/*
 * Wraps the inflated person-details layout so callers reach its seventeen child views through
 * typed final fields instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds every child by id in a fixed order and passes them all to the
 * private constructor, so a binding exists only once every view has been found. The first id whose
 * lookup fails ends bind with a NullPointerException naming that id, and the root must be a
 * RelativeLayout. Once built, the fields never change and all point into the single view tree that
 * getRoot returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.lorletro.xinge.R;

public final class ActivityPigeonPersonDetailsBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns it typed as RelativeLayout rather
   * than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout ctl;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDetailsInfo;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFocusHe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvWorkNum;

  /**
   * Bound as a plain View with no cast, so any widget class under this id is accepted; the same
   * holds for viewLine and viewLine1.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityPigeonPersonDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivPicBg,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tablayout, @NonNull TextView tvDetailsInfo,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocusHe, @NonNull TextView tvName,
      @NonNull TextView tvSendMsg, @NonNull TextView tvSign, @NonNull TextView tvWorkNum,
      @NonNull View viewLeft, @NonNull View viewLine, @NonNull View viewLine1,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ctl = ctl;
    this.ivAvatar = ivAvatar;
    this.ivPicBg = ivPicBg;
    this.rlTop = rlTop;
    this.tablayout = tablayout;
    this.tvDetailsInfo = tvDetailsInfo;
    this.tvFansNum = tvFansNum;
    this.tvFocusHe = tvFocusHe;
    this.tvName = tvName;
    this.tvSendMsg = tvSendMsg;
    this.tvSign = tvSign;
    this.tvWorkNum = tvWorkNum;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not computed from any container and
   * the root is left detached.
   */
  @NonNull
  public static ActivityPigeonPersonDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityPigeonPersonDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the root unattached. The root is attached by hand below, so bind always
    // receives the layout's own root and not the parent, which the inflater would return if it did
    // the attaching.
    View root = inflater.inflate(R.layout.activity_pigeon_person_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so a layout lacking several views reports only the first. For
   * example, if app_bar_layout is present and ctl is absent, id is left as R.id.ctl and the
   * exception names ctl. A view found under an id but of another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityPigeonPersonDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = (ImageView) rootView.findViewById(id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_details_info;
      TextView tvDetailsInfo = (TextView) rootView.findViewById(id);
      if (tvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = (TextView) rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_he;
      TextView tvFocusHe = (TextView) rootView.findViewById(id);
      if (tvFocusHe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = (TextView) rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = (TextView) rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = (TextView) rootView.findViewById(id);
      if (tvWorkNum == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityPigeonPersonDetailsBinding((RelativeLayout) rootView, appBarLayout, ctl,
          ivAvatar, ivPicBg, rlTop, tablayout, tvDetailsInfo, tvFansNum, tvFocusHe, tvName,
          tvSendMsg, tvSign, tvWorkNum, viewLeft, viewLine, viewLine1, viewpager);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the "package:type/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
