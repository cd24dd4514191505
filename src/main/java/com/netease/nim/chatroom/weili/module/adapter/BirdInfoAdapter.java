/*
 * Binds bid records into rows with the bidder's avatar, nickname, formatted bid time and
 * yen-prefixed amount. The row at adapter position 1 is styled differently from all other rows.
 */
package com.netease.nim.chatroom.weili.module.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.module.bean.AuctionPigeonBidBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.DateUtil;

public class BirdInfoAdapter extends BaseQuickAdapter<AuctionPigeonBidBean, BaseViewHolder> {
    public BirdInfoAdapter() {
        super(R.layout.item_bird_auction);
    }


    @Override
    protected void convert(BaseViewHolder helper, AuctionPigeonBidBean item) {
        ImageView ivUser = helper.getView(R.id.riv_user_avatar);
        GlideEngine.createGlideEngine().loadImage(mContext, item.getImg(), ivUser);
        helper.setText(R.id.tv_user_nick, item.getNickname())
                .setText(R.id.tv_auction_time, DateUtil.getInstance().genDataTimeWithHour(item.getBidTime()))
                .setText(R.id.tv_price, "￥" + item.getBidAmount())
                .setTextColor(R.id.tv_price, Color.parseColor(helper.getAdapterPosition() == 1 ? "#4682B4" : "#808080"))
                .setImageResource(R.id.iv_auction_status, (helper.getAdapterPosition() == 1 && (item.getAuctionStatus() == 0 || item.getAuctionStatus() == 1)) ? R.drawable.bid_state_leader : (item.getAuctionStatus() == 2 ? R.drawable.bid_state_deal : R.drawable.bid_state_out));
    }
}
