/*
 * A shared OkHttp wrapper that sends POST requests asynchronously. getInstance lazily creates the
 * single instance. init must run before execute, because it creates the client and the main-looper
 * Handler. Every outcome in execute goes through post, which hands it to the callback.
 */
package com.netease.nim.chatroom.weili.base.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST 请求；回调在主线程，code 为 0 表示成功，否则为 HTTP 状态码或 -1（网络错误）
 */
public class NimHttpClient {

    public interface NimHttpCallback {
        void onResponse(String response, int code, String errorMsg);
    }

    private static NimHttpClient instance;

    private OkHttpClient client;
    private Handler handler;

    public synchronized static NimHttpClient getInstance() {
        if (instance == null) {
            instance = new NimHttpClient();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        // Later calls are ignored, so calling init again keeps the same client.
        if (client == null) {
            client = new OkHttpClient();
            handler = new Handler(Looper.getMainLooper());
        }
    }

    public void execute(String url, Map<String, String> headers, String body, final NimHttpCallback callback) {
        String contentType = headers == null ? null : headers.get("Content-Type");
        Request.Builder builder = new Request.Builder().url(url)
                .post(RequestBody.create(contentType == null ? null : MediaType.parse(contentType), body == null ? "" : body));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Headers with null values are skipped, and builder.header replaces an earlier
                // value of the same name.
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures, timeouts and cancelled calls all end here.
                post(callback, null, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? null : response.body().string();
                } catch (IOException e) {
                    post(callback, null, -1, e.getMessage());
                    return;
                }
                // For example, a 404 gives code 404 with the status message, and the body text is
                // still passed on; any 2xx gives 0 and no message.
                int code = response.isSuccessful() ? 0 : response.code();
                post(callback, text, code, response.isSuccessful() ? null : response.message());
            }
        });
    }

    private void post(final NimHttpCallback callback, final String response, final int code, final String errorMsg) {
        // With no callback the result is simply dropped.
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(response, code, errorMsg);
            }
        });
    }
}
