package com.lorletro.xinge.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * Friendly times ("刚刚", "3分钟前", ...).
 */
public class TimeFormatterUtils {

    /**
     * The time as a span from now; text that does not parse is shown as it is.
     */
    public static String getFriendlyTimeSpanByNow(String time, DateFormat format) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = TimeUtils.string2Date(time, format);
        if (date == null) {
            return time;
        }
        return TimeUtils.getFriendlyTimeSpanByNow(date);
    }
}
