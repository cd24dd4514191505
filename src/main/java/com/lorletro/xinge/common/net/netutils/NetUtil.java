/*
 * Reports whether the device has a connected network, through utilcode's NetworkUtils.
 */
package com.lorletro.xinge.common.net.netutils;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * 网络状态
 */
public class NetUtil {

    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }
}
