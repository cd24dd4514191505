/*
 * The viewer's side of a live room: the shared base reads the extras, wires the common buttons and
 * calls initRoom, where this class plays mUrl as the pull stream and shows the anchor. Taps on the
 * anchor or the gift button open popups here, and every other tap goes to the base handler.
 */
package com.netease.nim.chatroom.weili.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.module.pop.GiftListPop;
import com.netease.nim.chatroom.weili.module.pop.UserInfoPop;
import com.netease.vcloud.live.LivePlayerView;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.utils.ClickUtils;

import java.util.ArrayList;

/**
 * 直播间（观众）：播放拉流地址，可出价、送礼物、看观众和主播名片、发言。拍卖的弹窗按这个类型认出观众。
 */
public class AudienceActivity extends LiveRoomBaseActivity {

    public static Intent newIntent(Context context, String roomId, String liveUid, String atid, boolean isFreeOffer,
                                   String anchorName, String anchorAvatar, String pullUrl) {
        // The audience entry passes the caller's isFreeOffer through, unlike the host entry, which
        // fixes it to false.
        return newIntent(context, AudienceActivity.class, roomId, liveUid, atid, isFreeOffer, anchorName, anchorAvatar, pullUrl);
    }

    @Override
    protected int getResourcesId() {
        return R.layout.activity_audience;
    }

    @Override
    protected String isHost() {
        return "0";
    }

    @Override
    protected void initRoom() {
        ((LivePlayerView) findViewById(R.id.live_video_view)).setUrl(mUrl);
        ((TextView) findViewById(R.id.tv_live_anchor_name)).setText(mAnchorName);
        ImageView ivAvatar = findViewById(R.id.iv_live_anchor_avatar);
        GlideEngine.createGlideEngine().loadHeadImage(this, mAnchorAvatar, ivAvatar);
        // The avatar and the name both route to onClick below, so either one opens the anchor's
        // card.
        ivAvatar.setOnClickListener(this);
        findViewById(R.id.tv_live_anchor_name).setOnClickListener(this);
        findViewById(R.id.tv_live_gift).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_live_anchor_avatar || view.getId() == R.id.tv_live_anchor_name) {
            // These branches check for a fast click themselves because they never reach the base
            // onClick, which runs its own check for the shared buttons.
            if (!ClickUtils.isFastClick()) {
                new UserInfoPop(this, mAnchorName, mAnchorAvatar).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        } else if (view.getId() == R.id.tv_live_gift) {
            if (!ClickUtils.isFastClick()) {
                // The gift popup starts with an empty list.
                new GiftListPop(this, mLiveUid, mRoomId, mAnchorName, new ArrayList<>()).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
            }
        } else {
            super.onClick(view);
        }
    }
}
