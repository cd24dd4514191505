/*
 * Copies bundled recorder assets into the record directory that Constants.SDCardConstants.getDir
 * creates, skipping files that are already there.
 */
package com.lorletro.xinge.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Resources of the video recorder.
 */
public class RecordCommon {

    private static final String ASSET_DIR = "record";

    /**
     * Copies the recorder's resource files (assets/record) into the record folder, once each.
     */
    public static void copyAll(Context context) {
        AssetManager assets = context.getAssets();
        String dir = Constants.SDCardConstants.getDir(context);
        try {
            // The names are relative to the asset folder, which is why ASSET_DIR is prefixed when
            // each one is opened.
            String[] names = assets.list(ASSET_DIR);
            if (names == null) {
                return;
            }
            for (String name : names) {
                File target = new File(dir, name);
                // An existing file is never rewritten, so a changed asset with the same name does
                // not replace an earlier copy.
                if (target.exists()) {
                    continue;
                }
                try (InputStream in = assets.open(ASSET_DIR + "/" + name);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    // A partly written file is deleted so that the exists check on the next run
                    // retries it instead of keeping a truncated copy.
                    target.delete();
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
