// Stand-in for the NetEase NIM SDK: messages and recent contacts (served by NimCloud).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    void updateIMMessage(IMMessage message);

    RecentContact queryRecentContact(String contactId, SessionTypeEnum sessionType);

    RecentContact createEmptyRecentContact(String contactId, SessionTypeEnum sessionType, long tag, long time, boolean saveToDB);

    /** Messages of one session, oldest first: the last limit of them after skipping offset newest. */
    InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit);

    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    /** The chat on screen (account null: none); messages arriving there get no status-bar notification. */
    void setChattingAccount(String account, SessionTypeEnum sessionType);
}
