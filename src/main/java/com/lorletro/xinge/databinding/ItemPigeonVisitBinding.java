/*
 * Binds the item_pigeon_visit layout, a CardView root with a shapeable icon, a play image and six
 * text views. The root is also exposed as llGameLayout. inflate creates the tree and optionally
 * adds it to a parent, and both inflate methods return through bind. bind looks up iv_icon,
 * iv_play, then the six pigeon text views in that order, and throws a NullPointerException naming
 * the first absent ID instead of returning a partial binding.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemPigeonVisitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * The same CardView as rootView. It is taken from the root by a cast, not found by ID.
   */
  @NonNull
  public final CardView llGameLayout;

  @NonNull
  public final TextView tvPigeonLoopno;

  @NonNull
  public final TextView tvPigeonLoopnoTip;

  @NonNull
  public final TextView tvPigeonMaster;

  @NonNull
  public final TextView tvPigeonRankTip;

  @NonNull
  public final TextView tvPigeonSeasonNum;

  @NonNull
  public final TextView tvPigeonSpeedTip;

  private ItemPigeonVisitBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull ImageView ivPlay, @NonNull CardView llGameLayout, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonLoopnoTip, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvPigeonRankTip, @NonNull TextView tvPigeonSeasonNum,
      @NonNull TextView tvPigeonSpeedTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.llGameLayout = llGameLayout;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonLoopnoTip = tvPigeonLoopnoTip;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvPigeonRankTip = tvPigeonRankTip;
    this.tvPigeonSeasonNum = tvPigeonSeasonNum;
    this.tvPigeonSpeedTip = tvPigeonSpeedTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the card but is not attached to here. addView below does
    // that when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pigeon_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonVisitBinding bind(@NonNull View rootView) {
    // Tracks the current lookup ID so the error names the right view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast runs after iv_icon and iv_play are found but before any text view is checked. A
      // non-CardView root therefore throws ClassCastException at this point even if a later ID is
      // missing.
      CardView llGameLayout = (CardView) rootView;

      // From here on, each text view lookup breaks out on the first null, so later IDs are never
      // searched once one fails.
      id = R.id.tv_pigeon_loopno;
      TextView tvPigeonLoopno = rootView.findViewById(id);
      if (tvPigeonLoopno == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_loopno_tip;
      TextView tvPigeonLoopnoTip = rootView.findViewById(id);
      if (tvPigeonLoopnoTip == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_master;
      TextView tvPigeonMaster = rootView.findViewById(id);
      if (tvPigeonMaster == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_rank_tip;
      TextView tvPigeonRankTip = rootView.findViewById(id);
      if (tvPigeonRankTip == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_season_num;
      TextView tvPigeonSeasonNum = rootView.findViewById(id);
      if (tvPigeonSeasonNum == null) {
        break missingId;
      }

      id = R.id.tv_pigeon_speed_tip;
      TextView tvPigeonSpeedTip = rootView.findViewById(id);
      if (tvPigeonSpeedTip == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in llGameLayout, so getRoot and
      // llGameLayout return the same view.
      return new ItemPigeonVisitBinding((CardView) rootView, ivIcon, ivPlay, llGameLayout,
          tvPigeonLoopno, tvPigeonLoopnoTip, tvPigeonMaster, tvPigeonRankTip, tvPigeonSeasonNum,
          tvPigeonSpeedTip);
    }
    // For example, a missing tv_pigeon_rank_tip leaves id at R.id.tv_pigeon_rank_tip. The message
    // ends with id/tv_pigeon_rank_tip, and the season and speed views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
