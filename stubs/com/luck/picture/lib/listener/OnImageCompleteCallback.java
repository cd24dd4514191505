// Stand-in for PictureSelector's OnImageCompleteCallback (com.luck.picture.lib.listener).
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {
    void onShowLoading();

    void onHideLoading();
}
