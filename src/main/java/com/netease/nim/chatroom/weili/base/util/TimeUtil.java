/*
 * Turns a timestamp string into a chat-style label: the public method parses the first 14 digits
 * strictly, then the private overload picks the label by comparing calendar days against the
 * current time.
 */
package com.netease.nim.chatroom.weili.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class TimeUtil {

    /**
     * time 以 yyyyMMddHHmmss 开头（其后的毫秒等忽略）；解析失败抛出 ParseException
     */
    public static String getTimeShowString(String time, boolean abbreviate) throws ParseException {
        if (time == null) {
            throw new ParseException("null", 0);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        // Strict parsing rejects out-of-range fields such as month 13 with a ParseException
        // instead of rolling them into the next year.
        format.setLenient(false);
        Date date = format.parse(time.length() > 14 ? time.substring(0, 14) : time);
        return getTimeShowString(date.getTime(), abbreviate);
    }

    /**
     * 今天显示时分，昨天显示"昨天"，今年显示月日，更早显示年月日；abbreviate 时不带时分
     */
    private static String getTimeShowString(long milliseconds, boolean abbreviate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        Date date = then.getTime();
        String hm = new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
        // Yesterday comes from cloning now and stepping back one day, so on the first day of a
        // year it lands in the previous year and sameDay still compares the right day.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String day;
        if (sameDay(now, then)) {
            return hm;
        } else if (sameDay(yesterday, then)) {
            day = "昨天";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
        } else {
            day = new SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(date);
        }
        return abbreviate ? day : day + " " + hm;
    }

    /**
     * Year is compared as well, because day of year alone repeats every year.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
