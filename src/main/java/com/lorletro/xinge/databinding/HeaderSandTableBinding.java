/*
 * Binds the header_sand_table layout: a ConstraintLayout root with three ImageViews, two TextViews
 * and a TickerView from the Robinhood ticker library, all exposed as final fields. Both inflate
 * overloads produce the tree and call bind. bind resolves the six children by ID in field order
 * and throws naming the first absent one, so no field is ever left null.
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

import com.robinhood.ticker.TickerView;
import com.lorletro.xinge.R;

/**
 * HeaderSandTable binding.
 */
public final class HeaderSandTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrentBonus;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvAllBonus;

  /**
   * Holds a TickerView, not a TextView, despite the tv prefix, so text changes go through the
   * TickerView API.
   */
  @NonNull
  public final TickerView tvCurrentBonus;

  @NonNull
  public final TextView tvCurrentBonusTip;

  private HeaderSandTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrentBonus, @NonNull ImageView ivTop, @NonNull ImageView ivTrophy,
      @NonNull TextView tvAllBonus, @NonNull TickerView tvCurrentBonus,
      @NonNull TextView tvCurrentBonusTip) {
    this.rootView = rootView;
    this.ivCurrentBonus = ivCurrentBonus;
    this.ivTop = ivTop;
    this.ivTrophy = ivTrophy;
    this.tvAllBonus = tvAllBonus;
    this.tvCurrentBonus = tvCurrentBonus;
    this.tvCurrentBonusTip = tvCurrentBonusTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSandTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSandTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from it. The
    // manual addView then attaches only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_sand_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSandTableBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. If ic views up to iv_trophy are found but
    // tv_all_bonus is not, the break leaves id equal to R.id.tv_all_bonus and the message names
    // that entry.
    missingId: {
      id = R.id.iv_current_bonus;
      ImageView ivCurrentBonus = rootView.findViewById(id);
      if (ivCurrentBonus == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      ImageView ivTrophy = rootView.findViewById(id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tv_all_bonus;
      TextView tvAllBonus = rootView.findViewById(id);
      if (tvAllBonus == null) {
        break missingId;
      }

      id = R.id.tv_current_bonus;
      // The generic findViewById result is cast to TickerView on assignment. A view of another
      // class under this ID throws ClassCastException instead of breaking out of the block.
      TickerView tvCurrentBonus = rootView.findViewById(id);
      if (tvCurrentBonus == null) {
        break missingId;
      }

      id = R.id.tv_current_bonus_tip;
      TextView tvCurrentBonusTip = rootView.findViewById(id);
      if (tvCurrentBonusTip == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The six children are passed in the same order
      // as the constructor parameters.
      return new HeaderSandTableBinding((ConstraintLayout) rootView, ivCurrentBonus, ivTop,
          ivTrophy, tvAllBonus, tvCurrentBonus, tvCurrentBonusTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
