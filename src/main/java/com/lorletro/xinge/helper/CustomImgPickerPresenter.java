/*
 * Loads image picker pictures into ImageViews with Glide. A view of any other type is skipped, and
 * the item's Uri is used in preference to its path.
 */
package com.lorletro.xinge.helper;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * How the image picker shows pictures: with Glide, videos by their first frame.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fromPreview) {
        if (!(view instanceof ImageView)) {
            return;
        }
        Object source = item.getUri() != null ? item.getUri() : item.getPath();
        if (fromPreview) {
            Glide.with(view.getContext()).load(source).into((ImageView) view);
        } else {
            // Grid cells decode at the requested cell size and centre-crop. The preview branch
            // above loads without a size override.
            Glide.with(view.getContext()).load(source).override(size).centerCrop().into((ImageView) view);
        }
    }
}
