/*
 * Binds the header_submit_money layout, a RelativeLayout root with two TextViews. inflate builds
 * the tree and hands it to bind, which finds tv_money and then tv_money_tip, throwing with the
 * name of the first one absent.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

/**
 * HeaderSubmitMoney binding.
 */
public final class HeaderSubmitMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTip;

  private HeaderSubmitMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTip) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoneyTip = tvMoneyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSubmitMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller places the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSubmitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root its layout params. Attaching
    // happens only through the addView below, with a non-null parent.
    View root = inflater.inflate(R.layout.header_submit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSubmitMoneyBinding bind(@NonNull View rootView) {
    int id;
    // If tv_money is absent, id keeps R.id.tv_money at the break and tv_money_tip is not searched.
    // The root must be a RelativeLayout for the cast on success.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_tip;
      TextView tvMoneyTip = rootView.findViewById(id);
      if (tvMoneyTip == null) {
        break missingId;
      }

      return new HeaderSubmitMoneyBinding((RelativeLayout) rootView, tvMoney, tvMoneyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
