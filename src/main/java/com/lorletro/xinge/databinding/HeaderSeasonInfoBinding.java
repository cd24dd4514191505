/*
 * Binds the header_season_info layout: a ConstraintLayout root with a Material ShapeableImageView
 * and three TextViews. inflate creates the tree and passes it to bind. bind looks each child up
 * once and either returns a holder with every field set or throws naming the absent ID.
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

/**
 * HeaderSeasonInfo binding.
 */
public final class HeaderSeasonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvInto;

  @NonNull
  public final TextView tvSeasonName;

  private HeaderSeasonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivLogo, @NonNull TextView tvClubName, @NonNull TextView tvInto,
      @NonNull TextView tvSeasonName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvClubName = tvClubName;
    this.tvInto = tvInto;
    this.tvSeasonName = tvSeasonName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSeasonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSeasonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached. addView below attaches on
    // request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.header_season_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSeasonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. If iv_logo and tv_club_name exist but tv_into does not,
    // id holds R.id.tv_into at the break and tv_season_name is never searched.
    missingId: {
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_club_name;
      TextView tvClubName = rootView.findViewById(id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tv_into;
      TextView tvInto = rootView.findViewById(id);
      if (tvInto == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      // Only reached when all four views were found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HeaderSeasonInfoBinding((ConstraintLayout) rootView, ivLogo, tvClubName, tvInto,
          tvSeasonName);
    }
    // getResourceName maps the failing ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
