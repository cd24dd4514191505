/*
 * Checks a publish request on the caller's thread, then uploads the file and its optional cover on
 * a new thread with LocalCos.putObject. Progress and the final TXPublishResult are posted to the
 * listener through a Handler on the main looper. mPublishing is set before the thread starts and
 * is cleared only inside the posted completion, so a second publishVideo returns ERR_BUSY until
 * the listener has had the outcome. Both uploads share one millisecond timestamp, which names
 * their storage keys and becomes videoId.
 */
package com.lorletro.xinge.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cos.LocalCos;

import java.io.File;

/**
 * Uploads one file (and its cover) to the VOD storage with an upload signature, off the main
 * thread, and reports progress and the file's URL to the listener.
 */
public class TXUGCPublish {

    public static final int ERR_NO_SIGNATURE = -1;
    public static final int ERR_NO_FILE = -2;
    public static final int ERR_BUSY = -3;
    /**
     * Never returned by publishVideo; it only appears as retCode in a failed result.
     */
    public static final int ERR_UPLOAD = -4;

    private final Context mContext;
    private final String mCustomKey;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;
    private boolean mPublishing;

    /**
     * @param customKey names this app's uploads (the folder they are stored in)
     */
    public TXUGCPublish(Context context, String customKey) {
        // The application context is kept because the upload thread outlives this call and may
        // outlive the Activity that started it.
        mContext = context.getApplicationContext();
        mCustomKey = customKey;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    /**
     * Starts the upload: 0 when it started, otherwise ERR_NO_SIGNATURE, ERR_NO_FILE or ERR_BUSY
     * (one upload at a time) and nothing is reported.
     */
    public int publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        if (TextUtils.isEmpty(param.signature)) {
            return ERR_NO_SIGNATURE;
        }
        if (TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_NO_FILE;
        }
        // Checked after the argument errors, so a bad request still reports ERR_NO_SIGNATURE or
        // ERR_NO_FILE while another upload is running.
        if (mPublishing) {
            return ERR_BUSY;
        }
        mPublishing = true;
        new Thread(() -> {
            final TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            try {
                long id = System.currentTimeMillis();
                result.videoId = String.valueOf(id);
                // Each progress callback arrives on the upload thread and is reposted to the main
                // thread; mListener is read when the post runs, so a listener set or cleared
                // mid-upload affects the remaining events.
                result.videoURL = LocalCos.putObject(mContext, key(id, param.videoPath), param.videoPath,
                        (done, total) -> mHandler.post(() -> {
                            if (mListener != null) {
                                mListener.onPublishProgress(done, total);
                            }
                        }));
                // Starts empty so a successful result without a usable cover carries "" rather
                // than null; the cover is uploaded without progress reports.
                result.coverURL = "";
                if (!TextUtils.isEmpty(param.coverPath) && new File(param.coverPath).isFile()) {
                    result.coverURL = LocalCos.putObject(mContext, key(id, param.coverPath), param.coverPath, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failure in either upload fails the whole result, and the video URL is dropped
                // even when only the cover failed.
                result.retCode = ERR_UPLOAD;
                result.descMsg = e.getMessage();
                result.videoId = null;
                result.videoURL = null;
                result.coverURL = null;
            }
            mHandler.post(() -> {
                mPublishing = false;
                if (mListener != null) {
                    mListener.onPublishComplete(result);
                }
            });
        }).start();
        return 0;
    }

    private String key(long id, String path) {
        // Example: customKey "clips", id 123 and path /sdcard/a.mp4 give "clips/123_a.mp4"; the
        // cover gets the same prefix with its own file name.
        return mCustomKey + "/" + id + "_" + new File(path).getName();
    }
}
