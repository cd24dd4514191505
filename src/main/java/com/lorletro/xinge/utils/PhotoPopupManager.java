/*
 * Offers a camera-or-album dialog and turns the result into a file path. show starts the intent
 * from the fragment when one is given, else from the activity, and that screen must forward its
 * result to onActivityResulted or onFragmentResulted. The listener and the camera file live on the
 * shared singleton and are read later in onResult. So show must come before the result arrives,
 * and a newer show or setOnPhotoSelectedListener replaces them for every caller.
 */
package com.lorletro.xinge.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

/**
 * The "take a photo / pick from album" choice. The screen that shows it passes its results on to
 * onActivityResulted / onFragmentResulted, which hand the picture's path to the listener.
 */
public class PhotoPopupManager {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_ALBUM = 2;
    /**
     * onResult matches only these request codes and ignores any other, so a screen may forward all
     * of its results here.
     */
    private static final int REQUEST_CAMERA = 1101;
    private static final int REQUEST_ALBUM = 1102;

    public interface OnPhotoSelectedListener {
        /**
         * @param type TYPE_CAMERA or TYPE_ALBUM
         */
        void onPhotoSelected(String path, int type);
    }

    private static final PhotoPopupManager INSTANCE = new PhotoPopupManager();
    private OnPhotoSelectedListener mListener;
    /**
     * Set only when the camera item is chosen. The camera writes the photo here through
     * EXTRA_OUTPUT, so onResult reports this file rather than reading the result intent.
     */
    private File mCameraFile;

    public static PhotoPopupManager getInstance() {
        return INSTANCE;
    }

    public void setOnPhotoSelectedListener(OnPhotoSelectedListener listener) {
        mListener = listener;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    public void show(Fragment fragment) {
        show(fragment.requireActivity(), fragment);
    }

    private void show(final Activity activity, final Fragment fragment) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    Intent intent;
                    int requestCode;
                    if (which == 0) {
                        mCameraFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                                "photo_" + System.currentTimeMillis() + ".jpg");
                        File dir = mCameraFile.getParentFile();
                        if (dir != null && !dir.exists()) {
                            dir.mkdirs();
                        }
                        // The camera app receives a content uri from the app's file provider, with
                        // the read and write grants added below; the authority string must match
                        // the provider the app declares.
                        Uri uri = FileProvider.getUriForFile(activity, "com.lorletro.xinge.fileprovider", mCameraFile);
                        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        requestCode = REQUEST_CAMERA;
                    } else {
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        intent.setType("image/*");
                        requestCode = REQUEST_ALBUM;
                    }
                    try {
                        if (fragment != null) {
                            fragment.startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivityForResult(intent, requestCode);
                        }
                    } catch (ActivityNotFoundException e) {
                        ToastUtils.showShort(which == 0 ? "没有可用的相机" : "没有可用的相册");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void onActivityResulted(Activity activity, int requestCode, int resultCode, Intent data) {
        onResult(activity, requestCode, resultCode, data);
    }

    public void onFragmentResulted(Fragment fragment, int requestCode, int resultCode, Intent data) {
        // A fragment that is no longer attached has no context, and its result is dropped.
        if (fragment.getContext() != null) {
            onResult(fragment.getContext(), requestCode, resultCode, data);
        }
    }

    private void onResult(Context context, int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results, and any result that arrives with no listener set, end here
        // without a callback.
        if (resultCode != Activity.RESULT_OK || mListener == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && mCameraFile != null) {
            mListener.onPhotoSelected(mCameraFile.getAbsolutePath(), TYPE_CAMERA);
        } else if (requestCode == REQUEST_ALBUM && data != null) {
            // FileUtils.getPath may copy the picked image into the cache, and it returns null when
            // the image cannot be read, so the listener can receive a null path.
            mListener.onPhotoSelected(FileUtils.getPath(context, data.getData()), TYPE_ALBUM);
        }
    }
}
