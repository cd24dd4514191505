/*
 * Chooses a cache directory path: the canonical path of the app's external cache directory when
 * available. Otherwise it uses a folder named after the package, under the app's external files
 * directory on Android 10 and later, or under the shared external storage root on older versions.
 * The package name comes from NimLoginCache's context, not from the argument.
 */
package com.lorletro.xinge.base;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.chatroom.weili.NimLoginCache;

import java.io.File;
import java.io.IOException;

public class NimSDKOptionConfig {

    public static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // SD card mounted
            if (context.getExternalCacheDir() != null) {
                storageRootPath = context.getExternalCacheDir().getCanonicalPath();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Fall back to an app-specific directory named after the package
        if (TextUtils.isEmpty(storageRootPath)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // This branch ends the path with a separator, while the older-version branch does
                // not.
                storageRootPath = context.getExternalFilesDir("") + File.separator + NimLoginCache.getContext().getPackageName() + File.separator;
            }else {
                storageRootPath = Environment.getExternalStorageDirectory() + File.separator + NimLoginCache.getContext().getPackageName();
            }
        }

        return storageRootPath;
    }



}
