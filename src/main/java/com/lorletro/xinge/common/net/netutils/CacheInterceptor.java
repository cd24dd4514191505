/*
 * OkHttp interceptor that rewrites each outgoing request so its parameters travel DES3-encrypted,
 * then sets cache headers depending on connectivity. GET queries become a single data parameter,
 * and POST bodies are replaced by their encrypted text. While connected, responses get max-age 0.
 * While offline, the request is forced to the cache, and the response is marked as usable for up
 * to four weeks. Requests whose path has a "login" or "version" segment are sent without
 * encryption.
 */
package com.lorletro.xinge.common.net.netutils;

import com.orhanobut.logger.Logger;
import com.lorletro.xinge.common.utils.DES3Util;

import java.io.IOException;
import java.net.URLEncoder;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class CacheInterceptor implements Interceptor {

    /**
     * Header name stripped from every response after the Cache-Control rewrite.
     */
    private final String CACHE_NAME = "com.lorletro.xinge";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        /**
         * 获取加密
         */
        request = getNewRequest(request);
        Response response = null;
        if(!NetUtil.isNetworkConnected()){
            // FORCE_CACHE makes OkHttp answer from its cache only, without touching the network;
            // if nothing is cached it returns a 504.
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        response = chain.proceed(request);
        if(NetUtil.isNetworkConnected()){
            // A max-age of 0 makes a cached copy stale at once, so the next online request goes
            // back to the server.
            int maxAge = 0;
            // 有网络时, 不缓存, 最大保存时长为0
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .removeHeader(CACHE_NAME)
                    .build();
        }else{
            // 无网络时，设置超时为4周
            int maxStale = 60 * 60 * 24 * 28;
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .removeHeader(CACHE_NAME)
                    .build();
        }
        return response;
    }

    private Request getNewRequest(Request request) {
        HttpUrl httpUrl = request.url();
        // Matches whole path segments only: /api/login passes through untouched, but
        // /api/userlogin would still be encrypted.
        if(httpUrl.pathSegments().contains("login") || httpUrl.pathSegments().contains("version"))
             return request;
        String method = request.method();
        String protocol = httpUrl.scheme();
        String host = httpUrl.host();
        String path = httpUrl.encodedPath();
        // The whole encoded query, for example a=1&b=2, is encrypted below as one value rather
        // than field by field.
        String query = httpUrl.encodedQuery();

        // The new URL is rebuilt from the scheme, host and encoded path; the original query is
        // left out.
        StringBuffer sb = new StringBuffer();
        sb.append(protocol);
        sb.append("://");
        sb.append(host);
        sb.append(path);
        String param = "";
        //加密
        if ("get".equalsIgnoreCase(method)) {
            try{
                sb.append("?data=");
                Logger.i("g_param:" + sb + query);
                sb.append(URLEncoder.encode(DES3Util.encode(query),"utf8"));
                request = request.newBuilder().url(sb.toString()).build();
            }catch (Exception e){
                e.printStackTrace();
            }

        } else if ("post".equalsIgnoreCase(method)){
            String requestBodyJson = requestBodyToString(request.body());
            try {
                Logger.i("p_param:" + protocol + "://" + host + path + requestBodyJson);
                // If encoding throws, param keeps its initial value "" and that empty string
                // becomes the new body.
                param = DES3Util.encode(requestBodyJson);
            }catch (Exception e){
                e.printStackTrace();
            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),param);
            // Methods other than GET and POST skip both branches and go out as they came in.
            request = request.newBuilder().post(body).url(sb.toString()).build();
        }

        return request;
    }

    /**
     * Serialises a request body into an okio Buffer and reads it back as UTF-8 text. If writeTo
     * throws, whatever was written before the failure is returned.
     */
    private String requestBodyToString(RequestBody requestBody){
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        }catch (IOException e){
            e.printStackTrace();
        }
        return buffer.readUtf8();
    }


}
