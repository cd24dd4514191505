// Stand-in for the NetEase NIM SDK: kind of message content.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text, notification
}
