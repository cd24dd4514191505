/*
 * Gives typed access to the item_recharge_record layout: a ConstraintLayout root holding an avatar
 * image and four recharge text views. Inflation and binding are separate steps. inflate creates
 * the tree, optionally attaches it to a parent, and then always delegates to bind. bind is the
 * only caller of the private constructor, so every instance holds five non-null children found
 * under its root.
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

public final class ItemRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivRechargeAvatar;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeContent;

  @NonNull
  public final TextView tvRechargeNo;

  @NonNull
  public final TextView tvRechargeTime;

  private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivRechargeAvatar, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeContent, @NonNull TextView tvRechargeNo,
      @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.ivRechargeAvatar = ivRechargeAvatar;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeContent = tvRechargeContent;
    this.tvRechargeNo = tvRechargeNo;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, so any
    // layout_* attributes on it are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that the returned view is always this item's
    // root.
    View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order: avatar, amount, content, number, time. The first
    // null lookup breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.iv_recharge_avatar;
      ShapeableImageView ivRechargeAvatar = (ShapeableImageView) rootView.findViewById(id);
      if (ivRechargeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = (TextView) rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_content;
      TextView tvRechargeContent = (TextView) rootView.findViewById(id);
      if (tvRechargeContent == null) {
        break missingId;
      }

      id = R.id.tv_recharge_no;
      TextView tvRechargeNo = (TextView) rootView.findViewById(id);
      if (tvRechargeNo == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      TextView tvRechargeTime = (TextView) rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // All five lookups have succeeded at this point. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemRechargeRecordBinding((ConstraintLayout) rootView, ivRechargeAvatar,
          tvRechargeAmount, tvRechargeContent, tvRechargeNo, tvRechargeTime);
    }
    // Builds the error text from the failed ID's resource name. For example, a missing
    // tv_recharge_time yields "Missing required view with ID: " followed by that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
