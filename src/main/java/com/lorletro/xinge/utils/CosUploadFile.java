package com.lorletro.xinge.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.LocalCos;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Uploads one file to COS under a folder, off the main thread, and reports its URL on the main
 * thread.
 */
public class CosUploadFile {

    public static final int ERR_UPLOAD = -1;
    private static final AtomicInteger SEQ = new AtomicInteger();

    public interface UplaodResultListener {
        void uploadSuccess(String url);

        void uploadFail(int errorCode, String msg);
    }

    private final Context mContext;
    private final String mFolder;
    private final boolean mNewName;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * @param folder  the folder the file goes to, ending with "/"
     * @param newName true stores the file under a new time-based name, false under its own name
     */
    public CosUploadFile(Context context, String folder, boolean newName) {
        mContext = context.getApplicationContext();
        mFolder = folder;
        mNewName = newName;
    }

    public void upload(final String path, final UplaodResultListener listener) {
        new Thread(() -> {
            try {
                String name = new File(path).getName();
                if (mNewName) {
                    int dot = name.lastIndexOf('.');
                    name = System.currentTimeMillis() + "_" + SEQ.incrementAndGet() + (dot >= 0 ? name.substring(dot) : "");
                }
                final String url = LocalCos.putObject(mContext, mFolder + name, path, null);
                mHandler.post(() -> listener.uploadSuccess(url));
            } catch (final Exception e) {
                e.printStackTrace();
                mHandler.post(() -> listener.uploadFail(ERR_UPLOAD, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
