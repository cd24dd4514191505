/*
 * Wraps the item_club_data layout, a ConstraintLayout root with a ShapeableImageView icon and five
 * TextViews for date, number, season name, season state and sponsor. Callers create it through
 * either inflate overload, or by passing an existing root to bind. bind looks up all six children
 * in a fixed order, stops at the first one missing and throws naming it; otherwise it passes all
 * six to the private constructor. Callers then set text and images through these public final
 * fields.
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

public final class ItemClubDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  @NonNull
  public final TextView tvSponsor;

  /**
   * Private so that each instance comes from bind with all six children already confirmed present.
   */
  private ItemClubDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIcon, @NonNull TextView tvDate, @NonNull TextView tvNumber,
      @NonNull TextView tvSeasonName, @NonNull TextView tvSeasonState,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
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
  public static ItemClubDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClubDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for it while attachment stays
    // false; the addView below attaches only when asked and fails if parent is null.
    View root = inflater.inflate(R.layout.item_club_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClubDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is icon, date, number, season name, season state, sponsor; for example, if tv_date and
    // tv_sponsor were both missing, the exception would name tv_date because it is tried first.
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

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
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

      // The cast requires a ConstraintLayout root; another type throws ClassCastException.
      return new ItemClubDataBinding((ConstraintLayout) rootView, ivIcon, tvDate, tvNumber,
          tvSeasonName, tvSeasonState, tvSponsor);
    }
    // The numeric ID is resolved to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
