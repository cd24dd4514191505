/*
 * Holds static settings for short-video recording: storage folders for cache, downloads and
 * composed output, plus Recorder constants for ratio, resolution, camera, flash, GOP, quality,
 * codec and duration limits in milliseconds (90 000 max, 10 000 min).
 */
package com.lorletro.xinge.module;

import android.os.Environment;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.aliyun.svideo.sdk.external.struct.recorder.FlashType;

public class LittleVideoParamConfig {
    /**
     * An absolute path built once, when the class loads, from the external storage root plus the
     * cache folder.
     */
    public static String DIR_CACHE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "AlivcQuVideo/cache";
    /**
     * Unlike DIR_CACHE, this and DIR_COMPOSE are relative paths ending in a slash, so callers must
     * prefix a root themselves.
     */
    public static String DIR_DOWNLOAD = "AlivcQuVideo/download/";
    public static String DIR_COMPOSE = "AlivcQuVideo/compose/";


    /**
     * 录制参数配置
     */
    public static class Recorder {

        /*录制比例*/
        public static final int RATIO_MODE = 2;
        /*录制分辨率*/
        public static final int RESOLUTION_MODE = 2;

        /*前置相机/后置相机*/
        public static final CameraType CAMERA_TYPE = CameraType.FRONT;
        /*闪光灯模式 常開/常关*/
        public static final FlashType FLASH_TYPE = FlashType.ON;
        /*视频GOP大小*/
        public static final int GOP = 5;
        /** 最大录制时长 */
        public static final int MAX_DURATION = 90 * 1000;
        /** 最小录制时长 */
        public static final int MIN_DURATION = 10 * 1000;

        public static final VideoQuality VIDEO_QUALITY = VideoQuality.HD;
        public static final VideoCodecs VIDEO_CODEC = VideoCodecs.H264_HARDWARE;
    }
}
