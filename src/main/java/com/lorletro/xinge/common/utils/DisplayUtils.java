package com.lorletro.xinge.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * Applies the font scale the user chose (EditTextSizeActivity stores it under "key_fontscale") to
 * an activity's context and resources, in place of the system's.
 */
public class DisplayUtils {

    private static float getFontScale() {
        return KVUtils.defaultKV().decodeFloat("key_fontscale", 1.0f);
    }

    /**
     * Wraps the base context in one whose configuration carries the stored font scale.
     */
    public static Context attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = getFontScale();
        return context.createConfigurationContext(configuration);
    }

    /**
     * Brings resources whose font scale drifted back to the stored one.
     */
    public static Resources getResources(Context context, Resources resources) {
        float fontScale = getFontScale();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != fontScale) {
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
}
