// Stand-in for NetEase NIM UIKit: the user-info provider behind NimUIKit.getUserInfoProvider() (profiles from UserService).
package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads local profiles only: unknown accounts are dropped rather than fetched from the server as
 * the UIKit's default provider does.
 */
public class UserInfoProvider {

    public NimUserInfo getUserInfo(String account) {
        return NIMClient.getService(UserService.class).getUserInfo(account);
    }

    /**
     * 返回已知的资料（未知账号略过），code 200
     */
    public void getUserInfoAsync(List<String> accounts, SimpleCallback<List<NimUserInfo>> callback) {
        List<NimUserInfo> users = new ArrayList<>();
        for (String account : accounts) {
            NimUserInfo user = getUserInfo(account);
            if (user != null) {
                users.add(user);
            }
        }
        callback.onResult(true, users, 200);
    }
}
