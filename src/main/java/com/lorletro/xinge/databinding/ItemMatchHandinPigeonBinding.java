/*
 * Binds the item_match_handin_pigeon layout, exposing a check box, a plain View and two text views
 * under a ConstraintLayout root. Either inflate path ends in bind, which checks the four children
 * in order and constructs the holder only when all are present. The root itself is not offered as
 * a separate public field here, only through getRoot.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchHandinPigeonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as View, so bind accepts any widget carrying the left_view identifier.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final TextView tvSeasonState;

  @NonNull
  public final TextView tvSponsor;

  private ItemMatchHandinPigeonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull View leftView, @NonNull TextView tvSeasonState,
      @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.leftView = leftView;
    this.tvSeasonState = tvSeasonState;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchHandinPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchHandinPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but adding to it happens only in the addView branch; passing
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_match_handin_pigeon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchHandinPigeonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The order of checks sets which identifier is reported: with checkbox present and left_view
    // absent, id is R.id.left_view when the block is left.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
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

      // The root is cast to ConstraintLayout only here, after every child has been found.
      return new ItemMatchHandinPigeonBinding((ConstraintLayout) rootView, checkbox, leftView,
          tvSeasonState, tvSponsor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
