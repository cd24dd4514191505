/*
 * Bridges TelephonyManager call-state callbacks to a listener. The constructor fetches the
 * telephony service. The register and unregister methods start and stop LISTEN_CALL_STATE on one
 * held PhoneStateListener, and each callback maps the three call states to stateIdel, stateOff and
 * stateRinging. The listener may be set before or after registering; callbacks that arrive while
 * it is null are dropped.
 */
package com.lorletro.xinge.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Watches the phone's call state and reports idle, off-hook and ringing.
 */
public class PhoneStateManger {

    public interface OnPhoneStateChangeListener {
        void stateIdel();

        void stateOff();

        void stateRinging();
    }

    private final TelephonyManager mTelephonyManager;
    private OnPhoneStateChangeListener mListener;

    /**
     * One instance is kept so that unregistering with LISTEN_NONE reaches the same listener that
     * was registered.
     */
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            if (mListener == null) {
                return;
            }
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    mListener.stateIdel();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    mListener.stateOff();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    mListener.stateRinging();
                    break;
                default:
                    break;
            }
        }
    };

    public PhoneStateManger(Context context) {
        // Both register methods skip their call when this is null.
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public void registPhoneStateListener() {
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    public void unregistPhoneStateListener() {
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    public void setOnPhoneStateChangeListener(OnPhoneStateChangeListener listener) {
        mListener = listener;
    }
}
