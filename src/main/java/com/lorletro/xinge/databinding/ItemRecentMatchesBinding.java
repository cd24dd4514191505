/*
 * Binds the item_recent_matches layout, a CardView root with an icon and four text views, to final
 * typed fields. Either inflate overload inflates the layout and then calls bind, and bind can also
 * be called on a view that was inflated elsewhere. The child IDs are the same five that item_race
 * uses, but the root here must be a CardView.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemRecentMatchesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private ItemRecentMatchesBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflater returns the item's own root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_recent_matches, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentMatchesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Lookups run in a
    // fixed order from iv_icon to tv_sponsor, so only the first missing ID is reported.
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

      // The root must be a CardView, or this cast throws.
      return new ItemRecentMatchesBinding((CardView) rootView, ivIcon, tvDate, tvSeasonName,
          tvSeasonState, tvSponsor);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
