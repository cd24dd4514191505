/*
 * Holds the settings for one short-video recording. They are filled through the nested Builder,
 * whose setters write straight into a single instance and return the builder for chaining. Every
 * field starts at a default, so callers set only what differs, and build returns that instance
 * itself.
 */
package com.lorletro.xinge.module;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

/**
 * Settings of one short-video recording (VideoRecordActivity), built with its Builder. Durations
 * are in milliseconds; the defaults match the ones VideoRecordActivity falls back to.
 */
public class AlivcRecordInputParam {

    /**
     * Resolution and ratio are mode codes passed through as plain integers; nothing here checks
     * their range.
     */
    private int resolutionMode = 2;
    private int ratioMode = 2;
    /**
     * Durations are in milliseconds: 60 * 1000 caps a clip at one minute, and the minimum below is
     * two seconds.
     */
    private int maxDuration = 60 * 1000;
    private int minDuration = 2 * 1000;
    /**
     * A GOP of 250 frames at 30 fps puts a keyframe about every 8.3 seconds.
     */
    private int gop = 250;
    private int frame = 30;
    private VideoQuality videoQuality = VideoQuality.HD;
    private VideoCodecs videoCodec = VideoCodecs.H264_HARDWARE;
    /**
     * Has no default; it stays null unless setVideoOutputPath is called.
     */
    private String videoOutputPath;
    /**
     * Both flags start false: sound is recorded and photo mode is off.
     */
    private boolean recordMute;
    private boolean takePhotoMode;

    public int getResolutionMode() {
        return resolutionMode;
    }

    public int getRatioMode() {
        return ratioMode;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public int getGop() {
        return gop;
    }

    public int getFrame() {
        return frame;
    }

    public VideoQuality getVideoQuality() {
        return videoQuality;
    }

    public VideoCodecs getVideoCodec() {
        return videoCodec;
    }

    public String getVideoOutputPath() {
        return videoOutputPath;
    }

    public boolean getRecordMute() {
        return recordMute;
    }

    public boolean getTakePhotoMode() {
        return takePhotoMode;
    }

    public static class Builder {

        /**
         * Created together with the builder, so every setter changes this one object and build
         * hands it out without copying.
         */
        private final AlivcRecordInputParam mParam = new AlivcRecordInputParam();

        public Builder setResolutionMode(int resolutionMode) {
            mParam.resolutionMode = resolutionMode;
            return this;
        }

        public Builder setRatioMode(int ratioMode) {
            mParam.ratioMode = ratioMode;
            return this;
        }

        public Builder setMaxDuration(int maxDuration) {
            mParam.maxDuration = maxDuration;
            return this;
        }

        public Builder setMinDuration(int minDuration) {
            mParam.minDuration = minDuration;
            return this;
        }

        public Builder setGop(int gop) {
            mParam.gop = gop;
            return this;
        }

        public Builder setFrame(int frame) {
            mParam.frame = frame;
            return this;
        }

        public Builder setVideoQuality(VideoQuality videoQuality) {
            mParam.videoQuality = videoQuality;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs videoCodec) {
            mParam.videoCodec = videoCodec;
            return this;
        }

        public Builder setVideoOutputPath(String videoOutputPath) {
            mParam.videoOutputPath = videoOutputPath;
            return this;
        }

        public Builder setRecordMute(boolean recordMute) {
            mParam.recordMute = recordMute;
            return this;
        }

        public Builder setTakePhotoMode(boolean takePhotoMode) {
            mParam.takePhotoMode = takePhotoMode;
            return this;
        }

        public AlivcRecordInputParam build() {
            return mParam;
        }
    }
}
