/*
 * Fills order rows from a list given at construction: the order number after a label prefix, a
 * status icon, the name and feather color joined by a comma, the amount, and the order image
 * loaded through GlideEngine.
 */
package com.lorletro.xinge.module.center.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorletro.xinge.R;
import com.lorletro.xinge.bean.center.OrderBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class OrderCenterAdapter extends BaseQuickAdapter<OrderBean.OrderInfoBean, BaseViewHolder> {

    public OrderCenterAdapter(int layoutResId, List<OrderBean.OrderInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.OrderInfoBean item) {
        // Status 2 selects the success icon; every other value, unknown ones included, shows the
        // failure icon.
        helper.setText(R.id.tv_order_name,"订单号:"+item.getOrderNo())
                .setImageResource(R.id.iv_order_status,item.getAuctionStatus()==2? R.drawable.stonedetail_icon_offer_suc:R.drawable.ic_order_failure)
                .setText(R.id.tv_order_content,item.getAP_Name()+","+item.getFeathercolor())
                .setText(R.id.tv_order_amount,item.getAmount());
        ImageView iv_order_pic = helper.getView(R.id.iv_order_pic);
        GlideEngine.createGlideEngine().loadImage(mContext,item.getImagePath(),iv_order_pic);
    }
}
