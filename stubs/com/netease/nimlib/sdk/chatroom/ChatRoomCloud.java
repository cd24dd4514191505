// Stand-in for the NetEase IM cloud's chat rooms, part of the in-memory cloud (NimCloud serves this
// as ChatRoomService and ChatRoomServiceObserver). The logged-in account enters and leaves rooms with
// a nick and avatar; a message sent by a member reaches the receive observers while the logged-in
// account is another member of that room; callbacks run on the caller's thread.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatRoomCloud implements ChatRoomService, ChatRoomServiceObserver {
    private static final int OK = 200, NOT_IN_ROOM = 404, TIMEOUT = 408;

    /** Each room's members by account, in the order they entered. */
    private static final Map<String, Map<String, ChatRoomMember>> rooms = new HashMap<>();
    private final List<Observer<List<ChatRoomMessage>>> receivers = new ArrayList<>();

    static Map<String, ChatRoomMember> members(String roomId) {
        Map<String, ChatRoomMember> members = rooms.get(roomId);
        if (members == null) {
            members = new LinkedHashMap<>();
            rooms.put(roomId, members);
        }
        return members;
    }

    /** A request already answered: the callback runs as soon as it is set. */
    private static <T> InvocationFuture<T> done(int code, T value) {
        return new InvocationFuture<T>() {
            @Override
            public void setCallback(RequestCallback<T> callback) {
                if (callback != null && code == OK) {
                    callback.onSuccess(value);
                } else if (callback != null) {
                    callback.onFailed(code);
                }
            }
        };
    }

    @Override
    public InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        String account = NIMClient.getCurrentAccount();
        if (account == null) {
            return done(TIMEOUT, null);
        }
        members(data.getRoomId()).remove(account);
        members(data.getRoomId()).put(account, new ChatRoomMember(account, data.getNick(), data.getAvatar()));
        return done(OK, new EnterChatRoomResultData(data.getRoomId()));
    }

    @Override
    public void exitChatRoom(String roomId) {
        members(roomId).remove(NIMClient.getCurrentAccount());
    }

    @Override
    public InvocationFuture<Void> sendMessage(ChatRoomMessage message, boolean resend) {
        Map<String, ChatRoomMember> members = members(message.getSessionId());
        if (!members.containsKey(message.getFromAccount())) {
            return done(NOT_IN_ROOM, null);
        }
        String account = NIMClient.getCurrentAccount();
        if (members.containsKey(account) && !account.equals(message.getFromAccount())) {
            for (Observer<List<ChatRoomMessage>> receiver : new ArrayList<>(receivers)) {
                receiver.onEvent(Collections.singletonList(message));
            }
        }
        return done(OK, null);
    }

    /** Members newest first; a time above 0 asks for those who entered before it. */
    @Override
    public InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        List<ChatRoomMember> list = new ArrayList<>();
        for (ChatRoomMember member : members(roomId).values()) {
            if (time == 0 || member.getEnterTime() < time) {
                list.add(0, member);
            }
        }
        return done(OK, new ArrayList<>(list.subList(0, Math.min(limit, list.size()))));
    }

    @Override
    public void observeReceiveMessage(Observer<List<ChatRoomMessage>> observer, boolean register) {
        receivers.remove(observer);
        if (register) {
            receivers.add(observer);
        }
    }
}
