/*
 * Turns the item_tab_master layout, rooted in a CardView, into typed fields: a Button, a
 * ShapeableImageView, an ImageView and four TextViews. Either inflate overload creates the tree
 * and passes it to bind. bind checks each required child in a fixed order. It returns a fully
 * filled instance or throws on the first absent id. The fields are final and set only in the
 * private constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemTabMasterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSpecify;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Not a child view: bind stores the root CardView here, so this field and getRoot return the
   * same object.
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

  private ItemTabMasterBinding(@NonNull CardView rootView, @NonNull Button btnSpecify,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull CardView llGameLayout, @NonNull TextView tvPigeonLoopno,
      @NonNull TextView tvPigeonLoopnoTip, @NonNull TextView tvPigeonMaster,
      @NonNull TextView tvPigeonSpeedTip) {
    this.rootView = rootView;
    this.btnSpecify = btnSpecify;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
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
  public static ItemTabMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from its XML layout attributes. Whatever
    // container it is later added to decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root itself rather than the parent; the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_tab_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMasterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If iv_icon and tv_pigeon_master are both absent, id still
    // holds R.id.iv_icon at the break, so only iv_icon is named.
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast comes after three lookups, so a missing btn_specify, iv_icon or iv_play is
      // reported before a non-CardView root raises ClassCastException.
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

      return new ItemTabMasterBinding((CardView) rootView, btnSpecify, ivIcon, ivPlay, llGameLayout,
          tvPigeonLoopno, tvPigeonLoopnoTip, tvPigeonMaster, tvPigeonSpeedTip);
    }
    // The resource name has the form package:id/entry, for example ending in id/iv_play, so the
    // message points at the XML id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
