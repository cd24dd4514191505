/*
 * Gives typed access to the views of the layout_coin_rank_head layout. It is a ConstraintLayout
 * with avatar, avatar background, name and value views for ranks 1 to 3, plus a halo, a crown and
 * a bottom background view. inflate builds the layout, optionally attaches it, and passes the root
 * to bind. bind treats the root itself as clRankContent and resolves the other fifteen views by id
 * in a fixed order, throwing NullPointerException with the name of the first one missing. The
 * constructor receives the root twice, as rootView and as clRankContent, so both fields refer to
 * the same object.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class LayoutCoinRankHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as getRoot(), so a property set through one field is seen through the
   * other.
   */
  @NonNull
  public final ConstraintLayout clRankContent;

  /**
   * Rank avatars are ShapeableImageView, while their backgrounds, the halo and the crown are plain
   * ImageView. For each id, the cast in bind must match the view type in the layout.
   */
  @NonNull
  public final ShapeableImageView ivRank1Avatar;

  @NonNull
  public final ImageView ivRank1AvatarBg;

  @NonNull
  public final ShapeableImageView ivRank2Avatar;

  @NonNull
  public final ImageView ivRank2AvatarBg;

  @NonNull
  public final ShapeableImageView ivRank3Avatar;

  @NonNull
  public final ImageView ivRank3AvatarBg;

  @NonNull
  public final ImageView ivRankAvatarHalo;

  @NonNull
  public final ImageView ivRankListCrown;

  @NonNull
  public final TextView tvRank1Name;

  @NonNull
  public final TextView tvRank1Value;

  @NonNull
  public final TextView tvRank2Name;

  @NonNull
  public final TextView tvRank2Value;

  @NonNull
  public final TextView tvRank3Name;

  @NonNull
  public final TextView tvRank3Value;

  /**
   * Declared as plain View, so bind accepts any view type under v_rank_bg_bottom without a cast.
   */
  @NonNull
  public final View vRankBgBottom;

  /**
   * Takes seventeen parameters in the same order as the fields. bind passes them by position, so
   * reordering either side can swap two views of the same type without any compile error.
   */
  private LayoutCoinRankHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRankContent, @NonNull ShapeableImageView ivRank1Avatar,
      @NonNull ImageView ivRank1AvatarBg, @NonNull ShapeableImageView ivRank2Avatar,
      @NonNull ImageView ivRank2AvatarBg, @NonNull ShapeableImageView ivRank3Avatar,
      @NonNull ImageView ivRank3AvatarBg, @NonNull ImageView ivRankAvatarHalo,
      @NonNull ImageView ivRankListCrown, @NonNull TextView tvRank1Name,
      @NonNull TextView tvRank1Value, @NonNull TextView tvRank2Name, @NonNull TextView tvRank2Value,
      @NonNull TextView tvRank3Name, @NonNull TextView tvRank3Value, @NonNull View vRankBgBottom) {
    this.rootView = rootView;
    this.clRankContent = clRankContent;
    this.ivRank1Avatar = ivRank1Avatar;
    this.ivRank1AvatarBg = ivRank1AvatarBg;
    this.ivRank2Avatar = ivRank2Avatar;
    this.ivRank2AvatarBg = ivRank2AvatarBg;
    this.ivRank3Avatar = ivRank3Avatar;
    this.ivRank3AvatarBg = ivRank3AvatarBg;
    this.ivRankAvatarHalo = ivRankAvatarHalo;
    this.ivRankListCrown = ivRankListCrown;
    this.tvRank1Name = tvRank1Name;
    this.tvRank1Value = tvRank1Value;
    this.tvRank2Name = tvRank2Name;
    this.tvRank2Value = tvRank2Value;
    this.tvRank3Name = tvRank3Name;
    this.tvRank3Value = tvRank3Value;
    this.vRankBgBottom = vRankBgBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoinRankHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoinRankHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false at inflation keeps the parent's layout params but leaves attaching
    // to addView. addView runs only when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_coin_rank_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoinRankHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException here. Every break comes after an assignment to id, so the throw below
    // always sees id set.
    missingId: {
      // The root layout itself is the clRankContent view.
      ConstraintLayout clRankContent = (ConstraintLayout) rootView;

      // Lookups go through the avatars and their backgrounds for ranks 1, 2 and 3, then the halo
      // and crown, then the name and value for each rank. If tv_rank_2_name and v_rank_bg_bottom
      // are both missing, the message names tv_rank_2_name, the eleventh lookup.
      id = R.id.iv_rank_1_avatar;
      ShapeableImageView ivRank1Avatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivRank1Avatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_1_avatar_bg;
      ImageView ivRank1AvatarBg = (ImageView) rootView.findViewById(id);
      if (ivRank1AvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_2_avatar;
      ShapeableImageView ivRank2Avatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivRank2Avatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_2_avatar_bg;
      ImageView ivRank2AvatarBg = (ImageView) rootView.findViewById(id);
      if (ivRank2AvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_3_avatar;
      ShapeableImageView ivRank3Avatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivRank3Avatar == null) {
        break missingId;
      }

      id = R.id.iv_rank_3_avatar_bg;
      ImageView ivRank3AvatarBg = (ImageView) rootView.findViewById(id);
      if (ivRank3AvatarBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_avatar_halo;
      ImageView ivRankAvatarHalo = (ImageView) rootView.findViewById(id);
      if (ivRankAvatarHalo == null) {
        break missingId;
      }

      id = R.id.iv_rank_list_crown;
      ImageView ivRankListCrown = (ImageView) rootView.findViewById(id);
      if (ivRankListCrown == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_name;
      TextView tvRank1Name = (TextView) rootView.findViewById(id);
      if (tvRank1Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_1_value;
      TextView tvRank1Value = (TextView) rootView.findViewById(id);
      if (tvRank1Value == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_name;
      TextView tvRank2Name = (TextView) rootView.findViewById(id);
      if (tvRank2Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_2_value;
      TextView tvRank2Value = (TextView) rootView.findViewById(id);
      if (tvRank2Value == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_name;
      TextView tvRank3Name = (TextView) rootView.findViewById(id);
      if (tvRank3Name == null) {
        break missingId;
      }

      id = R.id.tv_rank_3_value;
      TextView tvRank3Value = (TextView) rootView.findViewById(id);
      if (tvRank3Value == null) {
        break missingId;
      }

      id = R.id.v_rank_bg_bottom;
      View vRankBgBottom = rootView.findViewById(id);
      if (vRankBgBottom == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new LayoutCoinRankHeadBinding((ConstraintLayout) rootView, clRankContent, ivRank1Avatar,
          ivRank1AvatarBg, ivRank2Avatar, ivRank2AvatarBg, ivRank3Avatar, ivRank3AvatarBg,
          ivRankAvatarHalo, ivRankListCrown, tvRank1Name, tvRank1Value, tvRank2Name, tvRank2Value,
          tvRank3Name, tvRank3Value, vRankBgBottom);
    }
    // getResourceName yields a package:id/entry string for the failed id, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
