/*
 * Holds typed references to the views of the activity_order_pay layout, with a LinearLayout root.
 * The inflate overloads inflate the layout and delegate to bind. bind looks up six child views in
 * a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  /**
   * Filled from the ID rv_search_result_list, the only RecyclerView this binding looks up.
   */
  @NonNull
  public final RecyclerView rvSearchResultList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Arguments are stored in the order bind passes them. tvAddress, tvReceiver and tvTotalAmount
   * share a type, so their order must match the call.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RecyclerView rvSearchResultList,
      @NonNull TextView tvAddress, @NonNull TextView tvReceiver,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.rlAddressInfo = rlAddressInfo;
    this.rvSearchResultList = rvSearchResultList;
    this.tvAddress = tvAddress;
    this.tvReceiver = tvReceiver;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root. Attaching is done afterwards, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      // btn_pay is checked first, so a layout missing it and any later view reports btn_pay.
      id = R.id.btn_pay;
      // The generic findViewById casts on assignment. A non-Button view under btn_pay throws
      // ClassCastException instead of the missing-view error.
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = rootView.findViewById(id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rv_search_result_list;
      RecyclerView rvSearchResultList = rootView.findViewById(id);
      if (rvSearchResultList == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and it is only reached once all six views
      // are found.
      return new ActivityOrderPayBinding((LinearLayout) rootView, btnPay, rlAddressInfo,
          rvSearchResultList, tvAddress, tvReceiver, tvTotalAmount);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
