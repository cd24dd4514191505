/*
 * Gives typed access to the item_response_rate layout: a ConstraintLayout root, also exposed as
 * clAll, with one ImageView, one CheckBox and seven TextViews. The inflate overloads create the
 * view tree, attach it only when asked, and then call bind. bind casts the root, then searches for
 * nine child IDs in a fixed order, and throws a NullPointerException naming the first one it
 * cannot find. Because bind is the only caller of the private constructor, all ten public fields
 * of every instance are set once and non-null.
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

public final class ItemResponseRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view, obtained by casting rather than by ID lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * Declared as a CheckBox even though its name starts with tv, so the layout must use a CheckBox
   * or a subclass of it for tv_match_bet.
   */
  @NonNull
  public final CheckBox tvMatchBet;

  @NonNull
  public final TextView tvMatchRank;

  @NonNull
  public final TextView tvPassBonus;

  @NonNull
  public final TextView tvPassBonusMagnification;

  @NonNull
  public final TextView tvRuleBonus;

  @NonNull
  public final TextView tvRuleFee;

  @NonNull
  public final TextView tvRuleNum;

  private ItemResponseRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAll, @NonNull ImageView ivMatchRank,
      @NonNull TextView tvMatchApMaster, @NonNull CheckBox tvMatchBet,
      @NonNull TextView tvMatchRank, @NonNull TextView tvPassBonus,
      @NonNull TextView tvPassBonusMagnification, @NonNull TextView tvRuleBonus,
      @NonNull TextView tvRuleFee, @NonNull TextView tvRuleNum) {
    this.rootView = rootView;
    this.clAll = clAll;
    this.ivMatchRank = ivMatchRank;
    this.tvMatchApMaster = tvMatchApMaster;
    this.tvMatchBet = tvMatchBet;
    this.tvMatchRank = tvMatchRank;
    this.tvPassBonus = tvPassBonus;
    this.tvPassBonusMagnification = tvPassBonusMagnification;
    this.tvRuleBonus = tvRuleBonus;
    this.tvRuleFee = tvRuleFee;
    this.tvRuleNum = tvRuleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponseRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResponseRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies parent-based layout parameters without adding the
    // view, so the returned view is always this item's root.
    View root = inflater.inflate(R.layout.item_response_rate, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponseRateBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported when several are missing. For example,
    // if both tv_rule_fee and tv_rule_num are absent, the break happens at tv_rule_fee and that
    // name ends up in the message.
    missingId: {
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      id = R.id.iv_match_rank;
      ImageView ivMatchRank = (ImageView) rootView.findViewById(id);
      if (ivMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_match_ap_master;
      TextView tvMatchApMaster = (TextView) rootView.findViewById(id);
      if (tvMatchApMaster == null) {
        break missingId;
      }

      id = R.id.tv_match_bet;
      // A tv_match_bet view that is not a CheckBox throws ClassCastException here, not the
      // missing-ID exception.
      CheckBox tvMatchBet = (CheckBox) rootView.findViewById(id);
      if (tvMatchBet == null) {
        break missingId;
      }

      id = R.id.tv_match_rank;
      TextView tvMatchRank = (TextView) rootView.findViewById(id);
      if (tvMatchRank == null) {
        break missingId;
      }

      id = R.id.tv_pass_bonus;
      TextView tvPassBonus = (TextView) rootView.findViewById(id);
      if (tvPassBonus == null) {
        break missingId;
      }

      id = R.id.tv_pass_bonus_magnification;
      TextView tvPassBonusMagnification = (TextView) rootView.findViewById(id);
      if (tvPassBonusMagnification == null) {
        break missingId;
      }

      id = R.id.tv_rule_bonus;
      TextView tvRuleBonus = (TextView) rootView.findViewById(id);
      if (tvRuleBonus == null) {
        break missingId;
      }

      id = R.id.tv_rule_fee;
      TextView tvRuleFee = (TextView) rootView.findViewById(id);
      if (tvRuleFee == null) {
        break missingId;
      }

      id = R.id.tv_rule_num;
      TextView tvRuleNum = (TextView) rootView.findViewById(id);
      if (tvRuleNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null.
      return new ItemResponseRateBinding((ConstraintLayout) rootView, clAll, ivMatchRank,
          tvMatchApMaster, tvMatchBet, tvMatchRank, tvPassBonus, tvPassBonusMagnification,
          tvRuleBonus, tvRuleFee, tvRuleNum);
    }
    // Translates the last ID tried into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
