/*
 * Click listener that ignores any click arriving within one second of the last accepted click and
 * passes the rest on to onMultiClick.
 */
package com.lorletro.xinge.common.listener;

import android.view.View;

/**
 * @Describe：防止快速点击
 */
public abstract class OnMultiClickListener implements View.OnClickListener {


    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * This is static, so one window is shared by every instance: a click on one view also blocks
     * clicks on other views. It starts at 0, so the first click always passes.
     */
    private static long lastClickTime;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // For example, if the last accepted click was at 5000 ms, a click at 5600 is dropped and a
        // click at 6000 passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);
}
