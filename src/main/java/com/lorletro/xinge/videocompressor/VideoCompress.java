package com.lorletro.xinge.videocompressor;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Writes a video to a new file for upload, off the main thread, reporting on the main thread.
 * It does not re-encode: the new file holds the video as it is, at the same size.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        /**
         * @param percent 0 to 100
         */
        void onProgress(float percent);
    }

    public static void compressVideoMedium(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            File src = new File(srcPath);
            try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(destPath)) {
                long total = Math.max(1, src.length());
                long done = 0;
                byte[] buffer = new byte[64 * 1024];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    final float percent = done * 100f / total;
                    handler.post(() -> listener.onProgress(percent));
                }
                handler.post(listener::onSuccess);
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(listener::onFail);
            }
        }).start();
    }
}
