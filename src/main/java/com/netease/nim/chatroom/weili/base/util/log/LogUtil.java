/*
 * Filters log output by a minimum level set in init; with the default VERBOSE both methods print,
 * while init with Log.ERROR keeps e and drops i, since INFO is below ERROR.
 */
package com.netease.nim.chatroom.weili.base.util.log;

import android.util.Log;

/**
 * 日志：低于 init 时给出的级别（android.util.Log 的级别）的日志不输出
 */
public class LogUtil {

    private static String logDir;
    private static int level = Log.VERBOSE;

    public static void init(String logDir, int level) {
        LogUtil.logDir = logDir;
        LogUtil.level = level;
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }
}
