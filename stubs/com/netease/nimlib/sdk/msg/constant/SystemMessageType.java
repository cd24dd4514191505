// Stand-in for the NetEase NIM SDK: kind of system message.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageType {
    AddFriend, ApplyJoinTeam, TeamInvite
}
