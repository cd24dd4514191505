/*
 * Binds the item_pigeonmaster_top50 layout, four text views and a plain View line, to fields under
 * a ConstraintLayout root. inflate builds the layout and returns through bind, which also serves
 * views inflated elsewhere. bind resolves tv_clubname, tv_master_level, tv_pigeonmaster,
 * tv_recharge_amount and view_line in that order. It yields a binding only when all five exist,
 * otherwise it throws with the first missing ID's name.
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

public final class ItemPigeonmasterTop50Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClubname;

  @NonNull
  public final TextView tvMasterLevel;

  @NonNull
  public final TextView tvPigeonmaster;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final View viewLine;

  private ItemPigeonmasterTop50Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClubname, @NonNull TextView tvMasterLevel,
      @NonNull TextView tvPigeonmaster, @NonNull TextView tvRechargeAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvClubname = tvClubname;
    this.tvMasterLevel = tvMasterLevel;
    this.tvPigeonmaster = tvPigeonmaster;
    this.tvRechargeAmount = tvRechargeAmount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPigeonmasterTop50Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPigeonmasterTop50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. addView below attaches it
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pigeonmaster_top50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPigeonmasterTop50Binding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so a break reports that exact view.
    int id;
    missingId: {
      id = R.id.tv_clubname;
      // findViewById searches the root and its descendants. Any non-null result is accepted,
      // provided it is a TextView.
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

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five lookups are non-null. The root cast here throws
      // ClassCastException for any other root type.
      return new ItemPigeonmasterTop50Binding((ConstraintLayout) rootView, tvClubname, tvMasterLevel,
          tvPigeonmaster, tvRechargeAmount, viewLine);
    }
    // For example, if only view_line is missing, the four text views are found first, and the
    // message ends with id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
