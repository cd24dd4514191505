/*
 * Sends payment-related requests. Each method builds a parameter map, or takes one from the
 * caller, encodes it with getRequestEncodeMap, and gets the Observable from RetrofitPayFactory's
 * API rather than the general RetrofitFactory. submitPay, payRecharge and tradingQuery subscribe
 * through RetrofitPayFactory. vipConfiguration and getYearVipFrType build their request the same
 * way but subscribe through RetrofitFactory. The device type is hard-coded to "A" wherever it is
 * sent.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;
import com.lorletro.xinge.common.net.netutils.RetrofitPayFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PaySubscribe extends BaseSubscribe {

    public static void submitPay(DisposableObserver<ResponseBody> disposableObserver, Map<String, String> params) {
        // The caller's map is encoded as it stands, with no keys added here.
        Observable observable = RetrofitPayFactory.getInstance().getHttpApi().submitpay(getRequestEncodeMap(params));
        RetrofitPayFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public static void payRecharge(DisposableObserver<ResponseBody> disposableObserver) {
        HashMap<String, String> params = new HashMap<>();
        // No username is sent; the device type is the request's only field.
        params.put("devicetype", "A");
        Observable observable = RetrofitPayFactory.getInstance().getHttpApi().payRecharge(getRequestEncodeMap(params));
        RetrofitPayFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public static void tradingQuery(DisposableObserver<ResponseBody> disposableObserver, String username, String transid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", username);
        // transid selects the transaction to query for this user.
        params.put("transid", transid);
        Observable observable = RetrofitPayFactory.getInstance().getHttpApi().tradingQuery(getRequestEncodeMap(params));
        RetrofitPayFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public static void vipConfiguration(DisposableObserver<ResponseBody> disposableObserver, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", uid);
        // uid goes under "username", next to the fixed device type.
        params.put("devicetype", "A");

        Observable observable = RetrofitPayFactory.getInstance().getHttpApi().vipConfiguration(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }

    public static void getYearVipFrType(DisposableObserver<ResponseBody> disposableObserver, String uid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", uid);
        // This sends the same two fields as vipConfiguration, to the getYearVipFrType endpoint.
        params.put("devicetype", "A");

        Observable observable = RetrofitPayFactory.getInstance().getHttpApi().getYearVipFrType(getRequestEncodeMap(params));
        RetrofitFactory.getInstance().toSubscribe(observable, disposableObserver);
    }
}
