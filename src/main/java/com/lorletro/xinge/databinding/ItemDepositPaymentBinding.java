/*
 * Binds the item_deposit_payment layout, a RelativeLayout root (also held as rlContent) with
 * ivDelete, ivImg and ivPlay. It has the same child ids and structure as ItemCredentialBinding and
 * differs only in which layout it inflates. bind resolves the three image views in order and
 * throws on the first one missing.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemDepositPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Refers to the root view itself rather than a separate child layout.
   */
  @NonNull
  public final RelativeLayout rlContent;

  private ItemDepositPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivImg, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the item detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the item root. Attaching is a separate
    // addView call that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_deposit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run iv_delete, iv_img, iv_play. For example, if only iv_play is absent, id ends as
      // R.id.iv_play and that name is reported.
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeableImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // This cast happens after the lookups, so missing children are reported before a wrong root
      // type.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemDepositPaymentBinding((RelativeLayout) rootView, ivDelete, ivImg, ivPlay,
          rlContent);
    }
    // id holds the id of the failed lookup, and its resource name forms the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
