/*
 * Binds the item_my_bonus card layout, whose root is a CardView, to twelve typed child references:
 * four buttons, a logo, a divider View and six text views. The inflate overloads build the tree
 * and call bind. bind finds each child by id in declaration order and builds the holder only when
 * all twelve exist. A failed lookup ends bind with an exception naming that id.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemMyBonusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnB1;

  @NonNull
  public final Button btnB2;

  @NonNull
  public final Button btnB3;

  @NonNull
  public final Button btnB4;

  /**
   * Typed as ShapeableImageView, so the view found under iv_logo must be that class, or a subclass
   * of it, for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView ivLogo;

  /**
   * Typed as plain View, so any widget class with the id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvEntryamount;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvSeasonName;

  @NonNull
  public final TextView tvSeasonState;

  private ItemMyBonusBinding(@NonNull CardView rootView, @NonNull Button btnB1,
      @NonNull Button btnB2, @NonNull Button btnB3, @NonNull Button btnB4,
      @NonNull ShapeableImageView ivLogo, @NonNull View line, @NonNull TextView tvBonus,
      @NonNull TextView tvBonusTip, @NonNull TextView tvEntryamount,
      @NonNull TextView tvPigeonmaster, @NonNull TextView tvSeasonName,
      @NonNull TextView tvSeasonState) {
    this.rootView = rootView;
    this.btnB1 = btnB1;
    this.btnB2 = btnB2;
    this.btnB3 = btnB3;
    this.btnB4 = btnB4;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvEntryamount = tvEntryamount;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvSeasonName = tvSeasonName;
    this.tvSeasonState = tvSeasonState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can still provide layout params. It is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBonusBinding bind(@NonNull View rootView) {
    // id holds the view id looked up last; it is reported if that view is missing.
    int id;
    missingId: {
      // The twelve lookups run in a fixed order, and each one sets id first. The exception
      // therefore always names the earliest missing view, even if several are missing.
      id = R.id.btn_b1;
      Button btnB1 = rootView.findViewById(id);
      if (btnB1 == null) {
        break missingId;
      }

      id = R.id.btn_b2;
      Button btnB2 = rootView.findViewById(id);
      if (btnB2 == null) {
        break missingId;
      }

      id = R.id.btn_b3;
      Button btnB3 = rootView.findViewById(id);
      if (btnB3 == null) {
        break missingId;
      }

      id = R.id.btn_b4;
      Button btnB4 = rootView.findViewById(id);
      if (btnB4 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_tip;
      TextView tvBonusTip = rootView.findViewById(id);
      if (tvBonusTip == null) {
        break missingId;
      }

      id = R.id.tv_entryamount;
      TextView tvEntryamount = rootView.findViewById(id);
      if (tvEntryamount == null) {
        break missingId;
      }

      id = R.id.tv_pigeonmaster;
      TextView tvPigeonmaster = rootView.findViewById(id);
      if (tvPigeonmaster == null) {
        break missingId;
      }

      id = R.id.tv_season_name;
      TextView tvSeasonName = rootView.findViewById(id);
      if (tvSeasonName == null) {
        break missingId;
      }

      id = R.id.tv_season_state;
      TextView tvSeasonState = rootView.findViewById(id);
      if (tvSeasonState == null) {
        break missingId;
      }

      // The CardView cast happens only here, after all twelve lookups passed. A root of another
      // type fails with ClassCastException rather than a missing-view error.
      return new ItemMyBonusBinding((CardView) rootView, btnB1, btnB2, btnB3, btnB4, ivLogo, line,
          tvBonus, tvBonusTip, tvEntryamount, tvPigeonmaster, tvSeasonName, tvSeasonState);
    }
    // For example, if btn_b1 through tv_bonus_tip are found but tv_entryamount is absent, id is
    // R.id.tv_entryamount, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
