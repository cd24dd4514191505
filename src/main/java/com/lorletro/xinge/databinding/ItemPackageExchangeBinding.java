/*
 * Binds the item_package_exchange layout and exposes a ShapeableImageView, three TextViews and
 * rlMove next to the RelativeLayout root. inflate builds the tree and calls bind. bind looks up
 * each child by ID in field order. rlMove is simply the root cast to RelativeLayout, so it is the
 * same object that getRoot() returns. A missing child stops binding with a NullPointerException
 * carrying its resource name.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorletro.xinge.R;

public final class ItemPackageExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivMerchantPic;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final TextView tvDytitle;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvNumber;

  private ItemPackageExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivMerchantPic, @NonNull RelativeLayout rlMove,
      @NonNull TextView tvDytitle, @NonNull TextView tvExchange, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivMerchantPic = ivMerchantPic;
    this.rlMove = rlMove;
    this.tvDytitle = tvDytitle;
    this.tvExchange = tvExchange;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_package_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of checks: iv_merchant_pic, then tv_dytitle, tv_exchange and tv_number; id is updated
    // before each lookup so the break always reports the child that was not found.
    missingId: {
      id = R.id.iv_merchant_pic;
      ShapeableImageView ivMerchantPic = rootView.findViewById(id);
      if (ivMerchantPic == null) {
        break missingId;
      }

      // rlMove is the root itself rather than a looked-up child, so it has no null check and
      // leaves id unchanged; a miss on the next lookup still reports tv_dytitle.
      RelativeLayout rlMove = (RelativeLayout) rootView;

      id = R.id.tv_dytitle;
      TextView tvDytitle = rootView.findViewById(id);
      if (tvDytitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Both rootView and rlMove arguments are the same RelativeLayout, so either field can be
      // used to reach the root.
      return new ItemPackageExchangeBinding((RelativeLayout) rootView, ivMerchantPic, rlMove,
          tvDytitle, tvExchange, tvNumber);
    }
    // Reached only through a break; e.g. if tv_exchange is absent the message ends with the
    // package:id/tv_exchange name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
