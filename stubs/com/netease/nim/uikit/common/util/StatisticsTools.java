// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.util.StatisticsTools (event reporting through Umeng).
package com.netease.nim.uikit.common.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class StatisticsTools {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }

    public static void onEventMapDef(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
