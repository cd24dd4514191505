/*
 * Finds the name of the running process by matching its pid against the list of running app
 * processes, and polls until a name turns up.
 */
package com.netease.nim.chatroom.weili.base.util.sys;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

public class SystemUtil {

    /**
     * 获取进程名字
     */
    public static final String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningApps;
        String mainProcessName = null;
        // The loop exits only once a non-empty name has been matched, so the method blocks the
        // calling thread until then and never returns null or an empty string.
        while (true) {
            runningApps = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo proInfo : runningApps) {
                if (proInfo.pid == android.os.Process.myPid()) {
                    mainProcessName = proInfo.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(mainProcessName)) {
                break;
            }
            try {
                // Waits 100 ms between scans; an interrupt is only printed, and the polling goes
                // on.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return mainProcessName;
    }

}
