// Stand-in for YImagePicker's IPickerPresenter (com.ypx.imagepicker.presenter): how the picker shows a
// thumbnail; the app's presenter implements it.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {
    /** Loads the item's picture into view (an ImageView), at about size pixels. */
    void displayImage(View view, ImageItem item, int size, boolean fromPreview);
}
