/*
 * This screen records video or takes a photo. It reads its recording settings from intent extras
 * into an AlivcRecordInputParam and uses them to set up a VideoRecordView, then gives the view a
 * new AlivcRecorder. The static launcher writes the same extra keys that getData reads, so the two
 * lists must change together. Preview starts in onResume and stops in onPause. A phone-state
 * listener, registered once from onStart, mutes recording while a call rings or is off-hook and
 * sets isCalling for onRestart. A finished video or photo hands its path back to the caller
 * through setResult, and then the activity closes.
 */
package com.lorletro.xinge.ui.activity.live;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;
import com.aliyun.svideo.sdk.external.struct.recorder.CameraType;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.lorletro.xinge.R;
import com.lorletro.xinge.base.BaseActivity;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.module.AlivcRecordInputParam;
import com.lorletro.xinge.ui.view.AlivcRecorder;
import com.lorletro.xinge.ui.view.VideoRecordView;
import com.lorletro.xinge.utils.FixedToastUtils;
import com.lorletro.xinge.utils.PhoneStateManger;
import com.lorletro.xinge.utils.RecordCommon;
import com.lorletro.xinge.utils.UriUtils;

public class VideoRecordActivity extends BaseActivity {

    private AlivcRecordInputParam mInputParam;//录制的配置参数
    private VideoRecordView mVideoRecordView; //录制主界面
    private Toast phoningToast;
    /**
     * onRequestPermissionsResult acts only on results that carry this request code and ignores
     * every other code.
     */
    public static final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * Written only by the phone-state callbacks: true while ringing or off-hook, false when idle.
     * onRestart reads it to decide whether to show the in-call toast.
     */
    private boolean isCalling = false;
    private PhoneStateManger phoneStateManger;
    String[] permission = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Created the first time it is needed and then reused, so repeated denials reshow one dialog
     * instead of building new ones.
     */
    AlertDialog openAppDetDialog = null;

    @Override
    protected int getResourcesId() {
        //保持屏幕长亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.alivc_recorder_activity_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mVideoRecordView = findViewById(R.id.alivc_recordView);

        // getData must run first, because initRecord reads mInputParam and returns early if it is
        // null.
        getData();
        initRecord();
    }

    /**
     * 客户方式跳转m
     *
     * @param input 输入录制参数
     */
    public static void startRecord(Activity activity, AlivcRecordInputParam input, int requestCode) {
        // Each key here must match the key getData reads; for example, getMaxDuration is stored
        // under "mMaxDuration" and read back under the same name.
        Intent intent = new Intent(activity, VideoRecordActivity.class);
        intent.putExtra("mResolutionMode", input.getResolutionMode());
        intent.putExtra("mMaxDuration", input.getMaxDuration());
        intent.putExtra("mMinDuration", input.getMinDuration());
        intent.putExtra("mRatioMode", input.getRatioMode());
        intent.putExtra("mGop", input.getGop());
        intent.putExtra("mFrame", input.getFrame());
        intent.putExtra("mVideoQuality", input.getVideoQuality());
        intent.putExtra("mVideoCodec", input.getVideoCodec());
        intent.putExtra("mVideoMute", input.getRecordMute());
        intent.putExtra("videoOutputPath", input.getVideoOutputPath());
        intent.putExtra("mTakePhoto", input.getTakePhotoMode());
        activity.startActivityForResult(intent, requestCode);
    }

    private void getData() {
        Intent intent = getIntent();
        // These defaults apply only when an extra is absent. For example, a missing "mMaxDuration"
        // gives 60 * 1000 = 60000 and a missing "mMinDuration" gives 2 * 1000 = 2000.
        int mResolutionMode = intent.getIntExtra("mResolutionMode", 2); //分辨率
        int mMaxDuration = intent.getIntExtra("mMaxDuration", 60 * 1000); //最大时长
        int mMinDuration = intent.getIntExtra("mMinDuration", 2 * 1000);//最小时长
        int mRatioMode = intent.getIntExtra("mRatioMode", 2);//比例
        int mGop = intent.getIntExtra("mGop", 250);
        int mFrame = intent.getIntExtra("mFrame", 30);//帧数
        // getSerializableExtra returns null when the key is absent, which is why the null checks
        // fall back to HD quality and the H264_HARDWARE codec.
        VideoQuality mVideoQuality = (VideoQuality) intent.getSerializableExtra("mVideoQuality");//视频质量
        if (mVideoQuality == null) {
            mVideoQuality = VideoQuality.HD;
        }
        VideoCodecs mVideoCodec = (VideoCodecs) intent.getSerializableExtra("mVideoCodec");
        if (mVideoCodec == null) {
            mVideoCodec = VideoCodecs.H264_HARDWARE;
        }
        // There is no default here: if the extra is absent the path is null and is passed to the
        // view unchanged.
        String mVideoPath = intent.getStringExtra("videoOutputPath");//视频保存路径
        boolean mVideoMute = intent.getBooleanExtra("mVideoMute", false);
        boolean mTakePhoto = intent.getBooleanExtra("mTakePhoto", false);

        mInputParam = new AlivcRecordInputParam.Builder()
                .setResolutionMode(mResolutionMode)
                .setRatioMode(mRatioMode)
                .setMaxDuration(mMaxDuration)
                .setMinDuration(mMinDuration)
                .setGop(mGop)
                .setFrame(mFrame)
                .setVideoQuality(mVideoQuality)
                .setVideoCodec(mVideoCodec)
                .setVideoOutputPath(mVideoPath)
                .setRecordMute(mVideoMute)
                .setTakePhotoMode(mTakePhoto)
                .build();
    }

    private void initRecord() {
        // Runs before the null check on mInputParam, so it executes on every initRecord call,
        // including the one made after permissions are granted.
        RecordCommon.copyAll(this);
        mVideoRecordView.setActivity(this);
        if (mInputParam == null) return;
        boolean takePhoto = mInputParam.getTakePhotoMode();
        // Photo mode reads "vt_camera" with no fallback value, while video mode falls back to
        // true. When the key was never stored, video mode therefore opens the front camera.
        boolean isFront = takePhoto ? KVUtils.defaultKV().decodeBool("vt_camera") : KVUtils.defaultKV().decodeBool("vt_camera", true);
        mVideoRecordView.setGop(mInputParam.getGop());
        mVideoRecordView.setCameraType(isFront ? CameraType.FRONT : CameraType.BACK);
        mVideoRecordView.setMaxRecordTime(mInputParam.getMaxDuration());
        mVideoRecordView.setMinRecordTime(mInputParam.getMinDuration());
        mVideoRecordView.setRatioMode(mInputParam.getRatioMode());
        mVideoRecordView.setVideoQuality(mInputParam.getVideoQuality());
        mVideoRecordView.setResolutionMode(mInputParam.getResolutionMode());
        mVideoRecordView.setVideoCodec(mInputParam.getVideoCodec());
        mVideoRecordView.setVideoPath(mInputParam.getVideoOutputPath());
        mVideoRecordView.setTakePhotoMode(takePhoto);
        // Each call builds a fresh recorder, so the second initRecord after a permission grant
        // replaces the first one.
        mVideoRecordView.setRecorder(new AlivcRecorder(this));
        // This is only the starting value; stateIdel later calls setRecordMute(false) whatever
        // mute setting was requested here.
        mVideoRecordView.setRecordMute(mInputParam.getRecordMute());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but initPhoneStateManger does its work
        // only while phoneStateManger is null, so the listener is registered once and unregistered
        // in onDestroy.
        initPhoneStateManger();
    }

    private void initPhoneStateManger() {
        if (phoneStateManger == null) {
            phoneStateManger = new PhoneStateManger(this);
            phoneStateManger.registPhoneStateListener();
            phoneStateManger.setOnPhoneStateChangeListener(new PhoneStateManger.OnPhoneStateChangeListener() {
                @Override
                public void stateIdel() {
                    //空闲状态(未拨打电话和接听) 开启声音录制
                    mVideoRecordView.setRecordMute(false);
                    isCalling = false;
                }

                @Override
                public void stateOff() {
                    //电话接听时 静音录制
                    mVideoRecordView.setRecordMute(true);
                    isCalling = true;
                }

                @Override
                public void stateRinging() {
                    // 有电话进来时 静音录制
                    mVideoRecordView.setRecordMute(true);
                    isCalling = true;
                }
            });

        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Both completion listeners and the back listener are set again on every resume, each
        // replacing the one set before.
        mVideoRecordView.onResume();
        mVideoRecordView.startPreview();
        mVideoRecordView.setBackClickListener(new VideoRecordView.OnBackClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        mVideoRecordView.setCompleteListener(new VideoRecordView.OnFinishListener() {
            @Override
            public void onComplete(final String path, final int duration, int requestCode) {
                // On Android Q and above the video is written to the MediaStore on the UI thread,
                // and only after that is the result returned. Below Q the file is handed to the
                // media scanner as video/mp4 with no callback, so the result returns without
                // waiting for the scan.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            UriUtils.saveVideoToMediaStore(VideoRecordActivity.this, path);
                            mSetResult(path, duration);
                        }
                    });
                } else {
                    MediaScannerConnection.scanFile(getApplicationContext(),
                            new String[]{path},
                            new String[]{"video/mp4"},
                            null);
                    mSetResult(path, duration);
                }
            }
        });
        mVideoRecordView.setCompletePhotoListener(new VideoRecordView.OnFinishPhotoListener() {
            @Override
            public void onComplete(String path) {
                Logger.e("path-->" + path);
                // A photo has no length, so 0 is sent as its duration.
                mSetResult(path, 0);
            }
        });
    }

    /**
     * Shows the saved toast, puts the duration under "duration" and the path under
     * "EXTRA_DATA_FILE_NAME", returns RESULT_OK, and closes the screen. The caller has to read
     * exactly these keys.
     */
    private void mSetResult(String path, int duration) {
        ToastUtils.showShort("已保存到相册");
        Intent intent = new Intent();
        intent.putExtra("duration", duration);
        intent.putExtra("EXTRA_DATA_FILE_NAME", path);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onPause() {

        // Recording and preview stop before super.onPause. The toast is then cancelled and the
        // field cleared, so the in-call notice never stays visible after the screen leaves.
        mVideoRecordView.onPause();
        mVideoRecordView.stopPreview();
        super.onPause();
        if (phoningToast != null) {
            phoningToast.cancel();
            phoningToast = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Guarded, unlike onPause and onDestroy, which call the view without a null check.
        if (null != mVideoRecordView) {
            mVideoRecordView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // The recorder and the call-state listener are released before the activity is torn down.
        mVideoRecordView.destroyRecorder();
        if (phoneStateManger != null) {
            phoneStateManger.unregistPhoneStateListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // This only fires when the screen comes back from stopped. The toast is stored in
        // phoningToast so that onPause can cancel it.
        if (isCalling) {
            phoningToast = FixedToastUtils.show(this, "通话中, 录制时静音");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Starts true, so an empty grantResults array counts as granted and leads to
            // initRecord. With {GRANTED, DENIED}, the second entry sets it to false and breaks out
            // of the loop.
            boolean granted = true;
            for (int grantResult : grantResults) {
                granted = (grantResult == PackageManager.PERMISSION_GRANTED);
                if (!granted) {
                    break;
                }
            }
            if (granted) {
                initRecord();

            } else {
                // Any single denial is enough to show the settings dialog instead of setting up
                // recording.
                showPermissionDialog();
            }
        }
    }

    private void showPermissionDialog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        // The message is the app name joined directly to the reminder text, with nothing between
        // them.
        normalDialog.setMessage(getString(R.string.app_name) + getResources().getString(R.string.alivc_recorder_record_dialog_permission_remind));
        normalDialog.setPositiveButton(getResources().getString(R.string.alivc_record_request_permission_positive_btn_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent permissionIntent = new Intent();
                        // Opens this package's details page in system settings, built from a
                        // "package:" URI. The flags start it in a new task, keep it out of the
                        // back history and hide it from recents.
                        permissionIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        permissionIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        permissionIntent.setData(Uri.parse("package:" + getPackageName()));
                        permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        permissionIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        permissionIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(permissionIntent);
                    }
                });
        // Because the dialog cannot be cancelled, the user must pick one of its two buttons. The
        // negative button does nothing beyond the dismissal that AlertDialog buttons perform.
        normalDialog.setCancelable(false);
        normalDialog.setNegativeButton(getResources().getString(R.string.alivc_recorder_record_dialog_not_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        // A new builder is made on every call, but only the first created dialog is kept. It is
        // shown only when it is not already on screen.
        if (openAppDetDialog == null) {
            openAppDetDialog = normalDialog.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }
}
