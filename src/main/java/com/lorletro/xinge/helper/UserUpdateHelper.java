/*
 * Pushes one profile field change to the NIM user service. The field and value go into a one-entry
 * map, and the outcome is reported through the given callback.
 */
package com.lorletro.xinge.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新云信上的个人资料（昵称、头像、签名）
 */
public class UserUpdateHelper {

    @SuppressWarnings("unchecked")
    public static void update(UserInfoFieldEnum field, Object value, RequestCallbackWrapper callback) {
        Map<UserInfoFieldEnum, Object> fields = new HashMap<>(1);
        fields.put(field, value);
        NIMClient.getService(UserService.class).updateUserInfo(fields).setCallback(callback);
    }
}
