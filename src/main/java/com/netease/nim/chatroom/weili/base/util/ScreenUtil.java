/*
 * Converts between dp, sp and pixels and reports display size from one shared DisplayMetrics,
 * which starts as the system metrics and is replaced by the app's own once init runs.
 */
package com.netease.nim.chatroom.weili.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸与单位换算；init 之前使用系统的显示参数
 */
public class ScreenUtil {

    private static DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5, so 28 px.
     */
    public static int dip2px(float dipValue) {
        return (int) (dipValue * metrics.density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        return (int) (pxValue / metrics.density + 0.5f);
    }

    public static int sp2px(float spValue) {
        return (int) (spValue * metrics.scaledDensity + 0.5f);
    }

    public static int getDisplayWidth() {
        return metrics.widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics.heightPixels;
    }

    /**
     * 对话框宽度：屏幕宽高中较小者的 85%
     */
    public static int getDialogWidth() {
        return (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.85f);
    }
}
