/*
 * Connects OrderDetailActivity to its layout. Each annotated field gets the view with the matching
 * id. The cancel text, pay text and back icon each get a debouncing listener that calls the
 * activity's single onClick with the tapped view. unbind nulls all nineteen fields, removes the
 * three listeners and marks the binding cleared, so it can run only once.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorletro.xinge.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity target;

    /**
     * The three clickable views are kept here because iv_back has no field and unbind needs each
     * view to remove its listener.
     */
    private View viewTvCancel;

    private View viewTvPay;

    private View viewIvBack;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        // The decor view is the search root, so the activity's content must be set before this
        // runs; a missing id makes the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Looked up once as a plain View so the same object can be cast into the field and can
        // also receive the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        // castView checks that the view is a TextView before it is stored.
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        // The debouncing listener drops rapid repeat taps before onClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvValidPeriod = Utils.findRequiredViewAsType(source, R.id.tv_valid_period, "field 'tvValidPeriod'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'rvGoodsList'", RecyclerView.class);
        target.tvFeeDetail = Utils.findRequiredViewAsType(source, R.id.tv_fee_detail, "field 'tvFeeDetail'", TextView.class);
        target.tvGoodsAmountTip = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount_tip, "field 'tvGoodsAmountTip'", TextView.class);
        target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
        target.tvGoodsShippingTip = Utils.findRequiredViewAsType(source, R.id.tv_goods_shipping_tip, "field 'tvGoodsShippingTip'", TextView.class);
        target.tvGoodsShipping = Utils.findRequiredViewAsType(source, R.id.tv_goods_shipping, "field 'tvGoodsShipping'", TextView.class);
        target.tvGoodsTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_price, "field 'tvGoodsTotalPrice'", TextView.class);
        target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
        target.tvOrderidTip = Utils.findRequiredViewAsType(source, R.id.tv_orderid_tip, "field 'tvOrderidTip'", TextView.class);
        target.tvOrderid = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderid'", TextView.class);
        target.tvOrderTimeTip = Utils.findRequiredViewAsType(source, R.id.tv_order_time_tip, "field 'tvOrderTimeTip'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        // The pay text follows the same pattern as cancel: one lookup serves both the field and
        // the click handler.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        viewTvPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon is bound for clicks only, since the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second call throws instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views.
        target.tvTitle = null;
        target.tvCancel = null;
        target.tvPayStatus = null;
        target.tvValidPeriod = null;
        target.tvReceiver = null;
        target.tvAddress = null;
        target.rvGoodsList = null;
        target.tvFeeDetail = null;
        target.tvGoodsAmountTip = null;
        target.tvGoodsAmount = null;
        target.tvGoodsShippingTip = null;
        target.tvGoodsShipping = null;
        target.tvGoodsTotalPrice = null;
        target.tvOrderDetail = null;
        target.tvOrderidTip = null;
        target.tvOrderid = null;
        target.tvOrderTimeTip = null;
        target.tvOrderTime = null;
        target.tvPay = null;

        // The anonymous listeners hold the final target, so removing them stops the views from
        // keeping the activity reachable.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewTvPay.setOnClickListener(null);
        viewTvPay = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
