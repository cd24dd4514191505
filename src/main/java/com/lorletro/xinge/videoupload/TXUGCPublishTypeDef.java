package com.lorletro.xinge.videoupload;

/**
 * Types of the VOD upload: what to upload, what comes back, and the listener.
 */
public class TXUGCPublishTypeDef {

    /**
     * signature comes from qcloud/getUploadSignature; videoPath is the file to upload (a video or
     * a picture), coverPath an optional cover picture.
     */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /**
     * retCode 0 with the uploaded file's id and URL and the cover's URL (empty when there was no
     * cover); otherwise the error code and descMsg, and no id or URLs.
     */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    /**
     * Called on the main thread.
     */
    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
