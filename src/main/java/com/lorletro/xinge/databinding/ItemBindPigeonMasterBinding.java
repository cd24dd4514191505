/*
 * Holds typed references to the six child views of the item_bind_pigeon_master layout, whose root
 * is a LinearLayout. Callers get an instance from one of the two inflate overloads, or by passing
 * an existing view to bind. Both paths end in bind, which finds every child by ID and only then
 * calls the private constructor. Afterwards code uses cbSel, ivLogo and the three text fields
 * directly instead of calling findViewById again.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemBindPigeonMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSel;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  /**
   * Private so that instances come only from bind, where each argument has already been checked as
   * non-null and found under the same root.
   */
  private ItemBindPigeonMasterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
      @NonNull ShapeableImageView ivLogo, @NonNull View line, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState) {
    this.rootView = rootView;
    this.cbSel = cbSel;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonState = tvSeasonState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBindPigeonMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPigeonMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // addView below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_pigeon_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPigeonMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out on the first null leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.cb_sel;
      CheckBox cbSel = rootView.findViewById(id);
      if (cbSel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBindPigeonMasterBinding((LinearLayout) rootView, cbSel, ivLogo, line,
          tvPigeonmaster, tvSeasonName, tvSeasonState);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
