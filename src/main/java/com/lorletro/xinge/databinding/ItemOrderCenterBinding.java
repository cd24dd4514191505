/*
 * Binds the item_order_center layout to typed fields. The inflate methods inflate the layout and
 * give its root to bind. bind finds two image views and four text views by id, in a fixed order,
 * and passes them with the ConstraintLayout root to the private constructor. The root is exposed
 * only by getRoot. A missing child makes bind throw a NullPointerException naming the resource id,
 * so a built instance always has all six children.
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

public final class ItemOrderCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderPic;

  @NonNull
  public final ImageView ivOrderStatus;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderContent;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvSingleDetail;

  private ItemOrderCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderPic,
      @NonNull ImageView ivOrderStatus, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderContent, @NonNull TextView tvOrderName,
      @NonNull TextView tvSingleDetail) {
    this.rootView = rootView;
    this.ivOrderPic = ivOrderPic;
    this.ivOrderStatus = ivOrderStatus;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderContent = tvOrderContent;
    this.tvOrderName = tvOrderName;
    this.tvSingleDetail = tvSingleDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, and the result is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the returned view is the item root, not the parent. When
    // attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.item_order_center, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderCenterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step records its id before searching, so a break reports exactly the view that failed.
    // If iv_order_status alone is absent, binding stops on the second search with id equal to
    // R.id.iv_order_status.
    missingId: {
      id = R.id.iv_order_pic;
      // findViewById infers ImageView here, so a view with this id of an unrelated type fails with
      // ClassCastException instead of being reported as missing.
      ImageView ivOrderPic = rootView.findViewById(id);
      if (ivOrderPic == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = rootView.findViewById(id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_content;
      TextView tvOrderContent = rootView.findViewById(id);
      if (tvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_single_detail;
      TextView tvSingleDetail = rootView.findViewById(id);
      if (tvSingleDetail == null) {
        break missingId;
      }

      // The root is cast only at construction. A root other than a ConstraintLayout throws
      // ClassCastException only after all six lookups pass.
      return new ItemOrderCenterBinding((ConstraintLayout) rootView, ivOrderPic, ivOrderStatus,
          tvOrderAmount, tvOrderContent, tvOrderName, tvSingleDetail);
    }
    // The resource name replaces the raw integer in the message. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
