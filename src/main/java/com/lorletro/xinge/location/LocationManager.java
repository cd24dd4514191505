/*
 * Wraps one AMap location client whose options are all fixed in the constructor: sign-in purpose,
 * battery-saving mode, address lookup, no mock locations, a 20 s HTTP timeout and no cache.
 * Callers construct it, call startLocation to attach the listener and begin, then stopLocation to
 * detach, stop and destroy the client.
 */
package com.lorletro.xinge.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lorletro.xinge.application.XinggeApplication;

/**
 * @describe: 管理位置
 */
public class LocationManager {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationListener mLocationListener;

    public LocationManager(Context context, AMapLocationListener locationListener) {
        // The client is built on the application instance, not the context argument, so it
        // outlives any single activity.
        this.mLocationClient = new AMapLocationClient(XinggeApplication.getInstance());
        this.mLocationOption = new AMapLocationClientOption();
        //设置定位场景为签到
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        if (null != mLocationClient) {
            /**
             * 设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
             */
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            mLocationOption.setOnceLocationLatest(true);
            /**
             * 设置返回地址信息
             */
            mLocationOption.setNeedAddress(true);
            /**
             * 不允许模拟定位
             */
            mLocationOption.setMockEnable(false);
            /**
             * 设置网络请求超时时间。
             */
            mLocationOption.setHttpTimeOut(20000);
            /**
             * 关闭定位缓存
             */
            mLocationOption.setLocationCacheEnable(false);
            // The options are applied here, after every setting above is in place.
            mLocationClient.setLocationOption(mLocationOption);
            // With a null listener the field stays null, and startLocation passes that null on as
            // it is.
            if (null != locationListener) {
                mLocationListener = locationListener;
            }
        }
    }

    /**
     * 开始定位
     */
    public void startLocation() {
        if (null != mLocationClient) {
            // The listener is attached only when locating starts, not in the constructor.
            mLocationClient.setLocationListener(mLocationListener);
            mLocationClient.startLocation();
        }
    }

    /**
     * Unregisters the listener first, then stops locating, then calls onDestroy on the client.
     */
    public void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }
}
