/*
 * Gives typed access to the item_golden_finger layout: an image, a CheckBox, seven text views and
 * its ConstraintLayout root. Either inflate overload inflates the layout without attaching it,
 * adds it to the parent when asked, and passes the root to bind. bind resolves nine children by ID
 * in a fixed order and stops at the first that is null. It then throws with that ID's resource
 * name; otherwise it builds a holder of final fields. clAll and getRoot return the same root
 * object.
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

public final class ItemGoldenFingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, taken from the cast root without any lookup.
   */
  @NonNull
  public final ConstraintLayout clAll;

  @NonNull
  public final ImageView ivMatchRank;

  @NonNull
  public final TextView tvMatchApMaster;

  /**
   * Declared as a CheckBox despite its prefix. bind assigns the tv_match_bet lookup to this type,
   * so a view of an incompatible type under that ID throws ClassCastException.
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

  private ItemGoldenFingerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGoldenFingerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldenFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce layout params. Attaching is done separately so that the
    // returned view stays the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_golden_finger, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldenFingerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly, so a non-ConstraintLayout root fails before any child is
      // checked.
      ConstraintLayout clAll = (ConstraintLayout) rootView;

      // Lookups proceed in declaration order, from iv_match_rank through tv_rule_num. Every one
      // before the failing ID must succeed before a later ID is examined.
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

      // This ID is bound to a CheckBox. A null result breaks out like the others, with id set to
      // tv_match_bet.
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

      // This lookup is separate from tv_pass_bonus; both IDs must exist for bind to succeed.
      id = R.id.tv_pass_bonus_magnification;
      TextView tvPassBonusMagnification = rootView.findViewById(id);
      if (tvPassBonusMagnification == null) {
        break missingId;
      }

      id = R.id.tv_rule_bonus;
      TextView tvRuleBonus = rootView.findViewById(id);
      if (tvRuleBonus == null) {
        break missingId;
      }

      id = R.id.tv_rule_fee;
      TextView tvRuleFee = rootView.findViewById(id);
      if (tvRuleFee == null) {
        break missingId;
      }

      id = R.id.tv_rule_num;
      TextView tvRuleNum = rootView.findViewById(id);
      if (tvRuleNum == null) {
        break missingId;
      }

      return new ItemGoldenFingerBinding((ConstraintLayout) rootView, clAll, ivMatchRank,
          tvMatchApMaster, tvMatchBet, tvMatchRank, tvPassBonus, tvPassBonusMagnification,
          tvRuleBonus, tvRuleFee, tvRuleNum);
    }
    // Only a break reaches this line. For example, if tv_pass_bonus and
    // tv_pass_bonus_magnification are found but tv_rule_bonus is not, the message names
    // tv_rule_bonus and the fee and num lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
