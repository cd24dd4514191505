/*
 * Resolves a picked uri to a readable local path, trying three things in turn. A file uri gives
 * its own path. Otherwise the media DATA column is used when that file can be read. Otherwise the
 * content is copied byte by byte into the cache directory. The query also supplies the copy's name
 * from the provider's display name when that name is usable.
 */
package com.lorletro.xinge.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files behind picked content.
 */
public class FileUtils {

    /**
     * The file path of a picked uri. A content uri without a readable file path is copied into
     * the app's cache and that copy's path is returned; null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // This default cache name is used when the provider gives no usable display name.
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (data >= 0) {
                    String path = cursor.getString(data);
                    // A path that is listed but cannot be read is not returned, so the code falls
                    // through to the copy.
                    if (path != null && new File(path).canRead()) {
                        return path;
                    }
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0 && cursor.getString(display) != null) {
                    // getName keeps only the last path segment, and the check below rejects empty,
                    // "." and "..", so the copy always lands directly in the cache directory.
                    String displayName = new File(cursor.getString(display)).getName();
                    if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                        name = displayName;
                    }
                }
            }
        } catch (Exception e) {
            // A failed query only loses the name and the DATA path; the copy below still runs.
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
