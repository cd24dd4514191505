// Stand-in for the NetEase NIM SDK: online status of the account in the in-memory IM cloud.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINING, LOGINED, KICKOUT
}
