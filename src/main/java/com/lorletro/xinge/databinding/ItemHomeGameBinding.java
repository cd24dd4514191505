/*
 * Binds the item_home_game layout: a game icon, an animated GIF view, four text views and the
 * ConstraintLayout root, which is also exposed as llGameLayout. Either inflate overload builds the
 * tree and passes it to bind. bind resolves the six children by id in order and stops at the first
 * one absent, reporting it by resource name. Otherwise it returns an instance whose fields all
 * point into the same tree.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemHomeGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final GifImageView ivGameVip;

  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameDate;

  @NonNull
  public final TextView tvGameReturn;

  private ItemHomeGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGameIcon,
      @NonNull GifImageView ivGameVip, @NonNull ConstraintLayout llGameLayout,
      @NonNull TextView tvCompanyName, @NonNull TextView tvGameContent,
      @NonNull TextView tvGameDate, @NonNull TextView tvGameReturn) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivGameVip = ivGameVip;
    this.llGameLayout = llGameLayout;
    this.tvCompanyName = tvCompanyName;
    this.tvGameContent = tvGameContent;
    this.tvGameDate = tvGameDate;
    this.tvGameReturn = tvGameReturn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies layout
    // params, and attachment happens through addView, so the inflated root, not the parent, goes
    // to bind.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_game_icon;
      ImageView ivGameIcon = (ImageView) rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_vip;
      // The cast requires the view at iv_game_vip to be a GifImageView from the
      // pl.droidsonroids.gif library. A plain ImageView under that id fails here with
      // ClassCastException rather than being reported as missing.
      GifImageView ivGameVip = (GifImageView) rootView.findViewById(id);
      if (ivGameVip == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step has no null check and cannot end
      // binding with the missing-id exception.
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_company_name;
      TextView tvCompanyName = (TextView) rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_game_content;
      TextView tvGameContent = (TextView) rootView.findViewById(id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tv_game_date;
      TextView tvGameDate = (TextView) rootView.findViewById(id);
      if (tvGameDate == null) {
        break missingId;
      }

      id = R.id.tv_game_return;
      TextView tvGameReturn = (TextView) rootView.findViewById(id);
      if (tvGameReturn == null) {
        break missingId;
      }

      // The four TextViews share a type, so passing them in the wrong order would still compile
      // and silently mislabel fields; keep the order matching the constructor.
      return new ItemHomeGameBinding((ConstraintLayout) rootView, ivGameIcon, ivGameVip,
          llGameLayout, tvCompanyName, tvGameContent, tvGameDate, tvGameReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
