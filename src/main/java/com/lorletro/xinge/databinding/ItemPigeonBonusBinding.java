/*
 * Binds the item_pigeon_bonus layout, whose root is a CardView, to a holder of twelve child views.
 * These are two ShapeableImageViews, an ImageView, two plain Views named line and line2, and seven
 * TextViews. inflate builds the tree and passes the root to bind. bind looks up each child by ID
 * in field order and builds the holder only if all twelve are found. If any is missing it throws a
 * NullPointerException that carries that view's resource name. Callers then set text and images
 * through the public fields without further lookups.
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

public final class ItemPigeonBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvLoopno;

  @NonNull
  public final TextView tvLoopnoTip;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvPigeonmasterTip;

  @NonNull
  public final TextView tvSeasonState;

  @NonNull
  public final TextView tvSpeed;

  private ItemPigeonBonusBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull ShapeableImageView ivLogo, @NonNull ImageView ivPlay, @NonNull View line,
      @NonNull View line2, @NonNull TextView tvClubName, @NonNull TextView tvLoopno,
      @NonNull TextView tvLoopnoTip, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvPigeonmasterTip, @NonNull TextView tvSeasonState,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.line = line;
    this.line2 = line2;
    this.tvClubName = tvClubName;
    this.tvLoopno = tvLoopno;
    this.tvLoopnoTip = tvLoopnoTip;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvPigeonmasterTip = tvPigeonmasterTip;
    this.tvSeasonState = tvSeasonState;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so bind always receives the CardView
    // itself; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pigeon_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run iv_icon, iv_logo, iv_play, line, line2, tv_club_name, tv_loopno,
    // tv_loopno_tip, tv_pigeonmaster, tv_pigeonmaster_tip, tv_season_state, tv_speed; e.g. if the
    // first five are found but tv_club_name is not, id is R.id.tv_club_name at the break and the
    // remaining six are skipped.
    missingId: {
      id = R.id.iv_icon;
      // The ShapeableImageView lookups cast the found view to that type, so a plain ImageView
      // under this ID fails with ClassCastException, not the missing-ID error.
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // line and line2 are typed as plain View, so any view with these IDs satisfies the check;
      // only their absence stops binding.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_loopno;
      TextView tvLoopno = rootView.findViewById(id);
      if (tvLoopno == null) {
        break missingId;
      }

      id = R.id.tv_loopno_tip;
      TextView tvLoopnoTip = rootView.findViewById(id);
      if (tvLoopnoTip == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster_tip;
      TextView tvPigeonmasterTip = rootView.findViewById(id);
      if (tvPigeonmasterTip == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a CardView; a different root type fails here
      // even after all children were found.
      return new ItemPigeonBonusBinding((CardView) rootView, ivIcon, ivLogo, ivPlay, line, line2,
          tvClubName, tvLoopno, tvLoopnoTip, tvPigeonmaster, tvPigeonmasterTip, tvSeasonState,
          tvSpeed);
    }
    // getResourceName turns the integer ID into a readable name, such as a package:id/tv_speed
    // form when tv_speed is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
