/*
 * Copies a video file into shared storage through MediaStore. insert creates a Movies entry
 * described by name, MIME type and relative path, and then the file's bytes are streamed into that
 * entry's output stream.
 */
package com.lorletro.xinge.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts files into the shared media store.
 */
public class UriUtils {

    /**
     * Copies a recorded video into the gallery's Movies folder (Android 10 and later). Returns the
     * new entry's uri, or null when it could not be written.
     */
    public static Uri saveVideoToMediaStore(Context context, String path) {
        // RELATIVE_PATH is available only from Android 10, so older versions return null and save
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }
        File file = new File(path);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        // The MIME type is fixed to video/mp4 whatever the file's actual format is.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        ContentResolver resolver = context.getContentResolver();
        // The entry exists from this point, before any bytes are written, which is why a failure
        // below deletes it.
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return uri;
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy removes the inserted row, so the gallery keeps no partial entry.
            resolver.delete(uri, null, null);
            return null;
        }
    }
}
