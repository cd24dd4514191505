// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.common.ToastHelper (toasts through utilcode's ToastUtils).
package com.netease.nim.uikit.common;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;

public class ToastHelper {

    public static void showToast(CharSequence text) {
        ToastUtils.showShort(text);
    }

    /**
     * The context argument is ignored in this stub, and the toast goes through ToastUtils instead;
     * the UIKit's ToastHelper builds its Toast from the context it is given.
     */
    public static void showToast(Context context, CharSequence text) {
        ToastUtils.showShort(text);
    }

    public static void showToast(Context context, int resId) {
        ToastUtils.showShort(resId);
    }

    public static void showToastLong(Context context, CharSequence text) {
        ToastUtils.showLong(text);
    }
}
