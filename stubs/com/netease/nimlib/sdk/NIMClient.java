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

    /** Whether a message arriving outside its open chat is told in the status bar (see updateStatusBarNotificationConfig). */
    public static void toggleNotification(boolean on) {
        NimCloud.notificationOn = on;
    }

    /** The notification's settings; with none given, no notification is posted. */
    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        NimCloud.notificationConfig = config;
    }
}
