/*
 * Binds auction pigeon entries into list rows, showing name, status icon, bid or starting price,
 * image and a buy button. Each bound row registers clicks on its picture and buy button. The
 * adapter's item-child click listener receives these clicks.
 */
package com.netease.nim.chatroom.weili.module.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.entertainment.activity.LiveActivity;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;

import java.util.List;

public class AuctionPigeonAdapter extends BaseQuickAdapter<AuctionPigeonBean, BaseViewHolder> {

    public AuctionPigeonAdapter(int layoutResId, List<AuctionPigeonBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AuctionPigeonBean item) {

        // Status 0 picks the offering icon, 1 offer_advance, 2 offer_suc, and any other value the
        // invalid icon. A zero bid shows "no bid yet"; otherwise it shows the amount and the
        // bidder's nickname.
        helper.setText(R.id.tv_pigeon_name, item.getAP_Name())
                .setImageResource(R.id.iv_pigeon_status, item.getAuctionStatus() == 0 ? R.drawable.stonedetail_icon_offering : (item.getAuctionStatus() == 1 ? R.drawable.stonedetail_icon_offer_advance : (item.getAuctionStatus() == 2 ? R.drawable.stonedetail_icon_offer_suc : R.drawable.stonedetail_icon_offer_invalid)))
                .setText(R.id.tv_pigeon_price, item.getCurrentBidAmount() == 0 ? "当前暂无报价" : ("当前报价:" + item.getCurrentBidAmount() + "(" + item.getNickname() + ")"))
                .setText(R.id.tv_original_price, "起拍价:" + item.getStartingPrice())
                .setVisible(R.id.btn_pigeon_buy, item.getAuctionStatus() == 0 || item.getAuctionStatus() == 1)
                .setText(R.id.btn_pigeon_buy, mContext instanceof LiveActivity ? "开始拍卖" : "参与拍卖")
                .setGone(R.id.iv_pigeon_offer, (item.getAuctionStatus() == 0 || item.getAuctionStatus() == 1) && item.getCurrentBidAmount() > 0)
                .addOnClickListener(R.id.iv_pigeon_pic)
                .addOnClickListener(R.id.btn_pigeon_buy);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImagePath(), (ImageView) helper.getView(R.id.iv_pigeon_pic));
    }
}
