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

/**
 * Binding for item_leaderboard_bonus: a ConstraintLayout root with four TextViews. The root is
 * also exposed as constraintlayout.
 */
public final class ItemLeaderboardBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintlayout;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvMasterLevel;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Private so that instances only come from bind, with every child already checked.
   */
  private ItemLeaderboardBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintlayout, @NonNull TextView tvClubname,
      @NonNull TextView tvMasterLevel, @NonNull TextView tvPigeonmaster,
      @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.constraintlayout = constraintlayout;
    this.tvClubname = tvClubname;
    this.tvMasterLevel = tvMasterLevel;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemLeaderboardBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, because no layout params can be built.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code parent} is {@code null} and
   * {@code attachToParent} is {@code true}.
   */
  @NonNull
  public static ItemLeaderboardBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by addView after inflation so the returned view is the layout root. A null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_leaderboard_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new {@link ItemLeaderboardBonusBinding}.
   *
   * @param rootView The view with which to bind the new {@link ItemLeaderboardBonusBinding}.
   * @return A new binding object.
   */
  @NonNull
  public static ItemLeaderboardBonusBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup. A non-ConstraintLayout root fails with
      // ClassCastException even if a child is also missing. constraintlayout and the root are the
      // same object.
      ConstraintLayout constraintlayout = (ConstraintLayout) rootView;

      // Children are checked in field order, and the first missing one stops the search and is
      // named in the exception.
      id = R.id.tv_clubname;
      TextView tvClubname = rootView.findViewById(id);
      if (tvClubname == null) {
        break missingId;
      }

      id = R.id.tv_master_level;
      TextView tvMasterLevel = rootView.findViewById(id);
      if (tvMasterLevel == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // All four children are non-null here, and the root cast has already succeeded above.
      return new ItemLeaderboardBonusBinding((ConstraintLayout) rootView, constraintlayout,
          tvClubname, tvMasterLevel, tvPigeonmaster, tvRechargeAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
