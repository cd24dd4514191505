// Stand-in for the NetEase NIM SDK: status-bar notification settings (the stand-in posts none).
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
}
