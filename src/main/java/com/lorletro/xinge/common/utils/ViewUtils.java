/*
 * Casts findViewById's result to the caller's type; the wrong type fails with ClassCastException
 * where the result is used.
 */
package com.lorletro.xinge.common.utils;

import android.app.Activity;
import android.view.View;

/**
 * View lookups typed by the caller.
 */
public class ViewUtils {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewById(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }
}
