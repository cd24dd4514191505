/*
 * Holds the app's storage root and builds per-type folders under it. init must run first, and it
 * stores the root with a trailing separator so that type paths can be appended directly.
 */
package com.netease.nim.chatroom.weili.im.util.storage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 存储根目录：init 给出的路径，为空时用应用的外部文件目录（没有则用内部文件目录）
 */
public class StorageUtil {

    private static String rootPath;

    public static void init(Context context, String rootPath) {
        if (TextUtils.isEmpty(rootPath)) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            rootPath = dir.getAbsolutePath();
        }
        StorageUtil.rootPath = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
    }

    /**
     * 返回该类型的目录（不存在时创建）
     */
    public static String getDirectoryByDirType(StorageType fileType) {
        String path = rootPath + fileType.getStoragePath();
        // Missing parent folders are created too, and the path is returned whether or not anything
        // had to be created.
        new File(path).mkdirs();
        return path;
    }
}
