/*
 * Gives typed access to the item_fragment_bonus_ranking layout: an image, four text views and its
 * ConstraintLayout root. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. bind resolves each child by ID in a fixed
 * order and returns a holder only when all five are found. Otherwise it throws, naming the first
 * missing ID.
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

public final class ItemFragmentBonusRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken straight from the root in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout ctlAll;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApId;

  @NonNull
  public final TextView tvMatchApMaster;

  @NonNull
  public final TextView tvMatchBet;

  @NonNull
  public final TextView tvMatchRank;

  private ItemFragmentBonusRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlAll, @NonNull ImageView ivMatchRank,
      @NonNull TextView tvMatchApId, @NonNull TextView tvMatchApMaster,
      @NonNull TextView tvMatchBet, @NonNull TextView tvMatchRank) {
    this.rootView = rootView;
    this.ctlAll = ctlAll;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApId = tvMatchApId;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchRank = tvMatchRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentBonusRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent-derived layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentBonusRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so that inflate returns the layout root itself; bind needs
    // that root to search for children.
    View root = inflater.inflate(R.layout.item_fragment_bonus_ranking, parent, false);
    if (attachToParent) {
      // addView runs on parent, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentBonusRankingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException before any ID is checked.
      ConstraintLayout ctlAll = (ConstraintLayout) rootView;

      // Each lookup stores its ID in id before searching, so the error path below can report which
      // one failed.
      id = R.id.iv_match_rank;
      ImageView ivMatchRank = rootView.findViewById(id);
      if (ivMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_id;
      TextView tvMatchApId = rootView.findViewById(id);
      if (tvMatchApId == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_master;
      TextView tvMatchApMaster = rootView.findViewById(id);
      if (tvMatchApMaster == null) {
        break missingId;
      }

      id = R.id.tv_match_bet;
      TextView tvMatchBet = rootView.findViewById(id);
      if (tvMatchBet == null) {
        break missingId;
      }

      id = R.id.tv_match_rank;
      TextView tvMatchRank = rootView.findViewById(id);
      if (tvMatchRank == null) {
        break missingId;
      }

      return new ItemFragmentBonusRankingBinding((ConstraintLayout) rootView, ctlAll, ivMatchRank,
          tvMatchApId, tvMatchApMaster, tvMatchBet, tvMatchRank);
    }
    // id still holds the ID whose lookup returned null. For example, if tv_match_ap_id is found
    // but tv_match_ap_master is not, the exception names tv_match_ap_master and the later IDs are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
