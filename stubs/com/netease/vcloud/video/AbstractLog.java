// Stand-in for the NetEase vcloud video library: its log, written to Android's log.
package com.netease.vcloud.video;

import android.util.Log;

public class AbstractLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
