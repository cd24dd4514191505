// Stand-in for PictureSelector's longimage.ImageSource: wraps the served subsampling-scale-image-view ImageSource.
package com.luck.picture.lib.widget.longimage;

import android.graphics.Bitmap;

/**
 * Only a bitmap source exists here; PictureSelector's ImageSource also takes uri, resource and
 * asset sources.
 */
public final class ImageSource {
    final com.davemorrissey.labs.subscaleview.ImageSource source;

    private ImageSource(com.davemorrissey.labs.subscaleview.ImageSource source) {
        this.source = source;
    }

    public static ImageSource bitmap(Bitmap bitmap) {
        return new ImageSource(com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap));
    }
}
