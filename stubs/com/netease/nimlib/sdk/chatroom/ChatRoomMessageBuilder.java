// Stand-in for the NetEase NIM SDK: builds chat room messages from the logged-in account, carrying
// the nick and avatar it entered the room with (ChatRoomCloud).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class ChatRoomMessageBuilder {
    public static ChatRoomMessage createChatRoomTextMessage(String roomId, String text) {
        String account = NIMClient.getCurrentAccount();
        ChatRoomMember me = ChatRoomCloud.members(roomId).get(account);
        ChatRoomMessage message = new ChatRoomMessage(roomId, MsgTypeEnum.text, account,
                me == null ? null : new ChatRoomMessageExtension(me.getNick(), me.getAvatar()));
        message.setContent(text);
        return message;
    }
}
