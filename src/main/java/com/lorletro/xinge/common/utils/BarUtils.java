package com.lorletro.xinge.common.utils;

import android.app.Activity;

/**
 * Status bar helpers of the app, over utilcode's BarUtils.
 */
public class BarUtils {

    public static int getStatusBarHeight() {
        return com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
    }

    public static void transparentStatusBar(Activity activity) {
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
    }

    /**
     * @param isLightMode true gives dark status bar text on a light background
     */
    public static void setStatusBarLightMode(Activity activity, boolean isLightMode) {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isLightMode);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color);
    }

    /**
     * @param isDecor true paints the bar in the decor view, over the whole window
     */
    public static void setStatusBarColor(Activity activity, int color, boolean isDecor) {
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(activity, color, isDecor);
    }
}
