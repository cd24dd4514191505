/*
 * Wraps the item_recharge layout, whose LinearLayout root contains the views bound to llItemRoot,
 * tvGedou and tvMoney. The inflate overloads inflate the layout without attaching it, optionally
 * add it to a parent, and then hand it to bind. bind resolves the three IDs in turn and fails with
 * a named-ID exception when one is missing.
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

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final TextView tvGedou;

  @NonNull
  public final TextView tvMoney;

  private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemRoot,
      @NonNull TextView tvGedou, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.tvGedou = tvGedou;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false gives the root layout parameters from parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    int id;
    // findViewById also checks the view it is called on, so ll_item_root may match the root itself
    // or any descendant.
    missingId: {
      id = R.id.ll_item_root;
      LinearLayout llItemRoot = (LinearLayout) rootView.findViewById(id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_gedou;
      TextView tvGedou = (TextView) rootView.findViewById(id);
      if (tvGedou == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type fails this cast.
      return new ItemRechargeBinding((LinearLayout) rootView, llItemRoot, tvGedou, tvMoney);
    }
    // The exception message ends in the resource name of the ID that failed, such as
    // "package:id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
