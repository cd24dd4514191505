/*
 * Gives typed access to the item_game layout: a shaped icon, three text views and a RelativeLayout
 * root. inflate builds the view tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds the four children by ID in a fixed order and throws at the first one absent.
 * Otherwise it returns a holder whose fields are all final.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSponsor;

  private ItemGameBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvEnddate, @NonNull TextView tvSeasonName, @NonNull TextView tvSponsor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvEnddate = tvEnddate;
    this.tvSeasonName = tvSeasonName;
    this.tvSponsor = tvSponsor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root; attaching here would
    // make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_game, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run in this order: iv_icon, tv_enddate, tv_season_name, then tv_sponsor. The
      // first null ends the search.
      id = R.id.iv_icon;
      ShapeableImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_enddate;
      TextView tvEnddate = rootView.findViewById(id);
      if (tvEnddate == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_sponsor;
      TextView tvSponsor = rootView.findViewById(id);
      if (tvSponsor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after all four lookups succeed. A
      // root of another type throws ClassCastException here.
      return new ItemGameBinding((RelativeLayout) rootView, ivIcon, tvEnddate, tvSeasonName,
          tvSponsor);
    }
    // id still holds the ID whose lookup failed. For example, if tv_enddate is missing, the
    // message names it and tv_season_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
