// Stand-in for YImagePicker (com.ypx.imagepicker.ImagePicker): withMulti(presenter) gives a builder whose
// pick() opens a plain picker over the device's pictures (and videos) from MediaStore.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class ImagePicker {
    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    public static class MultiPickerBuilder {
        final IPickerPresenter presenter;
        int maxCount = 9;
        int columnCount = 4;
        int selectMode = 1;
        Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
        boolean videoSinglePick;
        long maxVideoDuration = Long.MAX_VALUE;
        long minVideoDuration;
        // Stored only: this picker has no camera, no preview page and no original-size switch.
        boolean original, defaultOriginal, previewVideo, showCamera, preview, singlePickWithAutoComplete, singlePickImageOrVideoType;
        ArrayList<ImageItem> lastImageList, shieldList;

        MultiPickerBuilder(IPickerPresenter presenter) {
            this.presenter = presenter;
        }

        public MultiPickerBuilder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public MultiPickerBuilder setColumnCount(int columnCount) {
            this.columnCount = columnCount;
            return this;
        }

        public MultiPickerBuilder setOriginal(boolean original) {
            this.original = original;
            return this;
        }

        public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
            this.mimeTypes = EnumSet.copyOf(mimeTypes);
            return this;
        }

        public MultiPickerBuilder filterMimeTypes(MimeType... filters) {
            mimeTypes.removeAll(Arrays.asList(filters));
            return this;
        }

        /** 0 picks one item and finishes at once; 1 picks several. */
        public MultiPickerBuilder setSelectMode(int selectMode) {
            this.selectMode = selectMode;
            return this;
        }

        public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
            this.defaultOriginal = defaultOriginal;
            return this;
        }

        public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
            this.previewVideo = previewVideo;
            return this;
        }

        public MultiPickerBuilder showCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public MultiPickerBuilder setPreview(boolean preview) {
            this.preview = preview;
            return this;
        }

        /** A tapped video is picked alone and finishes the pick. */
        public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
            this.videoSinglePick = videoSinglePick;
            return this;
        }

        public MultiPickerBuilder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
            this.singlePickWithAutoComplete = singlePickWithAutoComplete;
            return this;
        }

        public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
            this.singlePickImageOrVideoType = singlePickImageOrVideoType;
            return this;
        }

        public MultiPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
            this.maxVideoDuration = maxVideoDuration;
            return this;
        }

        public MultiPickerBuilder setMinVideoDuration(long minVideoDuration) {
            this.minVideoDuration = minVideoDuration;
            return this;
        }

        public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> lastImageList) {
            this.lastImageList = lastImageList;
            return this;
        }

        public MultiPickerBuilder setShieldList(ArrayList<ImageItem> shieldList) {
            this.shieldList = shieldList;
            return this;
        }

        public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
            // Shows a dialog over the given activity; the library opens its own picker activity
            // instead.
            new PickerDialog(activity, this, listener).show();
        }
    }
}
