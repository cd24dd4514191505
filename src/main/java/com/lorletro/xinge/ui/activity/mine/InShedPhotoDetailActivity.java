/*
 * Shows one in-shed photo record passed in the intent and lets the user add it or edit it, then
 * hands it to a bound upload service. When the record has neither a ring number nor a master id it
 * is a new record with every field editable; otherwise the owner fields become read-only and the
 * existing image is shown. Tapping the image either opens the recorder in photo mode or previews
 * the current photo. The recorder's result stores the file path on the bean, and for existing
 * records it is also saved to the local database. Submitting before the service has connected only
 * shows a toast.
 */
package com.lorletro.xinge.ui.activity.mine;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.logger.Logger;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.lorletro.xinge.base.BaseViewBindActivity;
import com.lorletro.xinge.bean.live.InshedPhotoBean;
import com.lorletro.xinge.common.imageloder.GlideEngine;
import com.lorletro.xinge.common.constant.ComConstants;
import com.lorletro.xinge.common.listener.OnMultiClickListener;
import com.lorletro.xinge.common.utils.KVUtils;
import com.lorletro.xinge.databinding.ActivityInShedPhotoDetailBinding;
import com.lorletro.xinge.module.AlivcRecordInputParam;
import com.lorletro.xinge.module.LittleVideoParamConfig;
import com.lorletro.xinge.module.service.UploadInshedPhotoService;
import com.lorletro.xinge.ui.activity.live.PhotoBrowserActivity;
import com.lorletro.xinge.ui.activity.live.VideoRecordActivity;
import com.lorletro.xinge.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InShedPhotoDetailActivity extends BaseViewBindActivity {
	/**
	 * Intent extra under which the recorder returns the saved file path; onActivityResult ignores
	 * results that lack it.
	 */
	public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";
	/**
	 * Request code given to VideoRecordActivity; onActivityResult acts only on results carrying
	 * this code.
	 */
	private final int REQUESTCODE_PHOTO = 1000;
	/**
	 * The record being shown, read from the intent's "data" extra; the form writes into it and it
	 * is passed whole to the upload service.
	 */
	private InshedPhotoBean intentVideoPower;
	private boolean isBind;
	/**
	 * Null until onServiceConnected runs; uploadVideo refuses to submit while it is null.
	 */
	private UploadInshedPhotoService videoService;
	private ActivityInShedPhotoDetailBinding binding;

	/**
	 * The bean goes under the "data" key that init reads back with getParcelableExtra.
	 */
	public static void start(Context context, InshedPhotoBean videoPower) {
		Intent intent = new Intent(context, InShedPhotoDetailActivity.class);
		intent.putExtra("data", videoPower);
		context.startActivity(intent);
	}

	@Override
	protected void init(Bundle savedInstanceState) {
		Intent intent = getIntent();
		intentVideoPower = intent.getParcelableExtra("data");
		checkPerm();
		// Insert mode only when both ids are empty: a bean with ring number "" and master id null
		// becomes a new record, and any non-empty value opens it for editing with its stored info.
		if (TextUtils.isEmpty(intentVideoPower.getRciloopno()) && TextUtils.isEmpty(intentVideoPower.getMasterid())) {
			intentVideoPower.setInsert(true);
		} else {
			setInfoData();
		}
		// Set in both modes, overwriting whatever user name came with the intent.
		intentVideoPower.setUsername(getUserName());
		initView();
	}

	/**
	 * A null key listener keeps the owner fields visible but blocks typing. Their stored values
	 * appear only as hints, so the fields themselves stay empty. Ring number and feather colour
	 * are set as real text so that upData can compare them with the bean later.
	 */
	private void setInfoData() {
		//设置不可编辑
		binding.etName.setKeyListener(null);
		binding.etPhone.setKeyListener(null);
		binding.etAddress.setKeyListener(null);
		binding.etName.setHint(intentVideoPower.getPigeonmaster());
		binding.etPhone.setHint(intentVideoPower.getPhone());
		binding.etAddress.setHint(intentVideoPower.getAddress());
		binding.etRciloopno.setText(intentVideoPower.getRciloopno());
		binding.etFeathercolor.setText(intentVideoPower.getFeathercolor());
        if (!TextUtils.isEmpty(intentVideoPower.getImageurl())) {
            // The re-take button appears only when a remote image already exists; it opens the
            // recorder for the current ring number.
            binding.tvRemake.setVisibility(View.VISIBLE);
            GlideEngine.createGlideEngine().loadImage( this,intentVideoPower.getImageurl(),binding.ivAdd);
        }
		binding.tvRemake.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				jumpToRecorder(intentVideoPower.getRciloopno());
			}
		});
	}

	/**
	 * Edits are recorded beside the originals rather than over them. For example, if the bean
	 * holds ring number "123" and the field reads "124", rciloopnonew becomes "124" and rciloopno
	 * stays "123". Unchanged fields leave the new-value fields untouched. Submission needs either
	 * a freshly taken local photo or an existing remote image.
	 */
	private void upData() {
		if (!TextUtils.equals(intentVideoPower.getRciloopno(),binding.etRciloopno.getText().toString())){
			intentVideoPower.setRciloopnonew(binding.etRciloopno.getText().toString());
		}
		if (!TextUtils.equals(intentVideoPower.getFeathercolor(),binding.etFeathercolor.getText().toString())){
			intentVideoPower.setFeathercolornew(binding.etFeathercolor.getText().toString());
		}
		if (!TextUtils.isEmpty(intentVideoPower.getStoragePath()) || !TextUtils.isEmpty(intentVideoPower.getImageurl())) {
			uploadVideo(intentVideoPower);
		}else {
			toast("请拍摄入棚照");
		}

	}

	@Override
	protected View getRootView() {
		// The binding field is assigned only here, and every other method reads it.
		binding = ActivityInShedPhotoDetailBinding.inflate(getLayoutInflater());
		return binding.getRoot();
	}

	private void initView() {
		binding.includeLayout.tvTitle.setText(intentVideoPower.isInsert() ? "添加" : "编辑");
		binding.etRciloopno.setInputType(InputType.TYPE_CLASS_TEXT);
		//弹出数字键盘，但仍可输入文本
		binding.etRciloopno.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		binding.includeLayout.ivBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		binding.ivAdd.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
                String storagePath = intentVideoPower.getStoragePath();
				// With no photo at all, a tap opens the recorder. Otherwise the preview prefers
				// the local path over the remote URL, so a newly taken photo is shown in place of
				// the old upload.
				if (TextUtils.isEmpty(intentVideoPower.getImageurl()) && TextUtils.isEmpty(storagePath)) {
					jumpToRecorder(intentVideoPower.getRciloopno());
				} else {
					if (TextUtils.isEmpty(storagePath)){
						storagePath = intentVideoPower.getImageurl();
					}
					PhotoBrowserActivity.start(InShedPhotoDetailActivity.this,storagePath);
				}
			}
		});
		binding.btnSubmit.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View view) {
				// The insert flag set in init decides between full validation and change tracking.
				if (intentVideoPower.isInsert()) {
					insertData();
				} else {
					upData();
				}
			}
		});
	}


	/**
	 * Checks five fields in order, each trimmed. The first empty one stops the method and shows
	 * that field's hint text as the toast. A local photo is required here; unlike upData, a remote
	 * image URL does not count. The bean is changed only after every check passes.
	 */
	private void insertData() {
		String masterName = binding.etName.getText().toString().trim();
		if (TextUtils.isEmpty(masterName)) {
			toast(binding.etName.getHint().toString());
			return;
		}
		String phone = binding.etPhone.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			toast(binding.etPhone.getHint().toString());
			return;
		}
		String address = binding.etAddress.getText().toString().trim();
		if (TextUtils.isEmpty(address)) {
			toast(binding.etAddress.getHint().toString());
			return;
		}
		String rciloopno = binding.etRciloopno.getText().toString().trim();
		if (TextUtils.isEmpty(rciloopno)) {
			toast(binding.etRciloopno.getHint().toString());
			return;
		}
		String feathercolor = binding.etFeathercolor.getText().toString().trim();
		if (TextUtils.isEmpty(feathercolor)) {
			toast(binding.etFeathercolor.getHint().toString());
			return;
		}
		if (TextUtils.isEmpty(intentVideoPower.getStoragePath())) {
			toast("请拍摄入棚照");
			return;
		}
		intentVideoPower.setPigeonmaster(masterName);
		intentVideoPower.setPhone(phone);
		intentVideoPower.setAddress(address);
		intentVideoPower.setRciloopno(rciloopno);
		intentVideoPower.setFeathercolor(feathercolor);
		uploadVideo(intentVideoPower);
	}

	/**
	 * 跳转至视频录制
	 */
	private void jumpToRecorder(String loopno) {
		boolean isMuteMode = KVUtils.defaultKV().decodeBool("vt_mute");
        // The output name is the base directory, the ring number, "@" and a 14-digit timestamp;
        // ring number "123" gives a file named "123@" followed by that timestamp and ".mp4".
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");//设置日期格式
        String time = df.format(new Date()); // new Date()为获取当前系统时间
		String baseDir = Constants.SDCardConstants.getDir(getApplicationContext());
		VideoRecordActivity.startRecord(this, new AlivcRecordInputParam.Builder()
				.setResolutionMode(2)
				.setRatioMode(2)
				.setMaxDuration(90000)
				.setMinDuration(10000)
				.setVideoQuality(LittleVideoParamConfig.Recorder.VIDEO_QUALITY)
				.setGop(5)
				.setVideoCodec(LittleVideoParamConfig.Recorder.VIDEO_CODEC)
				.setVideoOutputPath(baseDir + loopno+"@" + time + ".mp4")
				.setRecordMute(isMuteMode)
				.setTakePhotoMode(true)
				.build(), REQUESTCODE_PHOTO);
	}

	/**
	 * The request runs only when at least one of the four permissions is missing, and then it asks
	 * for all four together with an explanation dialog first. The request completes
	 * asynchronously, so init carries on meanwhile. A denial only shows a toast and leaves the
	 * screen open.
	 */
	public void checkPerm() {
		boolean permRead = PermissionX.isGranted(this, Manifest.permission.READ_EXTERNAL_STORAGE);
		boolean permWrite = PermissionX.isGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		boolean permCamera = PermissionX.isGranted(this, Manifest.permission.CAMERA);
		boolean permAudio = PermissionX.isGranted(this, Manifest.permission.RECORD_AUDIO);
		//------------终于检测完了-------------
		if (permRead && permWrite && permCamera && permAudio) {
			LogUtils.e("权限已全部获取");
		} else {
			PermissionX.init(this)
					.permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
							Manifest.permission.WRITE_EXTERNAL_STORAGE,
							Manifest.permission.CAMERA,
							Manifest.permission.RECORD_AUDIO)
					.explainReasonBeforeRequest()
					.onExplainRequestReason(new ExplainReasonCallback() {
						@Override
						public void onExplainReason(ExplainScope scope, List<String> deniedList) {
							scope.showRequestReasonDialog(deniedList, "拍摄视频需要同意以下权限才能正常使用",
									"同意", "拒绝");
						}
					})
					.request(new RequestCallback() {
						@Override
						public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
							if (allGranted) {
								LogUtils.e("权限已全部获取");
							} else {
								toast("需要您开启所需权限才能正常使用");
							}
						}
					});
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		Intent bindIntent = new Intent(this, UploadInshedPhotoService.class);
		// BIND_AUTO_CREATE starts the service if it is not running; mConnection then fills
		// videoService.
		bindService(bindIntent, mConnection, Context.BIND_AUTO_CREATE);
	}

	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			// The cast succeeds only if the service returns its own UpBinder, which means it runs
			// in this process.
			UploadInshedPhotoService.UpBinder binder = (UploadInshedPhotoService.UpBinder) service;
			videoService = binder.getServiceInstance();
			isBind = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			isBind = false;
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mConnection != null) {
			// Releases the binding that onStart made.
			unbindService(mConnection);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			// Cancelled results, other request codes, and results without the file-name extra are
			// all ignored.
			if (requestCode == REQUESTCODE_PHOTO && data.hasExtra(EXTRA_DATA_FILE_NAME)) {
				String srcFilePath = data.getStringExtra(EXTRA_DATA_FILE_NAME);
                Logger.e("srcFilePath->"+srcFilePath);
                binding.tvRemake.setVisibility(View.VISIBLE);
				GlideEngine.createGlideEngine().loadImage( this,srcFilePath,binding.ivAdd);
				intentVideoPower.setStoragePath(srcFilePath);
				// The new photo is marked as waiting to upload. Existing records are saved at
				// once, matched on ring number and ciid, with ciid turned into a string by
				// concatenation. New records live only in the bean until they are submitted.
				intentVideoPower.setUploadStatus(ComConstants.UPLOAD_WAIT);
				if (!intentVideoPower.isInsert()) {
					intentVideoPower.saveOrUpdate("rciloopno = ? and ciid = ?"
							, intentVideoPower.getRciloopno()
							, "" + intentVideoPower.getCiid());
				}
				toast("已保存至" + srcFilePath);
			}
		}
	}

	/**
	 * Passes the bean to the service and closes the screen. If the service is not connected yet,
	 * it shows a toast and keeps the screen open so the user can retry.
	 */
	private void uploadVideo(InshedPhotoBean intentVideoPower) {
		if (videoService == null) {
			toast("网络错误，请重试");
			return;
		}
		videoService.uploadVideo(intentVideoPower);
		finish();
	}
}
