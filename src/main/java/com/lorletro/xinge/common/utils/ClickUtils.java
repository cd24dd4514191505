/*
 * Detects repeated taps by comparing the current wall-clock time with the previous call's time,
 * which is kept in static fields shared by every caller in the process.
 */
package com.lorletro.xinge.common.utils;

public class ClickUtils {
    /**
     * 禁止暴力点击间隔时间，现为800ms
     */
    private static final int MIN_CLICK_DELAY_TIME = 800;
    /**
     * 禁止其他点击间隔时间，现为500ms
     */
    public static final int MIN_DELAY_TIME = 500;
    private static long lastClickTime;
    private static long lastNoRecordClickTime;

    /**
     * isFastClick:
     * 禁止暴力点击
     *
     * @return boolean
     */
    public static boolean isFastClick() {
        boolean is_click_fast = false;
        long time = System.currentTimeMillis();
        long last_click_time = time - lastClickTime;  //两次click的间距
        // Every call, fast or not, moves lastClickTime forward. Taps 700 ms apart therefore keep
        // returning true, and the first call, measured against 0, returns false.
        is_click_fast = last_click_time < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        return is_click_fast;
    }

    /**
     * isRecordWithOtherClick:
     * 只更新 lastClickTime，与其他间隔时间函数交叉作用，始终返回 false
     *
     * @return boolean
     */
    public static boolean isRecordWithOtherClick() {
        boolean is_other_click = false;
        long time = System.currentTimeMillis();
        long last_click_time = time - lastNoRecordClickTime; //两次click的间距
        is_other_click = (last_click_time < MIN_DELAY_TIME) && (last_click_time == MIN_DELAY_TIME);
        // Because this writes lastClickTime, an isFastClick call within 800 ms afterwards returns
        // true.
        lastClickTime = time;
        return false;
    }
}
