// Stand-in for ShareSDK: a login platform. No platform client is installed or authorised here, so
// every user request ends in the listener's onError (posted to the main looper), and the app's
// own fallbacks run.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public abstract class Platform {
    public static final int ACTION_USER_INFOS = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    /** Whether to use the platform's client; there is none here either way. */
    public void SSOSetting(boolean disable) {
    }

    public boolean isAuthValid() {
        return false;
    }

    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(this, ACTION_USER_INFOS, new Throwable(getName() + "客户端未安装或未授权")));
    }
}
