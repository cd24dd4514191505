// Stand-in for PictureSelector's MediaUtils (com.luck.picture.lib.tools): only isLongImg.
package com.luck.picture.lib.tools;

public class MediaUtils {
    /** A picture more than three times as tall as it is wide is shown in the long-image view. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
