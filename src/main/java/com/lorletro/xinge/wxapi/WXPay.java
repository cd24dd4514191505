package com.lorletro.xinge.wxapi;

import android.content.Context;
import android.text.TextUtils;

import com.lorletro.xinge.listener.IPayCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a signed order to the WeChat app through the OpenSDK. Without WeChat on the device, or
 * when WeChat refuses the request, the order stays unpaid and the callback gets failed().
 */
public class WXPay {

    private static WXPay mWXPay;
    private final IWXAPI mWXApi;
    private final String mAppid;

    private WXPay(Context context, String appid) {
        mAppid = appid;
        mWXApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), null);
        mWXApi.registerApp(appid);
    }

    /**
     * One instance per app id; a different id registers anew.
     */
    public static WXPay getInstance(Context context, String appid) {
        if (mWXPay == null || !TextUtils.equals(mWXPay.mAppid, appid)) {
            mWXPay = new WXPay(context, appid);
        }
        return mWXPay;
    }

    public void pay(Context context, WXPayInfoImpli info, IPayCallback callback) {
        if (!mWXApi.isWXAppInstalled()) {
            callback.failed();
            return;
        }
        PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayId();
        req.packageValue = info.getPackageValue();
        req.nonceStr = info.getNonceStr();
        req.timeStamp = info.getTimestamp();
        req.sign = info.getSign();
        if (!req.checkArgs() || !mWXApi.sendReq(req)) {
            callback.failed();
        }
    }
}
