package com.lorletro.xinge.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast on the application context and hands it back so the caller can cancel it.
 */
public class FixedToastUtils {

    public static Toast show(Context context, String message) {
        Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
        return toast;
    }
}
