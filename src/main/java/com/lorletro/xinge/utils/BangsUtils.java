package com.lorletro.xinge.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * Screen notch ("bangs") detection.
 */
public class BangsUtils {

    /**
     * True when the window reports a display cutout (Android 9 and later).
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
