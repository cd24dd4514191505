package com.lorletro.xinge.listener;

/**
 * Progress of writing a download to a file; progress is in percent.
 */
public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path);

    void onFail(String errorInfo);
}
