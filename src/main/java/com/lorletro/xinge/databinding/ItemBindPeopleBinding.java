/*
 * Binds the item_bind_people layout: a LinearLayout root holding a check box, a shapeable image,
 * an untyped View and three text views. Both inflate overloads end in bind, which checks the six
 * child ids in a fixed order and throws a NullPointerException naming the first one absent. The
 * resulting references never change, and getRoot returns the same LinearLayout.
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

public final class ItemBindPeopleBinding implements ViewBinding {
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

  private ItemBindPeopleBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSel,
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
  public static ItemBindPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBindPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false, so the new root is
    // returned; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bind_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBindPeopleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // Order is cb_sel, iv_logo, line, then the three text views. A layout lacking both iv_logo
      // and tv_season_state reports only iv_logo, because the first break ends the search.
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
      // Kept as a plain View, so any view type under R.id.line passes, and this lookup cannot
      // cause a ClassCastException the way the typed ones can.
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

      // All six lookups have succeeded by now, so the only remaining failure is a
      // ClassCastException when the root is not a LinearLayout.
      return new ItemBindPeopleBinding((LinearLayout) rootView, cbSel, ivLogo, line,
          tvPigeonmaster, tvSeasonName, tvSeasonState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
