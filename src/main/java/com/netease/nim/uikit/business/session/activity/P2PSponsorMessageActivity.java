/*
 * Hosts a one-to-one chat screen for a sponsor-type user. start packs the peer account,
 * customization and the optional match amount and anchor message into an intent, and fragment()
 * hands those extras on to a MessageFragment tagged as P2P and SPONSOR. On create the screen sets
 * its title from the peer's display name and shows the peer's online state as a subtitle when that
 * feature is on. It then registers observers, which onDestroy removes again. Each observer
 * refreshes the title or subtitle, and only custom notifications for this P2P session are passed
 * on, and only while the screen sits between onResume and onStop.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorletro.xinge.common.model.MatchAmountBean;
import com.lorletro.xinge.common.model.UserType;

import java.util.List;
import java.util.Set;

/**
 * 点对点聊天界面
 */
public class P2PSponsorMessageActivity extends BaseMessageActivity {

    /**
     * Set true in onResume and false in onStop. showCommandMessage returns early while it is
     * false, so notifications that arrive before the first resume or after a stop are dropped
     * rather than queued.
     */
    private boolean isResume = false;


    /**
     * The extras set here ("account", "customization", "amountbean", "anchor") reach
     * MessageFragment through fragment(), so the fragment's argument keys must match them.
     * amountBean and anchor are left out of the intent when null, so the key is absent rather than
     * holding null.
     */
    public static void start(Context context, String sessionId, MatchAmountBean amountBean,
                             SessionCustomization customization, IMMessage anchor) {

        Intent intent = new Intent();
        intent.putExtra("account", sessionId);
        intent.putExtra("customization", customization);
        if (amountBean != null) {
            intent.putExtra("amountbean", amountBean);
        }
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }

        intent.setClass(context, P2PSponsorMessageActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is kept and gets the new
        // intent, and activities above it are closed, instead of a second chat screen being
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestBuddyInfo();
        displayOnlineState();
        // Paired with registerObservers(false) in onDestroy. The same field instances are passed
        // both times so each service can match and drop them.
        registerObservers(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
    }

    private void requestBuddyInfo() {
        // The title is recomputed from the helper on every call rather than cached, so the
        // observers below only need to call this again to pick up name or friend changes.
        setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
    }

    private void displayOnlineState() {
        // When online state is disabled the subtitle is never set, and registerObservers also
        // skips the matching listener.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        setSubTitle(NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId));
    }

    /**
     * Receives every custom notification from the SDK. Only those whose session id equals this
     * chat's account and whose type is P2P reach showCommandMessage, so notifications for other
     * chats or for team sessions are ignored.
     */
    private Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification message) {
            // sessionId is the receiver of equals, so a notification carrying a null session id
            // counts as a mismatch.
            if (!sessionId.equals(message.getSessionId()) || message.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(message);
        }
    };

    /**
     * 注册观察者
     */
    private void registerObservers(boolean register) {
        // The register flag is handed straight to each service, so true adds the observers and
        // false removes the same ones.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        if (NimUIKit.enableOnlineState()) {
            NimUIKit.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
        }
    }

    /**
     * Refreshes the title only when the changed accounts include this chat's peer.
     */
    private UserInfoObserver userInfoObserver = new UserInfoObserver() {
        @Override
        public void onUserInfoChanged(List<String> accounts) {
            if (!accounts.contains(sessionId)) {
                return;
            }

            requestBuddyInfo();
        }
    };

    /**
     * Unlike userInfoObserver, these callbacks never check the account list, so any friend or
     * blacklist change recomputes the title.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        }
    };

    private OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新在线状态
            if (!accounts.contains(sessionId)) {
                return;
            }
            displayOnlineState();
        }
    };


    /**
     * Runs only while resumed. The content is parsed as JSON, and fastjson's getIntValue yields 0
     * when "id" is absent.
     */
    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }

        String content = message.getContent();
        // A body that is not valid JSON throws inside the try and is swallowed, so a bad
        // notification leaves the screen unchanged instead of crashing it.
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");

        } catch (Exception e) {
        }
    }


    @Override
    protected MessageFragment fragment() {
        // All extras from start become the fragment's arguments, with "type" and "usertype" added
        // so the fragment knows this is a P2P chat from a sponsor.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        arguments.putSerializable("usertype", UserType.SPONSOR);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_message_activity;
    }

    @Override
    protected void initToolBar() {
        NimToolBarOptions options = new NimToolBarOptions();
        setToolBar(R.id.toolbar, options);
    }


    @Override
    protected boolean enableSensor() {
        return true;
    }

}
