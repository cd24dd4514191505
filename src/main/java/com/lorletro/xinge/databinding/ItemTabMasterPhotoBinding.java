/*
 * Turns the item_tab_master_photo layout, rooted in a CardView, into typed fields for a Button, a
 * ShapeableImageView and four TextViews. Both inflate overloads inflate the tree and delegate to
 * bind. bind verifies every required child in a fixed order before calling the private
 * constructor. There is no iv_play lookup here, so a tree without that id still binds.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemTabMasterPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSpecify;

  @NonNull
  public final ShapeableImageView ivIcon;

  /**
   * Holds the root CardView itself, the same object getRoot returns, not a nested card.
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
  public final TextView tvPigeonSpeedTip;

  private ItemTabMasterPhotoBinding(@NonNull CardView rootView, @NonNull Button btnSpecify,
      @NonNull ShapeableImageView ivIcon, @NonNull CardView llGameLayout,
      @NonNull TextView tvPigeonLoopno, @NonNull TextView tvPigeonLoopnoTip,
      @NonNull TextView tvPigeonMaster, @NonNull TextView tvPigeonSpeedTip) {
    this.rootView = rootView;
    this.btnSpecify = btnSpecify;
    this.ivIcon = ivIcon;
    this.llGameLayout = llGameLayout;
    this.tvPigeonLoopno = tvPigeonLoopno;
    this.tvPigeonLoopnoTip = tvPigeonLoopnoTip;
    this.tvPigeonMaster = tvPigeonMaster;
    this.tvPigeonSpeedTip = tvPigeonSpeedTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMasterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout attributes produce no LayoutParams until
    // some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMasterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; the view is added by the addView
    // call below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_master_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMasterPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several ids are missing, the first checked wins. If btn_specify and tv_pigeon_speed_tip
    // are both absent, the message names btn_specify.
    missingId: {
      id = R.id.btn_specify;
      Button btnSpecify = rootView.findViewById(id);
      if (btnSpecify == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits after the btn_specify and iv_icon lookups, so those missing ids are reported
      // before a non-CardView root causes ClassCastException.
      CardView llGameLayout = (CardView) rootView;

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

      id = R.id.tv_pigeon_speed_tip;
      TextView tvPigeonSpeedTip = rootView.findViewById(id);
      if (tvPigeonSpeedTip == null) {
        break missingId;
      }

      return new ItemTabMasterPhotoBinding((CardView) rootView, btnSpecify, ivIcon, llGameLayout,
          tvPigeonLoopno, tvPigeonLoopnoTip, tvPigeonMaster, tvPigeonSpeedTip);
    }
    // Converts the int id to its resource name, for instance one ending in id/tv_pigeon_master,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
