/*
 * Holds typed references to the views of the activity_order_detail layout. Both inflate overloads
 * funnel into bind, which checks 27 child views one by one in a fixed order. It then passes them,
 * with the RelativeLayout root, to the private constructor. A missing view aborts the whole bind
 * with an exception that names its ID, so a caller never gets a partly filled binding. Most fields
 * are TextViews, so the positional order between the bind call and the constructor is what keeps
 * each ID paired with its field.
 */
package com.lorletro.xinge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorletro.xinge.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clShot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlAddressInfo;

  /**
   * rvGoodsList and tvGoodsList come from different IDs, rv_goods_list and tv_goods_list, and hold
   * different view types.
   */
  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvGoodsAmount;

  @NonNull
  public final TextView tvGoodsAmountTip;

  @NonNull
  public final TextView tvGoodsList;

  @NonNull
  public final TextView tvGoodsShipping;

  @NonNull
  public final TextView tvGoodsShippingTip;

  @NonNull
  public final TextView tvGoodsTotalPrice;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTip;

  @NonNull
  public final TextView tvOrderid;

  @NonNull
  public final TextView tvOrderidTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvValidPeriod;

  /**
   * view1 to view5 are typed only as View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The parameters are positional and 18 of them share the TextView type. Swapping two of them
   * here or in the bind call still compiles, but then a field would point at the wrong view.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clShot, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlAddressInfo, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvAddress, @NonNull TextView tvCancel, @NonNull TextView tvFeeDetail,
      @NonNull TextView tvGoodsAmount, @NonNull TextView tvGoodsAmountTip,
      @NonNull TextView tvGoodsList, @NonNull TextView tvGoodsShipping,
      @NonNull TextView tvGoodsShippingTip, @NonNull TextView tvGoodsTotalPrice,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeTip, @NonNull TextView tvOrderid,
      @NonNull TextView tvOrderidTip, @NonNull TextView tvPay, @NonNull TextView tvPayStatus,
      @NonNull TextView tvReceiver, @NonNull TextView tvValidPeriod, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.clShot = clShot;
    this.llTop = llTop;
    this.rlAddressInfo = rlAddressInfo;
    this.rvGoodsList = rvGoodsList;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvFeeDetail = tvFeeDetail;
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvGoodsAmountTip = tvGoodsAmountTip;
    this.tvGoodsList = tvGoodsList;
    this.tvGoodsShipping = tvGoodsShipping;
    this.tvGoodsShippingTip = tvGoodsShippingTip;
    this.tvGoodsTotalPrice = tvGoodsTotalPrice;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTip = tvOrderTimeTip;
    this.tvOrderid = tvOrderid;
    this.tvOrderidTip = tvOrderidTip;
    this.tvPay = tvPay;
    this.tvPayStatus = tvPayStatus;
    this.tvReceiver = tvReceiver;
    this.tvValidPeriod = tvValidPeriod;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand so that the returned view is the layout root, not the
    // parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block and is reported by ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. For example, if
      // both tv_cancel and tv_pay are absent, tv_cancel is checked first and is the one named.
      id = R.id.cl_shot;
      ConstraintLayout clShot = rootView.findViewById(id);
      if (clShot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_address_info;
      RelativeLayout rlAddressInfo = rootView.findViewById(id);
      if (rlAddressInfo == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = rootView.findViewById(id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts the result. A view that exists under
      // tv_address but is not a TextView throws ClassCastException here, not the missing-ID error.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail;
      TextView tvFeeDetail = rootView.findViewById(id);
      if (tvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount;
      TextView tvGoodsAmount = rootView.findViewById(id);
      if (tvGoodsAmount == null) {
        break missingId;
      }

      id = R.id.tv_goods_amount_tip;
      TextView tvGoodsAmountTip = rootView.findViewById(id);
      if (tvGoodsAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_list;
      TextView tvGoodsList = rootView.findViewById(id);
      if (tvGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_goods_shipping;
      TextView tvGoodsShipping = rootView.findViewById(id);
      if (tvGoodsShipping == null) {
        break missingId;
      }

      id = R.id.tv_goods_shipping_tip;
      TextView tvGoodsShippingTip = rootView.findViewById(id);
      if (tvGoodsShippingTip == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_price;
      TextView tvGoodsTotalPrice = rootView.findViewById(id);
      if (tvGoodsTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = rootView.findViewById(id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_tip;
      TextView tvOrderTimeTip = rootView.findViewById(id);
      if (tvOrderTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_orderid;
      TextView tvOrderid = rootView.findViewById(id);
      if (tvOrderid == null) {
        break missingId;
      }

      id = R.id.tv_orderid_tip;
      TextView tvOrderidTip = rootView.findViewById(id);
      if (tvOrderidTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = rootView.findViewById(id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_receiver;
      TextView tvReceiver = rootView.findViewById(id);
      if (tvReceiver == null) {
        break missingId;
      }

      id = R.id.tv_valid_period;
      TextView tvValidPeriod = rootView.findViewById(id);
      if (tvValidPeriod == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type under view1 to view5 passes. Only absence fails.
      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Reached only after all 27 lookups return non-null. The cast then needs the root passed to
      // bind to be a RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, clShot, llTop,
          rlAddressInfo, rvGoodsList, tvAddress, tvCancel, tvFeeDetail, tvGoodsAmount,
          tvGoodsAmountTip, tvGoodsList, tvGoodsShipping, tvGoodsShippingTip, tvGoodsTotalPrice,
          tvOrderDetail, tvOrderTime, tvOrderTimeTip, tvOrderid, tvOrderidTip, tvPay, tvPayStatus,
          tvReceiver, tvValidPeriod, view1, view2, view3, view4, view5);
    }
    // For example, if only tv_pay is absent, the block breaks with id set to R.id.tv_pay. The
    // message then ends with that ID's name in the form package:id/tv_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
