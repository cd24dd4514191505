// Stand-in for Tencent Cloud one-sentence ASR. There is no recognition service here: recording
// starts and stops, and the recognition then ends in an error with no text.
package com.tencent.cloud.qcloudasrsdk.recognizer;

import android.content.Context;

public class QCloudOneSentenceRecognizer {
    private QCloudOneSentenceRecognizerListener callback;

    public QCloudOneSentenceRecognizer(Context context, String appId, String secretId, String secretKey) {
    }

    public void setCallback(QCloudOneSentenceRecognizerListener callback) {
        this.callback = callback;
    }

    public void recognizeWithRecorder() {
        callback.didStartRecord();
    }

    public void stopRecognizeWithRecorder() {
        callback.didStopRecord();
        callback.recognizeResult(this, null, new Exception("语音识别服务不可用"));
    }
}
