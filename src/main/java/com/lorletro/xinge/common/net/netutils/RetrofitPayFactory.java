/*
 * A singleton RetrofitFactory aimed at URLConstant.BASE_PAY_URL, with the parent's client
 * settings. Its own static instance field hides the parent's, so the two singletons stay separate
 * objects.
 */
package com.lorletro.xinge.common.net.netutils;

import com.lorletro.xinge.common.net.netapi.URLConstant;

/**
 * 网络请求：支付接口 (URLConstant.BASE_PAY_URL)
 */
public class RetrofitPayFactory extends RetrofitFactory {

    private static RetrofitPayFactory instance;

    private RetrofitPayFactory() {
        super(URLConstant.BASE_PAY_URL);
    }

    public static synchronized RetrofitPayFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitPayFactory();
        }
        return instance;
    }
}
