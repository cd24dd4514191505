/*
 * Requests runtime permissions through AndPermission. The single-permission form wraps its
 * argument in a one-element array and delegates to the list form. The list form calls isSucceed
 * when the permissions are granted and only shows a short toast when they are denied.
 */
package com.lorletro.xinge.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

/**
 * Runtime permission requests through AndPermission; a refusal is told with a toast.
 */
public class AndPermissionUtils {

    public interface RequestPermissionCall {
        /**
         * Every requested permission was granted.
         */
        void isSucceed();
    }

    public static void requestPermission(Activity activity, String permission, RequestPermissionCall call) {
        requestPermissionList(activity, new String[]{permission}, call);
    }

    public static void requestPermissionList(Activity activity, String[] permissions, final RequestPermissionCall call) {
        // Nothing reaches the caller on denial, so any follow-up work must live inside isSucceed.
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(data -> call.isSucceed())
                .onDenied(data -> ToastUtils.showShort("权限被拒绝，部分功能无法使用"))
                .start();
    }
}
