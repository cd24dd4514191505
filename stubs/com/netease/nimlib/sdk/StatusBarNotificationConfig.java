// Stand-in for the NetEase NIM SDK: status-bar notification settings (the activity a tapped notification opens).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
}
