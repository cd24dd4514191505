/*
 * Provides notification settings: the on/off toggle read from the default key-value store, and the
 * status bar notification config used for incoming messages.
 */
package com.netease.nim.chatroom.weili.im.config;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.splash.NetMsgDispatchActivity;

/**
 * 消息提醒设置，存于默认 KV
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "nim_notification_toggle";

    public static boolean getNotificationToggle() {
        // Until something stores this key, notifications count as enabled.
        return KVUtils.defaultKV().decodeBool(KEY_NOTIFICATION_TOGGLE, true);
    }

    /**
     * 点击消息通知进入 NetMsgDispatchActivity，由它打开对应会话
     */
    public static StatusBarNotificationConfig getStatusConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationEntrance = NetMsgDispatchActivity.class;
        return config;
    }
}
