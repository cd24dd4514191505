// Stand-in for PictureSelector's longimage.ImageViewState: the served subsampling-scale-image-view state.
package com.luck.picture.lib.widget.longimage;

import android.graphics.PointF;

public class ImageViewState extends com.davemorrissey.labs.subscaleview.ImageViewState {
    public ImageViewState(float scale, PointF center, int orientation) {
        super(scale, center, orientation);
    }
}
