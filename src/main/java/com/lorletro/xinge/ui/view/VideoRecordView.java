/*
 * Control bar for a record screen, working around an AlivcRecorder. The screen sets paths, limits
 * and listeners and hands in a recorder. The single record button either takes a photo or toggles
 * recording, depending on takePhotoMode. While recording, the tick Runnable refreshes the elapsed
 * time every 200 ms and ends the recording at maxRecordTime. stopRecord then checks minRecordTime
 * and whether the recorder produced a file before calling the completion listener. Camera and mute
 * are kept here as well as in the recorder, so they survive a recorder swap.
 */
package com.lorletro.xinge.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.blankj.utilcode.util.ToastUtils;
import com.lorletro.xinge.databinding.AlivcRecorderViewControlBinding;

/**
 * 录制主界面：返回、切换摄像头、录制（或拍照）按钮和录制时长。录制在最短和最长时长之间有效。
 */
public class VideoRecordView extends FrameLayout {

    private AlivcRecorderViewControlBinding binding;
    private Activity activity;
    private AlivcRecorder recorder;
    private CameraType cameraType = CameraType.BACK;
    private boolean recordMute;
    private boolean takePhotoMode;
    /**
     * In milliseconds and compared with the elapsed time. If it is never set it stays 0, and the
     * first tick ends the recording.
     */
    private int maxRecordTime;
    private int minRecordTime;
    /**
     * The output path for both videos and photos.
     */
    private String videoPath;
    // Encoder settings handed in by the screen; the stand-in recorder does not encode.
    private int gop;
    private int ratioMode;
    private int resolutionMode;
    private VideoQuality videoQuality;
    private VideoCodecs videoCodec;

    private boolean recording;
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not skew the duration.
     */
    private long recordStart;
    private OnBackClickListener backClickListener;
    private OnFinishListener completeListener;
    private OnFinishPhotoListener completePhotoListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int duration = (int) (SystemClock.elapsedRealtime() - recordStart);
            // Shows minutes and seconds, so 75000 ms reads 01:15.
            binding.aliyunRecordDuration.setText(String.format("%02d:%02d", duration / 60000, duration / 1000 % 60));
            if (duration >= maxRecordTime) {
                stopRecord();
            } else {
                // Re-posted only while under the limit; stopRecord also removes it.
                postDelayed(this, 200);
            }
        }
    };

    public VideoRecordView(Context context) {
        this(context, null);
    }

    public VideoRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AlivcRecorderViewControlBinding.inflate(LayoutInflater.from(context), this);
        binding.aliyunBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backClickListener != null) {
                    backClickListener.onClick();
                }
            }
        });
        binding.aliyunSwitchCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any camera other than FRONT switches to FRONT.
                setCameraType(cameraType == CameraType.FRONT ? CameraType.BACK : CameraType.FRONT);
            }
        });
        binding.aliyunReadyRecord.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Photo mode takes priority over the recording state. Otherwise the button toggles
                // between start and stop.
                if (takePhotoMode) {
                    takePhoto();
                } else if (recording) {
                    stopRecord();
                } else {
                    startRecord();
                }
            }
        });
    }

    private void startRecord() {
        if (recorder == null) {
            // Without a recorder the button does nothing.
            return;
        }
        // Set on each start, so a path changed between recordings is the one used.
        recorder.setOutputPath(videoPath);
        recorder.startRecording();
        recording = true;
        recordStart = SystemClock.elapsedRealtime();
        binding.alivcRecordTipTv.setText("录制中，再点一次结束");
        // post runs the first tick on the next pass of the message loop, so the time display
        // starts at once.
        post(tick);
    }

    private void stopRecord() {
        // Guards against a second stop when both the button and the tick fire.
        if (!recording) {
            return;
        }
        // Removed first, so no tick can call stopRecord again during this stop.
        removeCallbacks(tick);
        recording = false;
        int duration = (int) (SystemClock.elapsedRealtime() - recordStart);
        boolean saved = recorder.stopRecording();
        binding.alivcRecordTipTv.setText("");
        // A take that is too short is rejected even when a file was written. The whole-second
        // toast shows 2 for a minimum of 2500 ms, and requestCode is always 0.
        if (duration < minRecordTime) {
            ToastUtils.showShort("录制时间不能少于" + minRecordTime / 1000 + "秒");
        } else if (!saved) {
            ToastUtils.showShort("录制失败，请重试");
        } else if (completeListener != null) {
            completeListener.onComplete(videoPath, duration, 0);
        }
    }

    private void takePhoto() {
        if (recorder == null) {
            return;
        }
        // Success is judged by a non-empty file at videoPath.
        if (recorder.takePhoto(videoPath)) {
            if (completePhotoListener != null) {
                completePhotoListener.onComplete(videoPath);
            }
        } else {
            ToastUtils.showShort("拍照失败，请重试");
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setRecorder(AlivcRecorder recorder) {
        // A replaced recorder is destroyed. The new one gets this view's current camera and mute,
        // so the call order does not matter.
        if (this.recorder != null) {
            this.recorder.destroy();
        }
        this.recorder = recorder;
        recorder.setCamera(cameraType);
        recorder.setMute(recordMute);
    }

    public void setCameraType(CameraType cameraType) {
        this.cameraType = cameraType;
        if (recorder != null) {
            recorder.setCamera(cameraType);
        }
    }

    public void setRecordMute(boolean recordMute) {
        this.recordMute = recordMute;
        if (recorder != null) {
            recorder.setMute(recordMute);
        }
    }

    public void setTakePhotoMode(boolean takePhotoMode) {
        this.takePhotoMode = takePhotoMode;
        // Only the tip text changes; the same button serves both modes.
        binding.alivcRecordTipTv.setText(takePhotoMode ? "点击拍照" : "点击录制");
    }

    public void setMaxRecordTime(int maxRecordTime) {
        this.maxRecordTime = maxRecordTime;
    }

    public void setMinRecordTime(int minRecordTime) {
        this.minRecordTime = minRecordTime;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setGop(int gop) {
        this.gop = gop;
    }

    public void setRatioMode(int ratioMode) {
        this.ratioMode = ratioMode;
    }

    public void setResolutionMode(int resolutionMode) {
        this.resolutionMode = resolutionMode;
    }

    public void setVideoQuality(VideoQuality videoQuality) {
        this.videoQuality = videoQuality;
    }

    public void setVideoCodec(VideoCodecs videoCodec) {
        this.videoCodec = videoCodec;
    }

    public void startPreview() {
        if (recorder != null) {
            recorder.startPreview();
        }
    }

    public void stopPreview() {
        if (recorder != null) {
            recorder.stopPreview();
        }
    }

    public void onResume() {
    }

    /**
     * Leaving the screen ends a recording without keeping it.
     */
    public void onPause() {
        // Unlike stopRecord, this makes no duration check, shows no toast and calls no listener.
        if (recording) {
            removeCallbacks(tick);
            recording = false;
            recorder.stopRecording();
        }
    }

    public void onStop() {
    }

    public void destroyRecorder() {
        if (recorder != null) {
            recorder.destroy();
            // Cleared so that later start, photo and preview calls become no-ops.
            recorder = null;
        }
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setCompleteListener(OnFinishListener completeListener) {
        this.completeListener = completeListener;
    }

    public void setCompletePhotoListener(OnFinishPhotoListener completePhotoListener) {
        this.completePhotoListener = completePhotoListener;
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnFinishListener {
        void onComplete(String path, int duration, int requestCode);
    }

    public interface OnFinishPhotoListener {
        void onComplete(String path);
    }
}
