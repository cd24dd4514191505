package com.lorletro.xinge.utils;

import android.content.Context;

import java.io.File;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Where recorded videos and photos are kept.
     */
    public static class SDCardConstants {

        /**
         * The record folder in the app's external files (internal files when there is no
         * external storage), created if needed; ends with a separator.
         */
        public static String getDir(Context context) {
            File base = context.getExternalFilesDir(null);
            if (base == null) {
                base = context.getFilesDir();
            }
            File dir = new File(base, "record");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.getAbsolutePath() + File.separator;
        }
    }
}
