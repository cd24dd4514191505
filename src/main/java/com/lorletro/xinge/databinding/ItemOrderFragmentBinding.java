/*
 * Binds the item_order_fragment layout to typed fields. The inflate methods inflate the layout and
 * pass its root to bind, which resolves one image view and four text views by id before calling
 * the private constructor with the ConstraintLayout root. Only getRoot exposes the root itself. If
 * any child cannot be found, bind throws a NullPointerException naming the missing resource.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ItemOrderFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvBuyContent;

  @NonNull
  public final TextView tvBuyDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  private ItemOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView tvBuyContent, @NonNull TextView tvBuyDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvBuyContent = tvBuyContent;
    this.tvBuyDetail = tvBuyDetail;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attaching. The caller must add the
    // root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate hands back the item root that bind expects. The parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.item_order_fragment, parent, false);
    // This branch dereferences parent, so attachToParent true is valid only with a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The lookups stop at the first absent view, leaving id set to it. With tv_money missing, for
    // example, four searches run and R.id.tv_money is reported.
    missingId: {
      id = R.id.iv_goods_icon;
      // A view with this id that is not an ImageView throws ClassCastException at this generic
      // assignment.
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tv_buy_content;
      TextView tvBuyContent = rootView.findViewById(id);
      if (tvBuyContent == null) {
        break missingId;
      }

      id = R.id.tv_buy_detail;
      TextView tvBuyDetail = rootView.findViewById(id);
      if (tvBuyDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new ItemOrderFragmentBinding((ConstraintLayout) rootView, ivGoodsIcon, tvBuyContent,
          tvBuyDetail, tvMoney, tvNumber);
    }
    // getResourceName yields the package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
