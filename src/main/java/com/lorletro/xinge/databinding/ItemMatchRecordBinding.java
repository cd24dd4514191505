/*
 * Binds the item_match_record layout, whose LinearLayout root also appears as llDiv, plus four
 * text views. inflate builds the tree and passes it to bind. bind casts the root, looks up
 * tv_home_num, tv_km, tv_match_num and tv_money in that order, and constructs the holder only once
 * all four are found.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemMatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child, since bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout llDiv;

  @NonNull
  public final TextView tvHomeNum;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvMoney;

  private ItemMatchRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDiv,
      @NonNull TextView tvHomeNum, @NonNull TextView tvKm, @NonNull TextView tvMatchNum,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llDiv = llDiv;
    this.tvHomeNum = tvHomeNum;
    this.tvKm = tvKm;
    this.tvMatchNum = tvMatchNum;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so inflation never adds the view twice;
    // attachToParent true with a null parent throws at that call.
    View root = inflater.inflate(R.layout.item_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any identifier is
      // checked, so no missing-view message is produced for it.
      LinearLayout llDiv = (LinearLayout) rootView;

      id = R.id.tv_home_num;
      TextView tvHomeNum = rootView.findViewById(id);
      if (tvHomeNum == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = rootView.findViewById(id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_match_num;
      TextView tvMatchNum = rootView.findViewById(id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemMatchRecordBinding((LinearLayout) rootView, llDiv, tvHomeNum, tvKm,
          tvMatchNum, tvMoney);
    }
    // Only reached through a break; id names the first child absent from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
