package com.lorletro.xinge.common.imageloder;

import android.content.Context;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's image cache.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The disk cache's size in megabytes with one decimal, e.g. "1.3M" (the form MineFragment
     * resets to "0.0M").
     */
    public String getCacheSize(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        long size = dir == null ? 0 : FileUtils.getLength(dir);
        return String.format(Locale.US, "%.1fM", size / 1024f / 1024f);
    }

    /**
     * Clears the memory cache (on the main thread) and the disk cache (on a worker thread).
     */
    public void clearImageAllCache(Context context) {
        final Glide glide = Glide.get(context);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
            new Thread(glide::clearDiskCache).start();
        } else {
            glide.clearDiskCache();
        }
    }
}
