/*
 * Registers a user with the demo API server and reports the outcome through ContactHttpCallback. A
 * single instance is created lazily, and its constructor sets up NimHttpClient with the
 * application context, so NimLoginCache must already hold that context. register builds the URL,
 * headers (including the app key read from manifest meta-data) and a form-encoded body. It then
 * turns either a transport error or the JSON res field into onSuccess or onFailed.
 */
package com.netease.nim.chatroom.weili.im.business;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.base.http.NimHttpClient;
import com.netease.nim.chatroom.weili.base.util.log.LogUtil;
import com.netease.nim.chatroom.weili.base.util.string.MD5;
import com.netease.nim.chatroom.weili.config.DemoServers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册 http client
 */
public class RegisterHttpClient {

    private static final String TAG = "RegisterHttpClient";

    /**
     * This is compared with the "res" field of the JSON body, not with an HTTP status.
     */
    private static final int RESULT_CODE_SUCCESS = 200;

    // request url
    private static final String API_NAME_REGISTER = "createDemoUser";

    // request header
    private static final String HEADER_USER_AGENT = "User-Agent";
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private static final String HEADER_KEY_APP_KEY = "appkey";

    // request body
    private static final String REQUEST_PASSWORD = "password";
    private static final String REQUEST_USER_NAME = "username";
    private static final String REQUEST_NICK_NAME = "nickname";

    // response body
    private static final String RESULT_KEY_RES = "res";
    private static final String RESULT_KEY_ERROR_MSG = "errmsg";

    private static RegisterHttpClient instance;

    /**
     * The method is synchronized so that two first calls at the same moment still create only one
     * instance.
     */
    public synchronized static RegisterHttpClient getInstance() {
        if (instance == null) {
            instance = new RegisterHttpClient();
        }

        return instance;
    }

    private RegisterHttpClient() {
        NimHttpClient.getInstance().init(NimLoginCache.getContext());
    }

    /**
     * register
     */
    public void register(String userName, String nickName, String passwordMD5, final ContactHttpCallback<Void> callback) {
        String url = DemoServers.apiServer() + API_NAME_REGISTER;
        // 这里对密码进行MD5加密
        String password = MD5.getStringMD5(passwordMD5);
        try {
            // 需要对URL进行编码
            nickName = URLEncoder.encode(nickName, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // 设置请求参数
        Map<String, String> headers = new HashMap<>(1);
        // readAppKey returns null on any failure, and that null is then stored as the header
        // value.
        String appKey = readAppKey();
        headers.put(HEADER_CONTENT_TYPE, "application/x-www-form-urlencoded; charset=utf-8");
        headers.put(HEADER_USER_AGENT, "nim_demo_android");
        headers.put(HEADER_KEY_APP_KEY, appKey);
        // 上传小写
        String body = REQUEST_USER_NAME + "=" + userName.toLowerCase() + "&" + REQUEST_NICK_NAME + "=" + nickName + "&" + REQUEST_PASSWORD + "=" + password;
        // For example, userName "Bob" and nickName "Li Lei" produce
        // "username=bob&nickname=Li+Lei&password=<hash>".
        NimHttpClient.getInstance().execute(url, headers, body, new NimHttpClient.NimHttpCallback() {
            @Override
            public void onResponse(String response, int code, String errorMsg) {
                // A nonzero code is a transport-level failure reported by NimHttpClient. Only this
                // branch checks callback for null.
                if (code != 0) {
                    LogUtil.e(TAG, "register failed : code = " + code + ", errorMsg = " + errorMsg);

                    if (callback != null) {
                        callback.onFailed(code, errorMsg);
                    }

                    return;
                }

                try {
                    JSONObject object = JSONObject.parseObject(response);
                    // A missing "res" key reads as 0, which takes the failure branch with code 0.
                    int res = object.getIntValue(RESULT_KEY_RES);
                    if (res == RESULT_CODE_SUCCESS) {
                        // success
                        callback.onSuccess(null);
                    } else {
                        String errmsg = object.getString(RESULT_KEY_ERROR_MSG);
                        callback.onFailed(res, errmsg);
                    }
                } catch (JSONException e) {
                    // -1 marks an unparseable reply, separate from any res code the server sends.
                    callback.onFailed(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Reads the "com.netease.nim.appKey" meta-data entry from the manifest. An exception or a null
     * ApplicationInfo yields null.
     */
    private String readAppKey() {
        try {
            ApplicationInfo appInfo = NimLoginCache.getContext().getPackageManager()
                    .getApplicationInfo(NimLoginCache.getContext().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                return appInfo.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * register uses this with T as Void, so onSuccess always receives null there.
     */
    public interface ContactHttpCallback<T> {
        void onSuccess(T t);

        void onFailed(int code, String errorMsg);
    }
}
