// Stand-in for Aliyun number auth (one-key login by the carrier's gateway). There is no carrier
// gateway here: the environment check says no and every token request fails through
// onTokenFailed (posted to the main looper), so the user logs in by SMS code.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    /** No gateway is called here, so the key is not needed. */
    public void setAuthSDKInfo(String info) {
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed("{\"code\":\"600008\",\"msg\":\"移动网络未开启\"}"));
    }

    public void quitLoginPage() {
    }
}
