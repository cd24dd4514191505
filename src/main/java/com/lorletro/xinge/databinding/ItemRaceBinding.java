/*
 * Holds typed references to the views of the item_race layout: a ConstraintLayout root, one
 * ShapeableImageView and four TextViews. Both inflate overloads build the view tree and then call
 * bind. Callers that already have an inflated view can call bind directly. bind finds each child
 * by ID and passes them to the private constructor, whose fields are final and never change
 * afterwards.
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

public final class ItemRaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  @NonNull
  public final TextView tvSponsor;

  private ItemRaceBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonState = tvSeasonState;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.item_race, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRaceBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID is stored in id, so a break leaves id naming the first view not
    // found; for example, a missing tv_date leaves id at R.id.tv_date.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = (ShapeableImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = (TextView) rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = (TextView) rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = (TextView) rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout, even when every
      // child was found.
      return new ItemRaceBinding((ConstraintLayout) rootView, ivIcon, tvDate, tvSeasonName,
          tvSeasonState, tvSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
