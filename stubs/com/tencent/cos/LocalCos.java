// Stand-in for Tencent Cloud object storage (COS; VOD uploads land there too): no cloud can be
// reached here, so putting an object copies the file into this device's app files (cos/<key>) and
// answers with a file:// URL to the copy.
package com.tencent.cos;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LocalCos {

    public interface ProgressListener {
        void onProgress(long done, long total);
    }

    /**
     * Stores the file under key and returns its URL. Blocking: call it off the main thread.
     */
    public static String putObject(Context context, String key, String srcPath, ProgressListener listener)
            throws IOException {
        File src = new File(srcPath);
        if (!src.isFile()) {
            throw new IOException("no such file: " + srcPath);
        }
        File dest = new File(new File(context.getFilesDir(), "cos"), key);
        File parent = dest.getParentFile();
        if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
            throw new IOException("cannot create " + parent);
        }
        long total = src.length();
        long done = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                done += len;
                if (listener != null) {
                    listener.onProgress(done, total);
                }
            }
        }
        return Uri.fromFile(dest).toString();
    }
}
