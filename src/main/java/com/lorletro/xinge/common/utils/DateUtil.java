package com.lorletro.xinge.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats the auction's times for display. A time comes as milliseconds (also inside
 * "/Date(...)/"), seconds, or "yyyy-MM-dd HH:mm:ss" with a space or a "T"; other text is shown as
 * it is.
 */
public class DateUtil {

    private static final DateUtil INSTANCE = new DateUtil();
    private static final Pattern EPOCH = Pattern.compile("^(?:/Date\\()?(\\d{10}|\\d{13})(?:\\)/)?$");

    public static DateUtil getInstance() {
        return INSTANCE;
    }

    /**
     * yyyy-MM-dd
     */
    public String genDataTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public String genDataTimeWithHour(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    private String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parse(time.trim());
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private Date parse(String time) {
        Matcher m = EPOCH.matcher(time);
        if (m.matches()) {
            long value = Long.parseLong(m.group(1));
            return new Date(m.group(1).length() == 10 ? value * 1000 : value);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time.replace('T', ' '));
        } catch (ParseException e) {
            return null;
        }
    }
}
