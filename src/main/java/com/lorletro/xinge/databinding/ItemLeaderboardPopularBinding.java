/*
 * Binds the item_leaderboard_popular layout to typed view references. The two-argument-plus
 * inflate overload builds the hierarchy from the layout resource, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each required child by id and builds the
 * immutable holder. The root must itself be a ConstraintLayout, and it is exposed both through
 * getRoot and as constraintlayout. A child that is not found raises NullPointerException naming
 * its resource id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemLeaderboardPopularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child view.
   */
  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final ShapeableImageView ivSponsor;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvMasterLevel;

  @NonNull
  public final TextView tvRechargeAmount;

  private ItemLeaderboardPopularBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull ShapeableImageView ivSponsor,
      @NonNull TextView tvClubname, @NonNull TextView tvFocus, @NonNull TextView tvIntroduction,
      @NonNull TextView tvMasterLevel, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.ivSponsor = ivSponsor;
    this.tvClubname = tvClubname;
    this.tvFocus = tvFocus;
    this.tvIntroduction = tvIntroduction;
    this.tvMasterLevel = tvMasterLevel;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemLeaderboardPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemLeaderboardPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding the root itself, while a non-null parent still
    // supplies the layout params the root gets.
    View root = inflater.inflate(R.layout.item_leaderboard_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemLeaderboardPopularBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemLeaderboardPopularBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemLeaderboardPopularBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      // id is set before each lookup, so on a break it holds the id of the first child not found.
      // For example, with both iv_sponsor and tv_focus absent, the message names iv_sponsor.
      id = R.id.iv_sponsor;
      ShapeableImageView ivSponsor = rootView.findViewById(id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.tv_clubname;
      TextView tvClubname = rootView.findViewById(id);
      if (tvClubname == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = rootView.findViewById(id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_master_level;
      TextView tvMasterLevel = rootView.findViewById(id);
      if (tvMasterLevel == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, which is what allows every field to be
      // @NonNull.
      return new ItemLeaderboardPopularBinding((ConstraintLayout) rootView, constraintlayout,
          ivSponsor, tvClubname, tvFocus, tvIntroduction, tvMasterLevel, tvRechargeAmount);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
