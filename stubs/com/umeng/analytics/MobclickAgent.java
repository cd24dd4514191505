// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): a cloud statistics service that can't be
// reached here; the served SDK's obfuscated classes also fail the JVM's verifier ("Expecting a stackmap frame").
// Events are accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onProfileSignOff() {
    }
}
