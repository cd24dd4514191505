// Stand-in for the NetEase NIM SDK: a member present in a chat room of the in-memory IM cloud.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

public class ChatRoomMember implements Serializable {
    private final String account;
    private final String nick;
    private final String avatar;
    private final long enterTime = System.currentTimeMillis();

    public ChatRoomMember(String account, String nick, String avatar) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getEnterTime() {
        return enterTime;
    }
}
