/*
 * Binds the item_match_match layout, holding a ShapeableImageView icon and four text views beneath
 * a ConstraintLayout root. inflate turns the layout into a view tree and delegates to bind, which
 * finds each child by identifier in field order. bind builds the holder only if none is missing;
 * otherwise it throws, naming the missing identifier.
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

public final class ItemMatchMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material image view, so the view under iv_icon must be of that class or the assignment in
   * bind throws ClassCastException.
   */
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

  private ItemMatchMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvDate,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState,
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
  public static ItemMatchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done by addView when requested.
    View root = inflater.inflate(R.layout.item_match_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchMatchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is declared outside the block so the code after it can still read the last identifier
    // tried.
    missingId: {
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast happens here, so a
      // root of another type fails after the child checks.
      return new ItemMatchMatchBinding((ConstraintLayout) rootView, ivIcon, tvDate, tvSeasonName,
          tvSeasonState, tvSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
