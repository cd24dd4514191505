/*
 * Keeps the NIM account and token as strings in the default KVUtils store under fixed keys. Each
 * getter reads back the same key its setter writes.
 */
package com.netease.nim.chatroom.weili.im.config;

import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 用户登录信息存储
 */
public class AuthPreferences {
    public static void saveUserAccount(String account) {
        saveString("netaccount", account);
    }

    public static String getUserAccount() {
        return getString("netaccount");
    }

    /**
     * LogoutHelper clears the token by saving an empty string here.
     */
    public static void saveUserToken(String token) {
        saveString("nettoken", token);
    }

    public static String getUserToken() {
        return getString("nettoken");
    }


    /**
     * Both helpers go through KVUtils.defaultKV(), the same store that LogoutHelper clears.
     */
    private static void saveString(String key, String value) {
        KVUtils.defaultKV().encode(key,value);
    }

    private static String getString(String key){
        return KVUtils.defaultKV().decodeString(key);
    }

}
