// Stand-in for the NetEase NIM SDK: a message of a chat room in the in-memory IM cloud.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class ChatRoomMessage extends IMMessage {
    private final ChatRoomMessageExtension extension;

    public ChatRoomMessage(String roomId, MsgTypeEnum msgType, String fromAccount, ChatRoomMessageExtension extension) {
        super(roomId, SessionTypeEnum.ChatRoom, msgType, fromAccount, extension == null ? null : extension.getSenderNick());
        this.extension = extension;
    }

    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return extension;
    }
}
