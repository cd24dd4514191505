/*
 * A CountDownTimer that, while running, disables the button and the optional input and writes the
 * whole seconds left on the button at each tick. When it finishes, it enables both again, sets the
 * retry text and calls the listener if one is set. The caller starts it with CountDownTimer's
 * start().
 */
package com.lorletro.xinge.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorletro.xinge.common.listener.CountdownListener;

/**
 * Countdown for the "get code" button: while it runs the button (and the number field, if any)
 * is disabled and shows the seconds left.
 */
public class TimeCountUtils extends CountDownTimer {

    private final TextView mButton;
    private final TextView mInput;
    private CountdownListener mListener;

    public TimeCountUtils(TextView button, long millisInFuture, long countDownInterval) {
        this(button, null, millisInFuture, countDownInterval);
    }

    public TimeCountUtils(TextView button, TextView input, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mButton = button;
        mInput = input;
    }

    public void setCountdownListener(CountdownListener listener) {
        mListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mButton.setEnabled(false);
        // Integer division truncates, so 59,500 ms left shows as 59s.
        mButton.setText(millisUntilFinished / 1000 + "s后重新获取");
        if (mInput != null) {
            mInput.setEnabled(false);
        }
    }

    @Override
    public void onFinish() {
        mButton.setEnabled(true);
        mButton.setText("重新获取验证码");
        if (mInput != null) {
            mInput.setEnabled(true);
        }
        // The listener is optional and can be set at any time before the timer finishes.
        if (mListener != null) {
            mListener.onFinish();
        }
    }
}
