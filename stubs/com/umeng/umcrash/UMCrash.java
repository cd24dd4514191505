// Stand-in for Umeng's crash reporting (com.umeng.umcrash.UMCrash), a cloud service with native code that
// can't run here: a custom log goes to the device log instead.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    public static void generateCustomLog(Throwable e, String type) {
        Log.w(type, e);
    }
}
