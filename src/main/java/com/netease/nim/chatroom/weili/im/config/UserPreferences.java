package com.netease.nim.chatroom.weili.im.config;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 消息提醒设置，存于默认 KV
 */
public class UserPreferences {

    private static final String KEY_NOTIFICATION_TOGGLE = "nim_notification_toggle";

    public static boolean getNotificationToggle() {
        return KVUtils.defaultKV().decodeBool(KEY_NOTIFICATION_TOGGLE, true);
    }

    public static StatusBarNotificationConfig getStatusConfig() {
        return new StatusBarNotificationConfig();
    }
}
