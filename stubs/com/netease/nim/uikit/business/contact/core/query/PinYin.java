// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.contact.core.query.PinYin. The UIKit loads a
// pinyin table for contact search here; the app only initialises it (its own PinYinUtils does the grouping).
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

public class PinYin {

    private static Context context;

    public static void init(Context context) {
        PinYin.context = context.getApplicationContext();
    }

    /**
     * init 之后为 true
     */
    public static boolean validate() {
        return context != null;
    }
}
