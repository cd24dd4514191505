/*
 * Module start-up hook that keeps the host Application in a static field and then configures
 * third-party analytics and sharing SDKs. init must run before getCommonApplication or
 * initThirdParties, because both read that field, which stays null until then. Umeng is set up
 * only when a stored consent flag is true. The page-collection mode and the MobSDK policy result
 * are set in either case.
 */
package com.lorletro.xinge.common;

import android.app.Application;

import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 主要是时时初始化一些第三方sdk
 */
public class CommonApplication implements IModuleApplication {
    public static Application commonApplication;

    @Override
    public void init(Application application) {
        // The field must be set before initThirdParties runs, since the SDK calls read the context
        // from it.
        commonApplication = application;
        initThirdParties();
    }

    public static Application getCommonApplication() {
        return commonApplication;
    }

    private void initThirdParties() {
        // The consent flag read here is the same value passed on to MobSDK below.
        boolean agree210902 = KVUtils.defaultKV().decodeBool("agree210902");
        if (agree210902) {
            //init umeng SDK
            UMConfigure.preInit(commonApplication.getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng");
            UMConfigure.init(commonApplication.getApplicationContext(), "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(false);
            UMConfigure.setProcessEvent(true);
            UMConfigure.setLogEnabled(false);
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        MobSDK.submitPolicyGrantResult(agree210902, null);
    }
}
