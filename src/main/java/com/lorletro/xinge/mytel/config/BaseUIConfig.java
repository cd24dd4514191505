/*
 * Builds the auth page configuration object for the one-tap login helper and stores the UI type,
 * host activity and helper for use by its hooks. In this class all three hooks are empty.
 */
package com.lorletro.xinge.mytel.config;

import android.app.Activity;

import com.lorletro.xinge.common.helper.AuthPageConfig;
import com.lorletro.xinge.enums.UI_TYPE;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页的配置，按 UI_TYPE 选择展示方式（目前只有底部弹窗）。
 * 授权页由号码认证 SDK 自己绘制，底部弹窗不需要另加控件，所以各步骤没有额外的事要做。
 */
public class BaseUIConfig implements AuthPageConfig {

    protected final UI_TYPE mType;
    protected final Activity mActivity;
    protected final PhoneNumberAuthHelper mAuthHelper;

    /**
     * The constructor is protected so subclasses can reuse the three stored references, while
     * outside code goes through init.
     */
    protected BaseUIConfig(UI_TYPE type, Activity activity, PhoneNumberAuthHelper authHelper) {
        mType = type;
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static AuthPageConfig init(UI_TYPE type, Activity activity, PhoneNumberAuthHelper authHelper) {
        return new BaseUIConfig(type, activity, authHelper);
    }

    @Override
    public void configAuthPage() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void release() {
    }
}
