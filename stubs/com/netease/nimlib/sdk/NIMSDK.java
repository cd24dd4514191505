// Stand-in for the NetEase NIM SDK: shortcuts to services of the in-memory IM cloud.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.uinfo.UserService;

public class NIMSDK {

    public static FriendService getFriendService() {
        return NIMClient.getService(FriendService.class);
    }

    public static UserService getUserService() {
        return NIMClient.getService(UserService.class);
    }
}
