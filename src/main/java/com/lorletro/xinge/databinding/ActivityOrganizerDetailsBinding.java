/*
 * Holds typed references to the views of the activity_organizer_details layout under a
 * RelativeLayout root. The fields mix Material components (AppBarLayout, CollapsingToolbarLayout,
 * ShapeableImageView, TabLayout) with platform views and the androidx ViewPager. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves 14 child views in order
 * and builds the instance only if all are present. The first ID that resolves to null is turned
 * into its resource name for a NullPointerException.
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

public final class ActivityOrganizerDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ctl holds the CollapsingToolbarLayout found under R.id.ctl.
   */
  @NonNull
  public final CollapsingToolbarLayout ctl;

  /**
   * Typed as the Material ShapeableImageView, so the view under iv_avatar must be that class or a
   * subclass of it.
   */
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
   * The androidx ViewPager class. A view under this ID that is not a ViewPager subclass fails the
   * cast in bind.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Positional parameters, nine of them TextViews. The order must match the constructor call in
   * bind, or fields point at the wrong text views without any compile error.
   */
  private ActivityOrganizerDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout ctl,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivPicBg,
      @NonNull RelativeLayout rlTop, @NonNull TabLayout tablayout, @NonNull TextView tvDetailsInfo,
      @NonNull TextView tvFansNum, @NonNull TextView tvFocusHe, @NonNull TextView tvName,
      @NonNull TextView tvSendMsg, @NonNull TextView tvSign, @NonNull TextView tvWorkNum,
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
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is what bind receives. A true
    // attachToParent then adds the root to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_organizer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizerDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      // Checks run top to bottom. When several views are absent, only the earliest in this
      // sequence is reported, starting with app_bar_layout.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ctl;
      CollapsingToolbarLayout ctl = rootView.findViewById(id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The generic lookup casts on assignment. A plain ImageView under iv_avatar throws
      // ClassCastException rather than the missing-view error, since only null is handled by the
      // block.
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = rootView.findViewById(id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // A view found under tablayout must be a Material TabLayout, for the same cast reason.
      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_details_info;
      TextView tvDetailsInfo = rootView.findViewById(id);
      if (tvDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_focus_he;
      TextView tvFocusHe = rootView.findViewById(id);
      if (tvFocusHe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_work_num;
      TextView tvWorkNum = rootView.findViewById(id);
      if (tvWorkNum == null) {
        break missingId;
      }

      // viewpager is the last check, so the constructor call below runs only after all 14 lookups
      // succeed.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Binding a different root type fails here
      // even though every child was found.
      return new ActivityOrganizerDetailsBinding((RelativeLayout) rootView, appBarLayout, ctl,
          ivAvatar, ivPicBg, rlTop, tablayout, tvDetailsInfo, tvFansNum, tvFocusHe, tvName,
          tvSendMsg, tvSign, tvWorkNum, viewpager);
    }
    // id keeps the value set just before the failing lookup. For example, a missing tv_sign makes
    // the message name tv_sign's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
