/*
 * Keeps one process-wide observer of the NIM online status, which callers attach or detach through
 * init. When the status is KICKOUT, the observer logs the account out and, if an activity is on
 * top, closes every activity and opens the login screen from that activity. Every other status
 * code is ignored.
 */
package com.lorletro.xinge.base;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.lorletro.xinge.ui.activity.NewLoginActivity;
import com.netease.nim.chatroom.weili.im.business.LogoutHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

/**
 * 云信初始化：监听在线状态，账号在别处登录（被踢）时注销并回到登录页
 */
public class NIMInitManager {

    /**
     * Created eagerly when the class loads, so every getInstance call returns this object and
     * therefore the same observer.
     */
    private static final NIMInitManager INSTANCE = new NIMInitManager();

    public static NIMInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Held in one final field, so init(true) and init(false) both pass the very same observer
     * instance to the SDK.
     */
    private final Observer<StatusCode> onlineStatusObserver = new Observer<StatusCode>() {
        @Override
        public void onEvent(StatusCode status) {
            if (status != StatusCode.KICKOUT) {
                return;
            }
            // Read before logout and finishAllActivities, so the login screen still has a context
            // to start from after everything is closed.
            Activity top = ActivityUtils.getTopActivity();
            LogoutHelper.logout();
            // With no screen open there is nothing to replace; the next start asks for login.
            if (top != null) {
                ActivityUtils.finishAllActivities();
                NewLoginActivity.start(top, true);
            }
        }
    };

    /**
     * @param register true starts watching the online status, false stops
     */
    public void init(boolean register) {
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(onlineStatusObserver, register);
    }
}
