/*
 * Runs the shared part of a live room. init reads the launch extras, binds the message list to
 * mMessages through ChatRoomMsgAdapter, lets the subclass set up video in initRoom, loads the
 * current auction into AuctionInfoView, and then registers the message observer and enters the
 * chat room. Each incoming message for this room is appended to the list, and auction notices also
 * feed the notice strip and the price display. onDestroy removes the observer and leaves the room,
 * and a failed entry finishes the activity so that this cleanup runs.
 */
package com.netease.nim.chatroom.weili.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.chatroom.weili.R;
import com.netease.nim.chatroom.weili.entertainment.adapter.ChatRoomMsgAdapter;
import com.netease.nim.chatroom.weili.entertainment.ui.MessageListViewEx;
import com.netease.nim.chatroom.weili.module.pop.AuctionListPop;
import com.netease.nim.chatroom.weili.module.pop.OnlineAvatarListPop;
import com.netease.nim.chatroom.weili.module.pop.PopupInput;
import com.netease.nim.chatroom.weili.module.view.AuctionInfoView;
import com.netease.nim.chatroom.weili.module.view.AuctionNoticeView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.model.UserInfoModel;
import com.lorletro.xinge.common.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 直播间：进入聊天室并显示它的消息，拍卖通知（扩展字段 type 为 1、4、5）交给 AuctionNoticeView 和
 * AuctionInfoView。观众（AudienceActivity）和主播（LiveActivity）各有布局和自己的按钮；关闭即离开聊天室。
 */
public abstract class LiveRoomBaseActivity extends BaseActivity implements View.OnClickListener {

    protected String mRoomId;
    protected String mLiveUid;
    protected String mAtId;
    protected boolean mIsFreeOffer;
    protected String mAnchorName;
    protected String mAnchorAvatar;
    /**
     * Holds the pull stream address for viewers or the push stream address for the host, whichever
     * the launching subclass supplied.
     */
    protected String mUrl;

    private AuctionNoticeView mAuctionNoticeView;
    private AuctionInfoView mAuctionInfoView;
    /**
     * Built on first use and then kept, so later taps reuse the same popup and only refresh its
     * data.
     */
    private AuctionListPop mAuctionListPop;
    private ChatRoomMsgAdapter mAdapter;
    private MessageListViewEx mMessageListView;
    /**
     * The adapter holds this same list, so adding here and calling notifyDataSetChanged is how new
     * rows appear.
     */
    private List<ChatRoomMessage> mMessages = new ArrayList<>();

    /**
     * The extra keys here must match the ones read in init.
     */
    protected static Intent newIntent(Context context, Class<?> cls, String roomId, String liveUid, String atid,
                                      boolean isFreeOffer, String anchorName, String anchorAvatar, String url) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("roomId", roomId);
        intent.putExtra("liveUid", liveUid);
        intent.putExtra("atid", atid);
        intent.putExtra("isFreeOffer", isFreeOffer);
        intent.putExtra("anchorName", anchorName);
        intent.putExtra("anchorAvatar", anchorAvatar);
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 主播为 "1"，观众为 "0"，作为 ishost 发给 api/GetCurrentAuctionPigeonByUID
     */
    protected abstract String isHost();

    /**
     * 子类显示视频并设置自己的按钮
     */
    protected abstract void initRoom();

    @Override
    protected void init(Bundle savedInstanceState) {
        mRoomId = getIntent().getStringExtra("roomId");
        mLiveUid = getIntent().getStringExtra("liveUid");
        mAtId = getIntent().getStringExtra("atid");
        mIsFreeOffer = getIntent().getBooleanExtra("isFreeOffer", false);
        mAnchorName = getIntent().getStringExtra("anchorName");
        mAnchorAvatar = getIntent().getStringExtra("anchorAvatar");
        mUrl = getIntent().getStringExtra("url");

        mAuctionNoticeView = findViewById(R.id.live_auction_notice);
        mAuctionInfoView = findViewById(R.id.live_auction_info);
        mMessageListView = findViewById(R.id.live_message_list);
        mAdapter = new ChatRoomMsgAdapter(this, mMessages);
        mMessageListView.setAdapter(mAdapter);
        findViewById(R.id.tv_live_online).setOnClickListener(this);
        findViewById(R.id.tv_live_auction).setOnClickListener(this);
        findViewById(R.id.tv_live_input).setOnClickListener(this);
        findViewById(R.id.tv_live_close).setOnClickListener(this);
        // initRoom runs after the extras are read because the subclasses use mUrl and the anchor
        // fields.
        initRoom();

        // The same call runs again whenever the host resets the auction from the list popup.
        mAuctionInfoView.doRefreshData(null, mRoomId, mLiveUid, mIsFreeOffer, isHost(), mAtId);
        // The observer is registered before entering, so messages that arrive once entry completes
        // already reach it.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, true);
        enterRoom();
    }

    @Override
    public void onClick(View view) {
        // Subclasses forward only the taps they don't handle, so each shared-button tap passes
        // through this guard once.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_live_online) {
            new OnlineAvatarListPop(this, mRoomId).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (view.getId() == R.id.tv_live_auction) {
            if (mAuctionListPop == null) {
                mAuctionListPop = new AuctionListPop(this, mRoomId, mAtId, mLiveUid, mIsFreeOffer);
                // 主播设置当前拍卖后重新取当前拍卖的鸽子
                mAuctionListPop.setOnResetAuctionListener(() ->
                        mAuctionInfoView.doRefreshData(null, mRoomId, mLiveUid, mIsFreeOffer, isHost(), mAtId));
            }
            // Data is refreshed on every opening, not only when the popup is first created.
            mAuctionListPop.updateData();
            mAuctionListPop.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (view.getId() == R.id.tv_live_input) {
            // The input popup hands back the typed text, which is sent as a plain text message to
            // this room.
            new PopupInput(this, content -> sendTextMessage(content)).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        } else if (view.getId() == R.id.tv_live_close) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Passing false removes the observer that init registered with true; the room is then
        // left.
        NIMClient.getService(ChatRoomServiceObserver.class).observeReceiveMessage(incomingMessageObserver, false);
        NIMClient.getService(ChatRoomService.class).exitChatRoom(mRoomId);
        super.onDestroy();
    }

    /**
     * 以直播用户的昵称和头像进入聊天室
     */
    private void enterRoom() {
        UserInfoModel userInfo = UserBeanHelper.getInstance().getUserInfo();
        EnterChatRoomData data = new EnterChatRoomData(mRoomId);
        data.setNick(userInfo.getNickname());
        data.setAvatar(userInfo.getImg());
        // Success needs no action because the room view is already set up; failures toast and
        // finish, which leads to onDestroy and its exit call.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(data).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShort("进入直播间失败 " + code);
                finish();
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShort("进入直播间失败");
                finish();
            }
        });
    }

    private Observer<List<ChatRoomMessage>> incomingMessageObserver = new Observer<List<ChatRoomMessage>>() {
        @Override
        public void onEvent(List<ChatRoomMessage> messages) {
            for (ChatRoomMessage message : messages) {
                // Messages from other chat rooms are skipped by comparing their session id with
                // mRoomId.
                if (!mRoomId.equals(message.getSessionId())) {
                    continue;
                }
                addMessage(message);
                // Auction notices still go through addMessage first, so they appear in the list as
                // well as in the notice strip and the price display.
                if (isAuctionNotice(message)) {
                    mAuctionNoticeView.addAuction(message);
                    refreshPrice(message.getRemoteExtension());
                }
            }
        }
    };

    private void sendTextMessage(String content) {
        ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(mRoomId, content);
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Only a send the service reports as successful is shown in the list; a failure
                // shows a toast and adds nothing.
                addMessage(message);
            }

            @Override
            public void onFailed(int code) {
                ToastUtils.showShort("消息发送失败 " + code);
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtils.showShort("消息发送失败");
            }
        });
    }

    private void addMessage(ChatRoomMessage message) {
        mMessages.add(message);
        mAdapter.notifyDataSetChanged();
        // Selecting the last index scrolls to the newest row: after the third message it selects
        // position 2.
        mMessageListView.setSelection(mMessages.size() - 1);
    }

    /**
     * 与 MsgViewHolderChat 相同：扩展字段 type 为 1、4、5 的消息是拍卖通知
     */
    private boolean isAuctionNotice(ChatRoomMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        // Notification messages and messages without a type in their extension are never notices;
        // for the rest, type 4 counts and type 2 does not.
        if (message.getMsgType() == MsgTypeEnum.notification || ext == null || !ext.containsKey("type")) {
            return false;
        }
        int type = (int) ext.get("type");
        return type == 1 || type == 4 || type == 5;
    }

    /**
     * 通知带着拍卖鸽子的 apid、出价人昵称 nickname、价格 price 和状态 status（0 为拍卖中）；缺的按需重取
     */
    private void refreshPrice(Map<String, Object> ext) {
        Object price = ext.get("price");
        Object status = ext.get("status");
        // A missing price becomes 0, and a missing status becomes -1 so that it is not read as the
        // in-progress status 0.
        mAuctionInfoView.refreshPrice(null, mRoomId, mLiveUid, String.valueOf(ext.get("apid")), (String) ext.get("nickname"),
                price == null ? 0 : (int) price, status == null ? -1 : (int) status, isHost(), mAtId);
    }
}
