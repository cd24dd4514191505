// Stand-in for the NetEase IM cloud behind the NIM SDK: one plain in-memory cloud for this process.
// Accounts, messages, recent contacts, system messages, friends and profiles are kept here; what
// is sent reaches the registered observers; callbacks run on the caller's thread. A message that reaches the
// logged-in account outside its open chat is told in the status bar; a tap opens the configured entrance.
// Chat rooms are kept by chatroom/ChatRoomCloud.
package com.netease.nimlib.sdk;

import android.app.ActivityThread;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomCloud;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NimCloud {
    static final int OK = 200, NOT_FOUND = 404, TIMEOUT = 408, BAD_LOGIN = 302, NO_TEAM = 803;

    static String account;
    static StatusCode status = StatusCode.UNLOGIN;

    static final List<IMMessage> messages = new ArrayList<>();
    static final Map<String, Map<String, RecentContact>> recents = new HashMap<>();
    static final Map<String, List<SystemMessage>> systemMessages = new HashMap<>();
    static final Map<String, Map<String, Friend>> friends = new HashMap<>();
    static final Map<String, NimUserInfo> users = new HashMap<>();
    static long nextSystemMessageId = 1;
    static boolean notificationOn;
    static StatusBarNotificationConfig notificationConfig;
    static String chatting;

    static final Observers<StatusCode> onlineStatus = new Observers<>();
    static final Observers<List<IMMessage>> receiveMessage = new Observers<>();
    static final Observers<CustomNotification> customNotification = new Observers<>();
    static final Observers<SystemMessage> receiveSystemMsg = new Observers<>();

    static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        services.put(AuthService.class, new Auth());
        services.put(AuthServiceObserver.class, new AuthObserve());
        services.put(MsgService.class, new Msg());
        services.put(MsgServiceObserve.class, new MsgObserve());
        services.put(SystemMessageService.class, new SysMsg());
        services.put(SystemMessageObserver.class, new SysMsgObserve());
        services.put(FriendService.class, new Friends());
        services.put(UserService.class, new Users());
        services.put(TeamService.class, new Teams());
        ChatRoomCloud chatRooms = new ChatRoomCloud();
        services.put(ChatRoomService.class, chatRooms);
        services.put(ChatRoomServiceObserver.class, chatRooms);
    }

    private NimCloud() {
    }

    /** Registered observers of one event. */
    static final class Observers<T> {
        private final List<Observer<T>> list = new ArrayList<>();

        void register(Observer<T> observer, boolean register) {
            list.remove(observer);
            if (register) {
                list.add(observer);
            }
        }

        void fire(T event) {
            for (Observer<T> observer : new ArrayList<>(list)) {
                observer.onEvent(event);
            }
        }
    }

    /** A request already answered by the cloud: the callback runs as soon as it is set. */
    static final class Done<T> implements InvocationFuture<T> {
        private final int code;
        private final T value;

        Done(int code, T value) {
            this.code = code;
            this.value = value;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback == null) {
                return;
            }
            if (code == OK) {
                callback.onSuccess(value);
            } else {
                callback.onFailed(code);
            }
        }
    }

    static <T> Done<T> done(int code) {
        return new Done<>(code, null);
    }

    static <V> Map<String, V> of(Map<String, Map<String, V>> store, String owner) {
        Map<String, V> map = store.get(owner);
        if (map == null) {
            map = new LinkedHashMap<>();
            store.put(owner, map);
        }
        return map;
    }

    static List<SystemMessage> systemMessagesOf(String owner) {
        List<SystemMessage> list = systemMessages.get(owner);
        if (list == null) {
            list = new ArrayList<>();
            systemMessages.put(owner, list);
        }
        return list;
    }

    static void setStatus(StatusCode code) {
        status = code;
        onlineStatus.fire(code);
    }

    /** Stores a system message for owner, newest first, and tells observers if owner is online. */
    static void deliver(String owner, SystemMessageType type, String targetId, String content, Object attach) {
        SystemMessage message = new SystemMessage(nextSystemMessageId++, type, account, targetId, content, attach);
        systemMessagesOf(owner).add(0, message);
        if (owner.equals(account)) {
            receiveSystemMsg.fire(message);
        }
    }

    static void makeFriends(String a, String b) {
        if (!of(friends, a).containsKey(b)) {
            of(friends, a).put(b, new Friend(b));
        }
        if (!of(friends, b).containsKey(a)) {
            of(friends, b).put(a, new Friend(a));
        }
    }

    static void addRecent(String owner, String contactId, SessionTypeEnum type) {
        if (!of(recents, owner).containsKey(type + "/" + contactId)) {
            of(recents, owner).put(type + "/" + contactId, new RecentContact(contactId));
        }
    }

    static final class Auth implements AuthService {
        /**
         * Only the account is checked here: any non-empty account logs in and the token is never
         * read, unlike the NIM SDK, whose login is refused by the server for a wrong token.
         */
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            if (info.getAccount() == null || info.getAccount().isEmpty()) {
                return done(BAD_LOGIN);
            }
            account = info.getAccount();
            setStatus(StatusCode.LOGINING);
            if (!users.containsKey(account)) {
                users.put(account, new NimUserInfo(account));
            }
            setStatus(StatusCode.LOGINED);
            return new Done<>(OK, info);
        }

        @Override
        public void logout() {
            account = null;
            setStatus(StatusCode.UNLOGIN);
        }
    }

    static final class AuthObserve implements AuthServiceObserver {
        @Override
        public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
            onlineStatus.register(observer, register);
        }
    }

    static final class Msg implements MsgService {
        /**
         * The resend flag is ignored in this stub, whereas the NIM SDK uses it to mark a retry of
         * a message that failed to send.
         */
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            if (account == null) {
                return done(TIMEOUT);
            }
            if (!messages.contains(message)) {
                messages.add(message);
            }
            String from = message.getFromAccount();
            String to = message.getToId();
            addRecent(from, to, message.getSessionType());
            if (message.getSessionType() == SessionTypeEnum.P2P) {
                addRecent(to, from, SessionTypeEnum.P2P);
            }
            if (to.equals(account)) {
                receiveMessage.fire(Collections.singletonList(message));
                if (notificationOn && notificationConfig != null && notificationConfig.notificationEntrance != null
                        && !(message.getSessionType() + "/" + from).equals(chatting)) {
                    notifyStatusBar(message);
                }
            }
            return done(OK);
        }

        /** Posts the message's notification; its tap starts the entrance with the message in EXTRA.NOTIFY_CONTENT. */
        private void notifyStatusBar(IMMessage message) {
            Context context = ActivityThread.currentApplication();
            ArrayList<IMMessage> content = new ArrayList<>(Collections.singletonList(message));
            Intent intent = new Intent(context, notificationConfig.notificationEntrance)
                    .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", content)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent tap = PendingIntent.getActivity(context, message.getFromAccount().hashCode(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel("nim_message", "消息提醒", NotificationManager.IMPORTANCE_DEFAULT));
            Notification notification = new Notification.Builder(context, "nim_message")
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.getFromNick())
                    .setContentText(message.getContent())
                    .setContentIntent(tap)
                    .setAutoCancel(true)
                    .build();
            manager.notify(message.getFromAccount(), 0, notification);
        }

        @Override
        public void setChattingAccount(String other, SessionTypeEnum sessionType) {
            chatting = other == null ? null : sessionType + "/" + other;
        }

        @Override
        public void updateIMMessage(IMMessage message) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).getUuid().equals(message.getUuid())) {
                    messages.set(i, message);
                }
            }
        }

        @Override
        public RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType) {
            return account == null ? null : of(recents, account).get(sessionType + "/" + contactId);
        }

        /**
         * The tag and time arguments are ignored in this stub, unlike the NIM SDK, which keeps
         * them on the contact it creates.
         */
        @Override
        public RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB) {
            RecentContact recent = new RecentContact(contactId);
            if (saveToDB && account != null) {
                of(recents, account).put(sessionType + "/" + contactId, recent);
            }
            return recent;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageList(String other, SessionTypeEnum sessionType, long offset, int limit) {
            if (account == null) {
                return done(TIMEOUT);
            }
            List<IMMessage> list = new ArrayList<>();
            for (IMMessage m : messages) {
                if (m.getSessionType() == sessionType && other.equals(m.getSessionId())
                        && (account.equals(m.getFromAccount()) || account.equals(m.getToId()))) {
                    list.add(m);
                }
            }
            int end = (int) Math.max(0, list.size() - offset);
            return new Done<>(OK, new ArrayList<>(list.subList(Math.max(0, end - limit), end)));
        }

        @Override
        public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
            // Attachments are kept as objects here, so there is nothing to parse.
        }
    }

    static final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            receiveMessage.register(observer, register);
        }

        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            customNotification.register(observer, register);
        }
    }

    static final class SysMsg implements SystemMessageService {
        @Override
        public List<SystemMessage> querySystemMessagesBlock(int offset, int limit) {
            if (account == null) {
                return null;
            }
            List<SystemMessage> list = systemMessagesOf(account);
            return new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size())));
        }

        @Override
        public InvocationFuture<List<SystemMessage>> querySystemMessageByType(List<SystemMessageType> types, int offset, int limit) {
            if (account == null) {
                return done(TIMEOUT);
            }
            List<SystemMessage> list = new ArrayList<>();
            for (SystemMessage message : systemMessagesOf(account)) {
                if (types.contains(message.getType())) {
                    list.add(message);
                }
            }
            return new Done<>(OK, new ArrayList<>(list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))));
        }

        @Override
        public void setSystemMessageStatus(long messageId, SystemMessageStatus status) {
            if (account != null) {
                for (SystemMessage message : systemMessagesOf(account)) {
                    if (message.getMessageId() == messageId) {
                        message.setStatus(status);
                    }
                }
            }
        }

        @Override
        public void deleteSystemMessage(long messageId) {
            if (account != null) {
                List<SystemMessage> list = systemMessagesOf(account);
                for (int i = list.size() - 1; i >= 0; i--) {
                    if (list.get(i).getMessageId() == messageId) {
                        list.remove(i);
                    }
                }
            }
        }

        @Override
        public void clearSystemMessages() {
            if (account != null) {
                systemMessagesOf(account).clear();
            }
        }

        @Override
        public void resetSystemMessageUnreadCount() {
            // The stand-in keeps no unread count (nothing here reads one).
        }
    }

    static final class SysMsgObserve implements SystemMessageObserver {
        @Override
        public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
            receiveSystemMsg.register(observer, register);
        }
    }

    static final class Friends implements FriendService {
        @Override
        public InvocationFuture<Void> addFriend(AddFriendData data) {
            if (account == null) {
                return done(TIMEOUT);
            }
            String to = data.getAccount();
            AddFriendNotify.Event event = AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
            if (data.getVerifyType() == VerifyType.DIRECT_ADD) {
                makeFriends(account, to);
                event = AddFriendNotify.Event.RECV_ADD_FRIEND_DIRECT;
            }
            deliver(to, SystemMessageType.AddFriend, to, data.getMsg(), new AddFriendNotify(account, event, data.getMsg()));
            return done(OK);
        }

        @Override
        public InvocationFuture<Void> ackAddFriendRequest(String from, boolean pass) {
            if (account == null) {
                return done(TIMEOUT);
            }
            if (pass) {
                makeFriends(account, from);
            }
            AddFriendNotify.Event event = pass ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND;
            deliver(from, SystemMessageType.AddFriend, from, null, new AddFriendNotify(account, event, null));
            return done(OK);
        }

        /**
         * This stub ignores deleteAlias and drops the whole friend entry on both sides, alias
         * included, while the NIM SDK keeps the alias when deleteAlias is false.
         */
        @Override
        public InvocationFuture<Void> deleteFriend(String other, boolean deleteAlias) {
            if (account == null) {
                return done(TIMEOUT);
            }
            of(friends, account).remove(other);
            of(friends, other).remove(account);
            return done(OK);
        }

        @Override
        public Friend getFriendByAccount(String other) {
            return account == null ? null : of(friends, account).get(other);
        }

        /**
         * Only ALIAS is applied in this stub; the NIM SDK also updates the friend's extension
         * field, which is skipped here without an error.
         */
        @Override
        public InvocationFuture<Void> updateFriendFields(String other, Map<FriendFieldEnum, Object> fields) {
            if (account == null) {
                return done(TIMEOUT);
            }
            Friend friend = of(friends, account).get(other);
            if (friend == null) {
                return done(NOT_FOUND);
            }
            if (fields.containsKey(FriendFieldEnum.ALIAS)) {
                friend.setAlias((String) fields.get(FriendFieldEnum.ALIAS));
            }
            return done(OK);
        }
    }

    static final class Users implements UserService {
        @Override
        public NimUserInfo getUserInfo(String other) {
            return users.get(other);
        }

        /**
         * Only Name, AVATAR and SIGNATURE are stored in this stub; the NIM SDK also saves fields
         * such as gender, birthday, email and mobile, which are skipped here without an error.
         */
        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            if (account == null) {
                return done(TIMEOUT);
            }
            NimUserInfo info = users.get(account);
            for (Map.Entry<UserInfoFieldEnum, Object> field : fields.entrySet()) {
                String value = field.getValue() == null ? null : field.getValue().toString();
                switch (field.getKey()) {
                    case Name:
                        info.setName(value);
                        break;
                    case AVATAR:
                        info.setAvatar(value);
                        break;
                    case SIGNATURE:
                        info.setSignature(value);
                        break;
                }
            }
            return done(OK);
        }
    }

    /** The cloud holds no teams, so every team request answers "team does not exist". */
    static final class Teams implements TeamService {
        @Override
        public InvocationFuture<Void> acceptInvite(String teamId, String inviter) {
            return done(NO_TEAM);
        }

        @Override
        public InvocationFuture<Void> declineInvite(String teamId, String inviter, String reason) {
            return done(NO_TEAM);
        }

        @Override
        public InvocationFuture<Void> passApply(String teamId, String other) {
            return done(NO_TEAM);
        }

        @Override
        public InvocationFuture<Void> rejectApply(String teamId, String other, String reason) {
            return done(NO_TEAM);
        }
    }
}
