// Stand-in for the NetEase NIM SDK: handling state of a system message.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init, passed, declined, expired
}
