// Stand-in for NetEase NIM UIKit: the contact provider behind NimUIKit.getContactProvider() (friends from FriendService).
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

public class ContactProvider {

    public boolean isMyFriend(String account) {
        return NIMClient.getService(FriendService.class).getFriendByAccount(account) != null;
    }
}
