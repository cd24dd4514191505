/*
 * Binds the item_big_winer layout: its ConstraintLayout root, also exposed as clAll, plus an image
 * view, a check box and four text views. The inflate overloads create the layout and pass its root
 * to bind. bind resolves the six children by id in a fixed order and throws on the first absent
 * one, so only a complete set produces an instance.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemBigWinerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * Typed as CheckBox, so the view under tv_match_bet must be a CheckBox or a subclass of it. The
   * generic findViewById result is cast on assignment in bind, and a plain TextView there would
   * throw ClassCastException.
   */
  @NonNull
  public final CheckBox tvMatchBet;

  @NonNull
  public final TextView tvMatchRank;

  @NonNull
  public final TextView tvPassBonus;

  @NonNull
  public final TextView tvRuleBonus;

  private ItemBigWinerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivMatchRank,
      @NonNull TextView tvMatchApMaster, @NonNull CheckBox tvMatchBet,
      @NonNull TextView tvMatchRank, @NonNull TextView tvPassBonus,
      @NonNull TextView tvRuleBonus) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchRank = tvMatchRank;
    this.tvPassBonus = tvPassBonus;
    this.tvRuleBonus = tvRuleBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigWinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigWinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root and uses the parent only for
    // layout params; the manual attach below runs on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_big_winer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigWinerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // clAll is the root itself, cast before any lookup, so a root that is not a ConstraintLayout
      // fails at once with ClassCastException, before any id is checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_match_rank;
      ImageView ivMatchRank = rootView.findViewById(id);
      if (ivMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_master;
      TextView tvMatchApMaster = rootView.findViewById(id);
      if (tvMatchApMaster == null) {
        break missingId;
      }

      // The id check guards only against absence; a view of the wrong type under this id passes
      // the null test but fails the CheckBox cast.
      id = R.id.tv_match_bet;
      CheckBox tvMatchBet = rootView.findViewById(id);
      if (tvMatchBet == null) {
        break missingId;
      }

      id = R.id.tv_match_rank;
      TextView tvMatchRank = rootView.findViewById(id);
      if (tvMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_pass_bonus;
      TextView tvPassBonus = rootView.findViewById(id);
      if (tvPassBonus == null) {
        break missingId;
      }

      id = R.id.tv_rule_bonus;
      TextView tvRuleBonus = rootView.findViewById(id);
      if (tvRuleBonus == null) {
        break missingId;
      }

      return new ItemBigWinerBinding((ConstraintLayout) rootView, clAll, ivMatchRank,
          tvMatchApMaster, tvMatchBet, tvMatchRank, tvPassBonus, tvRuleBonus);
    }
    // id holds the first failed lookup: if tv_match_rank and tv_rule_bonus are both absent, the
    // message names tv_match_rank, because the checks stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
