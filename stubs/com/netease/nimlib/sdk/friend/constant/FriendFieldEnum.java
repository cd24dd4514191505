// Stand-in for the NetEase NIM SDK: friend fields that can be updated.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendFieldEnum {
    ALIAS
}
