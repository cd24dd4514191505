// Stand-in for NetEase NIM UIKit: com.netease.nim.uikit.business.uinfo.UserInfoHelper (display names: friend
// alias, else profile name, else the account).
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public class UserInfoHelper {

    /**
     * 会话标题：与自己的会话为"我的电脑"
     */
    public static String getUserTitleName(String account, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P && TextUtils.equals(account, NimUIKitImpl.getAccount())) {
            return "我的电脑";
        }
        return getUserDisplayName(account);
    }

    /**
     * 自己显示为 selfName
     */
    public static String getUserDisplayNameEx(String account, String selfName) {
        if (TextUtils.equals(account, NimUIKitImpl.getAccount())) {
            return selfName;
        }
        return getUserDisplayName(account);
    }

    private static String getUserDisplayName(String account) {
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        if (friend != null && !TextUtils.isEmpty(friend.getAlias())) {
            return friend.getAlias();
        }
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        if (user != null && !TextUtils.isEmpty(user.getName())) {
            return user.getName();
        }
        return account;
    }
}
