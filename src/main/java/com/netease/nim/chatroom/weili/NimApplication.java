/*
 * Starts the chat module at app launch. After the consent check it stores the application context
 * and registers the custom message parser. It then logs in with the saved account and token when
 * both are present.
 */
package com.netease.nim.chatroom.weili;

import android.app.Application;
import android.text.TextUtils;

import com.lorletro.xinge.common.IModuleApplication;
import com.lorletro.xinge.common.utils.KVUtils;
import com.netease.nim.chatroom.weili.im.config.AuthPreferences;
import com.netease.nim.chatroom.weili.inject.FlavorDependent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.util.NIMUtil;

/**
 * 云信模块：注册自定义消息解析，并用上次保存的账号自动登录（同 CommonApplication，用户同意隐私协议后才初始化）
 */
public class NimApplication implements IModuleApplication {

    @Override
    public void init(Application application) {
        // Also stops in any process other than the main one, so the SDK services below are called
        // only in the main process.
        if (!KVUtils.defaultKV().decodeBool("agree210902") || !NIMUtil.isMainProcess(application)) {
            return;
        }
        NimLoginCache.setContext(application);
        NIMClient.getService(MsgService.class)
                .registerCustomAttachmentParser(FlavorDependent.getInstance().getMsgAttachmentParser());
        String account = AuthPreferences.getUserAccount();
        String token = AuthPreferences.getUserToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            // Cached before the login call, so NimLoginCache.getAccount returns the account while
            // login is still in progress.
            NimLoginCache.setAccount(account);
            NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
        }
    }
}
