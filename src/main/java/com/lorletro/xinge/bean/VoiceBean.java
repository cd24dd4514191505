/*
 * Wraps one nested Response object that holds a request id, a result string, an audio duration and
 * a word count, each with a plain getter and setter. Field names start with capitals, so any
 * name-based mapping onto these fields must match that exact casing.
 */
package com.lorletro.xinge.bean;

public class VoiceBean {

    private ResponseBean Response;

    public ResponseBean getResponse() {
        return Response;
    }

    public void setResponse(ResponseBean Response) {
        this.Response = Response;
    }

    /**
     * Static nested, so it can be created without an enclosing VoiceBean; its int fields read 0
     * when never set.
     */
    public static class ResponseBean {

        private String RequestId;
        private String Result;
        private int AudioDuration;
        private int WordSize;

        public String getRequestId() {
            return RequestId;
        }

        public void setRequestId(String RequestId) {
            this.RequestId = RequestId;
        }

        public String getResult() {
            return Result;
        }

        public void setResult(String Result) {
            this.Result = Result;
        }

        public int getAudioDuration() {
            return AudioDuration;
        }

        public void setAudioDuration(int AudioDuration) {
            this.AudioDuration = AudioDuration;
        }

        public int getWordSize() {
            return WordSize;
        }

        public void setWordSize(int WordSize) {
            this.WordSize = WordSize;
        }
    }
}
