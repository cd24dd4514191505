/*
 * Wraps the item_match_bonus_search layout so callers reach its root and five text views through
 * typed final fields instead of repeated lookups. Callers either call inflate, which builds the
 * view tree and hands it to bind, or call bind directly on a tree they already hold. bind looks up
 * every child before constructing the holder, and the constructor is private, so an instance never
 * carries a missing view. The root ConstraintLayout is exposed twice: privately as rootView for
 * getRoot, and publicly as llGameLayout.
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

import com.lorletro.xinge.R;

public final class ItemMatchBonusSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, because bind casts rootView itself rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvGameDate;

  @NonNull
  public final TextView tvGameType;

  private ItemMatchBonusSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llGameLayout, @NonNull TextView tvBonus,
      @NonNull TextView tvCompanyName, @NonNull TextView tvFee, @NonNull TextView tvGameDate,
      @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.llGameLayout = llGameLayout;
    this.tvBonus = tvBonus;
    this.tvCompanyName = tvCompanyName;
    this.tvFee = tvFee;
    this.tvGameDate = tvGameDate;
    this.tvGameType = tvGameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBonusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBonusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is
    // always left to the explicit addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_match_bonus_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBonusSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets each failed lookup jump past the constructor while id still holds the
    // identifier that failed; if tv_bonus is found but tv_company_name is not, the message names
    // tv_company_name.
    missingId: {
      ConstraintLayout llGameLayout = (ConstraintLayout) rootView;

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_game_date;
      TextView tvGameDate = rootView.findViewById(id);
      if (tvGameDate == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      return new ItemMatchBonusSearchBinding((ConstraintLayout) rootView, llGameLayout, tvBonus,
          tvCompanyName, tvFee, tvGameDate, tvGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
