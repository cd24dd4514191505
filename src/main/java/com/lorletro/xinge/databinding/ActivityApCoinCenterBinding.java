/*
 * Gives the activity_ap_coin_center screen code one object holding its ten required child views
 * plus the ConstraintLayout root. inflate builds the tree from the layout and delegates to bind.
 * bind walks the IDs in a fixed order, stops at the first absent one and throws; otherwise it
 * passes every found view to the private constructor. The fields are final, so a binding always
 * points at the views present when it was created, and rebinding means calling bind or inflate
 * again.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityApCoinCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCoinRecharge;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final TextView tvCoinTitle;

  @NonNull
  public final TextView tvCoinUsable;

  @NonNull
  public final TextView tvCoinUsableBalance;

  @NonNull
  public final TextView tvTip;

  /**
   * Declared as a plain View, so only View methods are reachable through this field whatever
   * concrete class the layout uses.
   */
  @NonNull
  public final View vCoinBack;

  @NonNull
  public final View vCoinExpenseRecord;

  @NonNull
  public final View vCoinRechargeRecord;

  @NonNull
  public final View viewTop;

  private ActivityApCoinCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCoinRecharge, @NonNull ImageView ivCoinIcon, @NonNull TextView tvCoinTitle,
      @NonNull TextView tvCoinUsable, @NonNull TextView tvCoinUsableBalance,
      @NonNull TextView tvTip, @NonNull View vCoinBack, @NonNull View vCoinExpenseRecord,
      @NonNull View vCoinRechargeRecord, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnCoinRecharge = btnCoinRecharge;
    this.ivCoinIcon = ivCoinIcon;
    this.tvCoinTitle = tvCoinTitle;
    this.tvCoinUsable = tvCoinUsable;
    this.tvCoinUsableBalance = tvCoinUsableBalance;
    this.tvTip = tvTip;
    this.vCoinBack = vCoinBack;
    this.vCoinExpenseRecord = vCoinExpenseRecord;
    this.vCoinRechargeRecord = vCoinRechargeRecord;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApCoinCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for detached inflation: a null parent and false, so the returned root has no
    // parent and no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApCoinCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing false keeps inflate returning the
    // layout root, which bind needs, rather than the parent. Attaching happens below through
    // addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.activity_ap_coin_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApCoinCenterBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and can be
    // turned into a resource name for the error.
    int id;
    missingId: {
      // This is the first of ten lookups, each a findViewById over the root and its descendants. A
      // null result at any of them skips all remaining lookups.
      id = R.id.btn_coin_recharge;
      Button btnCoinRecharge = rootView.findViewById(id);
      if (btnCoinRecharge == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = rootView.findViewById(id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin_title;
      TextView tvCoinTitle = rootView.findViewById(id);
      if (tvCoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_coin_usable;
      TextView tvCoinUsable = rootView.findViewById(id);
      if (tvCoinUsable == null) {
        break missingId;
      }

      id = R.id.tv_coin_usable_balance;
      TextView tvCoinUsableBalance = rootView.findViewById(id);
      if (tvCoinUsableBalance == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_coin_back;
      View vCoinBack = rootView.findViewById(id);
      if (vCoinBack == null) {
        break missingId;
      }

      id = R.id.v_coin_expense_record;
      View vCoinExpenseRecord = rootView.findViewById(id);
      if (vCoinExpenseRecord == null) {
        break missingId;
      }

      id = R.id.v_coin_recharge_record;
      View vCoinRechargeRecord = rootView.findViewById(id);
      if (vCoinRechargeRecord == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message.
      return new ActivityApCoinCenterBinding((ConstraintLayout) rootView, btnCoinRecharge,
          ivCoinIcon, tvCoinTitle, tvCoinUsable, tvCoinUsableBalance, tvTip, vCoinBack,
          vCoinExpenseRecord, vCoinRechargeRecord, viewTop);
    }
    // getResourceName turns the numeric ID back into a readable name. For example, a layout
    // lacking tv_tip reaches this line with id equal to R.id.tv_tip, and the message ends with its
    // id/tv_tip entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
