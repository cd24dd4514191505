/*
 * The host's side of a live room: initRoom points the pusher view at mUrl, the push stream
 * address, and relabels the auction submit button. Entering the chat room and loading the current
 * auction come from the shared base.
 */
package com.netease.nim.chatroom.weili.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.R;
import com.netease.vcloud.live.LivePusherView;

/**
 * 直播间（主播）：向推流地址推流，可设置当前拍卖、结束拍卖、看观众、发言。拍卖的弹窗按这个类型认出主播。
 */
public class LiveActivity extends LiveRoomBaseActivity {

    public static Intent newIntent(Context context, String roomId, String liveUid, String atid,
                                   String anchorName, String anchorAvatar, String pushUrl) {
        // Hosts always enter with isFreeOffer set to false.
        return newIntent(context, LiveActivity.class, roomId, liveUid, atid, false, anchorName, anchorAvatar, pushUrl);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_live;
    }

    @Override
    protected String isHost() {
        return "1";
    }

    @Override
    protected void initRoom() {
        ((LivePusherView) findViewById(R.id.live_video_view)).setUrl(mUrl);
        // 主播的当前拍卖按钮结束拍卖（AuctionInfoView 的 auction_type 为 true）
        ((TextView) findViewById(R.id.btn_auction_submit)).setText("结束拍卖");
    }
}
