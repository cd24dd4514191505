/*
 * Sends a version check request, with the caller's parameters encoded by getRequestEncodeMap, and
 * delivers the raw response to the given observer.
 */
package com.lorletro.xinge.common.net.netsubscribe;

import com.lorletro.xinge.common.net.netutils.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.Map;

import okhttp3.ResponseBody;

public class VersionSubscribe extends BaseSubscribe {

    public static void checkAndroidVersion(DisposableObserver<ResponseBody> disposableObserver
            , Map<String,String> map) {
        // The encoded result goes into a new variable, so the caller's map reference is left as it
        // was.
        Map<String,String> params = getRequestEncodeMap(map);
        Observable observable = RetrofitFactory.getInstance().
                getHttpApi().checkAndroidVersion(params);
        RetrofitFactory.getInstance().toSubscribe(observable,disposableObserver);
    }
}
