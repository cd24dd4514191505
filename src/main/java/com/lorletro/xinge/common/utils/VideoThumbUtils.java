package com.lorletro.xinge.common.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URLDecoder;

/**
 * Video covers and video links.
 */
public class VideoThumbUtils {

    /**
     * The first frame of a local video, or null when it cannot be read.
     */
    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Scales the frame to width x height, saves it as a JPEG in the app's cache and returns the
     * file's path (null when saving fails).
     */
    public static String extractThumbnail(Bitmap bitmap, int width, int height) {
        Bitmap thumb = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        File file = new File(PathUtils.getInternalAppCachePath(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            thumb.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The playable link of a stored (URL-encoded) video link. seconds is how long the link should
     * stay valid; the links are not signed, so it sets no expiry here.
     */
    public static String decodeVideoUrl(String url, int seconds) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            return url;
        }
    }
}
