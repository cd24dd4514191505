// Stand-in for Tiny (com.zxy.tiny.Tiny): compresses a Bitmap to a JPEG file in the app's cache with
// Android's Bitmap.compress.
package com.zxy.tiny;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final int QUALITY = 76;
    private static final int MAX_SIDE = 1280;

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public BitmapSource source(Bitmap bitmap) {
        return new BitmapSource(bitmap);
    }

    public void clearCompressDirectory() {
        File[] files = compressDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * This stub takes the cache folder from the blankj Utils app context, while the library gets
     * its Application through its own init call.
     */
    private static File compressDirectory() {
        File dir = new File(Utils.getApp().getCacheDir(), "tiny");
        dir.mkdirs();
        return dir;
    }

    public static class BitmapSource {
        private final Bitmap bitmap;

        BitmapSource(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public FileCompressBuilder asFile() {
            return new FileCompressBuilder(bitmap);
        }
    }

    public static class FileCompressBuilder {
        private final Bitmap bitmap;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressBuilder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public FileCompressBuilder withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /** Writes the JPEG; the result's outfile is null when that fails. */
        public FileResult compressSync() {
            FileResult result = new FileResult();
            if (bitmap == null) {
                return result;
            }
            Bitmap out = bitmap;
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (!options.isKeepSampling && side > MAX_SIDE) {
                float scale = (float) MAX_SIDE / side;
                out = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            File file = new File(compressDirectory(), System.currentTimeMillis() + "_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(file)) {
                result.success = out.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } catch (IOException e) {
                result.success = false;
            }
            result.outfile = result.success ? file.getAbsolutePath() : null;
            return result;
        }
    }

    public static class FileCompressOptions {
        /** True keeps the picture's size; false scales it down to at most 1280 px on its long side. */
        public boolean isKeepSampling;
    }

    public static class FileResult {
        public boolean success;
        public String outfile;
    }
}
