/*
 * Binds the item_buy_record layout, a ConstraintLayout root with a ShapeableImageView avatar and
 * three TextViews for content, time and recharge amount. Callers inflate through either overload
 * or pass an existing root to bind. bind finds the four children in a fixed order and either
 * returns a complete holder or throws naming the first child it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemBuyRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBuyAvatar;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvRechargeAmount;

  /**
   * Private constructor reached only from bind, after every child reference has been found.
   */
  private ItemBuyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBuyAvatar, @NonNull TextView tvBuyContent,
      @NonNull TextView tvBuyTime, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.ivBuyAvatar = ivBuyAvatar;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyTime = tvBuyTime;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root keeps default layout params and is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching, when requested,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in order avatar, content, time, amount; because id is updated before each one,
    // a break leaves the exact failing ID for the error below.
    missingId: {
      id = R.id.iv_buy_avatar;
      ShapeableImageView ivBuyAvatar = rootView.findViewById(id);
      if (ivBuyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_buy_content;
      TextView tvBuyContent = rootView.findViewById(id);
      if (tvBuyContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new ItemBuyRecordBinding((ConstraintLayout) rootView, ivBuyAvatar, tvBuyContent,
          tvBuyTime, tvRechargeAmount);
    }
    // The numeric ID is turned into a readable resource name before the NullPointerException is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
