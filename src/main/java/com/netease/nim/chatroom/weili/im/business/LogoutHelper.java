/*
 * Logs the user out by clearing analytics identity, cached user info, the default key-value store,
 * the saved token, image caches and flavour state, then signing out of the NIM SDK last.
 */
package com.netease.nim.chatroom.weili.im.business;

import com.netease.nim.chatroom.weili.NimLoginCache;
import com.netease.nim.chatroom.weili.im.config.AuthPreferences;
import com.netease.nim.chatroom.weili.inject.FlavorDependent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.umeng.analytics.MobclickAgent;
import com.lorletro.xinge.common.helper.UserBeanHelper;
import com.lorletro.xinge.common.helper.UserInfoHelper;
import com.lorletro.xinge.common.utils.KVUtils;

/**
 * 注销
 */
public class LogoutHelper {
    public static void logout() {
        // 清理缓存&注销监听&清除状态
        MobclickAgent.onProfileSignOff();
        UserInfoHelper.getInstance().clearUserInfo();
        UserBeanHelper.getInstance().clearUserInfo();
        KVUtils.defaultKV().clearAll();
        // clearAll wipes the whole default store, so this one flag must be written again after it
        // to survive logout. Moving it before clearAll would lose it.
        KVUtils.defaultKV().encode("agree210902",true);
        AuthPreferences.saveUserToken("");
        NimLoginCache.getImageLoaderKit().clear();
        FlavorDependent.getInstance().onLogout();
        NimLoginCache.clear();
        // The SDK sign-out runs only after every local cache has been cleared.
        NIMClient.getService(AuthService.class).logout();
    }
}
