// Stand-in for PictureSelector's LightStatusBarUtils (com.luck.picture.lib.immersive): dark or light status bar icons.
package com.luck.picture.lib.immersive;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class LightStatusBarUtils {
    public static void setLightStatusBar(Activity activity, boolean dark) {
        // Does nothing below Android M, where the library tries vendor-specific calls.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
