/*
 * Binds the item_package_mygoods layout, exposing two Buttons, a ShapeableImageView, two
 * RelativeLayouts and three TextViews under a RelativeLayout root. inflate creates the tree and
 * hands it to bind. bind resolves every child in field order and builds the holder only when all
 * are present. Of the two RelativeLayout fields, rlMove is the root itself. rlTop is a separate
 * child found by its own ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemPackageMygoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpenLeft;

  @NonNull
  public final Button btnOpenRight;

  @NonNull
  public final ShapeableImageView ivMerchantPic;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvDytitle;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvNumber;

  private ItemPackageMygoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOpenLeft, @NonNull Button btnOpenRight,
      @NonNull ShapeableImageView ivMerchantPic, @NonNull RelativeLayout rlMove,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvDytitle, @NonNull TextView tvEndtime,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.btnOpenLeft = btnOpenLeft;
    this.btnOpenRight = btnOpenRight;
    this.ivMerchantPic = ivMerchantPic;
    this.rlMove = rlMove;
    this.rlTop = rlTop;
    this.tvDytitle = tvDytitle;
    this.tvEndtime = tvEndtime;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageMygoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageMygoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root that bind expects; when attachToParent
    // is true it is added to a parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_package_mygoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageMygoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven IDs are checked in order: btn_open_left, btn_open_right, iv_merchant_pic, rl_top,
    // tv_dytitle, tv_endtime, tv_number; e.g. with both buttons present but iv_merchant_pic
    // absent, id stays at R.id.iv_merchant_pic and no later lookup runs.
    missingId: {
      id = R.id.btn_open_left;
      Button btnOpenLeft = rootView.findViewById(id);
      if (btnOpenLeft == null) {
        break missingId;
      }

      id = R.id.btn_open_right;
      Button btnOpenRight = rootView.findViewById(id);
      if (btnOpenRight == null) {
        break missingId;
      }

      id = R.id.iv_merchant_pic;
      ShapeableImageView ivMerchantPic = rootView.findViewById(id);
      if (ivMerchantPic == null) {
        break missingId;
      }

      // rlMove comes from casting the root, not from a lookup, so it can never be missing and does
      // not change id.
      RelativeLayout rlMove = (RelativeLayout) rootView;

      // Unlike rlMove, rl_top is a real child lookup, so it can be missing and triggers the
      // exception like the other views.
      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_dytitle;
      TextView tvDytitle = rootView.findViewById(id);
      if (tvDytitle == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = rootView.findViewById(id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Every required child was found; rootView and rlMove refer to the same RelativeLayout
      // instance.
      return new ItemPackageMygoodsBinding((RelativeLayout) rootView, btnOpenLeft, btnOpenRight,
          ivMerchantPic, rlMove, rlTop, tvDytitle, tvEndtime, tvNumber);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
