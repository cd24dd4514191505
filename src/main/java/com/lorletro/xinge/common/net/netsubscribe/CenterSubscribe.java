/*
 * Starts the personal-centre requests. Each method builds its parameters and, where there are any,
 * wraps them with getRequestMap2 with encryption on. It then calls the matching method of the
 * shared Retrofit API and passes the resulting Observable, together with the caller's observer, to
 * RetrofitFactory.toSubscribe. Results reach the caller only through that observer.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 个人中心的网络请求配置
 */
public class CenterSubscribe extends BaseSubscribe{

    // 账户保证金
    @Deprecated
    public static void commitMarginByUser(DisposableObserver<ResponseBody> observer, Map<String,String> encodeMaps) {
        // The caller's map is encrypted and wrapped under the single key "p", so its own keys are
        // never sent as separate parameters.
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().commitMarginByUser(getRequestMap2(encodeMaps,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }

    /**
     *   寿命金券领取
     */
    public static void getNGetOneMoney(DisposableObserver<ResponseBody> observer, Map<String,String> encodeMaps){
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().getNGetOneMoney(getRequestMap2(encodeMaps,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


    /**
     * 获取用户的钱包明细
     */
    public static void getUserWalletDetails(DisposableObserver<ResponseBody> observer, String Uid){
        Map<String,String> map=new HashMap<>();
        // The key is "Uid" with a capital U; the JSON object inside the encrypted "p" value
        // carries exactly this name.
        map.put("Uid", Uid);
        Observable<ResponseBody> observable=RetrofitFactory.getInstance().getHttpApi().getUserWalletDetails(getRequestMap2(map,true));
        RetrofitFactory.getInstance().toSubscribe(observable,observer);
    }


    public static void getUploadSignature(DisposableObserver<ResponseBody> observer) {
        // Takes no parameters, so nothing passes through the encoding helpers; the server-address
        // request below does the same.
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getUploadSignature();
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }


    public static void getServerUrl(DisposableObserver<ResponseBody> observer) {
        Observable<ResponseBody> observable = RetrofitFactory.getInstance().getHttpApi().getServerUrl();
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

}
