package com.lorletro.xinge.ui.view;

import android.content.Context;

import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;

import java.io.File;

/**
 * Stand-in for the Aliyun short-video recorder (a camera device): it keeps the settings it is
 * given but has no camera, so preview shows nothing and recording writes no file.
 */
public class AlivcRecorder {

    private CameraType cameraType = CameraType.BACK;
    private boolean mute;
    private String outputPath;

    public AlivcRecorder(Context context) {
    }

    public void setCamera(CameraType cameraType) {
        this.cameraType = cameraType;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void startRecording() {
    }

    /**
     * @return true when a recorded file is at the output path
     */
    public boolean stopRecording() {
        return outputPath != null && new File(outputPath).length() > 0;
    }

    /**
     * @return true when a photo was written to the path
     */
    public boolean takePhoto(String path) {
        return new File(path).length() > 0;
    }

    public void destroy() {
    }
}
