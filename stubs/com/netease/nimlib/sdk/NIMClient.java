// Stand-in for the NetEase NIM SDK: entry point to the services of the in-memory IM cloud (NimCloud).
package com.netease.nimlib.sdk;

public class NIMClient {

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) NimCloud.services.get(clazz);
    }

    public static StatusCode getStatus() {
        return NimCloud.status;
    }

    public static String getCurrentAccount() {
        return NimCloud.account;
    }

    /** The stand-in cloud posts no status-bar notifications, so this setting changes nothing. */
    public static void toggleNotification(boolean on) {
    }

    /** See toggleNotification. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
    }
}
