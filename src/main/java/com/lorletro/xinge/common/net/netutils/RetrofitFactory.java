/*
 * Holds one OkHttpClient and an HttpApi that Retrofit builds over it, with Gson conversion and
 * RxJava2 call adaptation. getInstance lazily makes the singleton for URLConstant.BASE_URL, and
 * the protected constructor lets a subclass use another base URL with the same client settings.
 * changeBaseUrl replaces the HttpApi in place, so callers still holding an older HttpApi keep the
 * old address. toSubscribe runs a request on the io scheduler and delivers its results on the
 * Android main thread.
 */
package com.lorletro.xinge.common.net.netutils;

import com.lorletro.xinge.common.net.netapi.HttpApi;
import com.lorletro.xinge.common.net.netapi.URLConstant;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求：主接口 (URLConstant.BASE_URL)
 */
public class RetrofitFactory {

    private static RetrofitFactory instance;

    private final OkHttpClient client;
    private HttpApi httpApi;

    private RetrofitFactory() {
        this(URLConstant.BASE_URL);
    }

    protected RetrofitFactory(String baseUrl) {
        client = new OkHttpClient.Builder()
                .addInterceptor(new CacheInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // This has to run after client is assigned, because the Retrofit builder takes that
        // client; in the other order it would be given null.
        changeBaseUrl(baseUrl);
    }

    /**
     * It is synchronized so that two threads calling at the same moment cannot each build an
     * instance.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * 切换域名：以新地址重建 HttpApi
     */
    public void changeBaseUrl(String url) {
        httpApi = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * 在 io 线程请求，在主线程回调
     */
    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
