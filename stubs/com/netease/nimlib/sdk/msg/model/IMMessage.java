// Stand-in for the NetEase NIM SDK: a message kept by the in-memory IM cloud (NimCloud).
// Direction and P2P session id are seen from the logged-in account.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;
import java.util.UUID;

/**
 * The SDK's IMMessage is an interface whose instances come from MessageBuilder; here it is a class
 * built directly with its constructor.
 */
public class IMMessage implements Serializable {
    private final String uuid = UUID.randomUUID().toString();
    private final String toId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private final String fromAccount;
    private final String fromNick;
    private String content;
    private MsgAttachment attachment; // no message here is sent with one
    private Map<String, Object> localExtension;
    private Map<String, Object> remoteExtension;

    public IMMessage(String toId, SessionTypeEnum sessionType, MsgTypeEnum msgType, String fromAccount, String fromNick) {
        this.toId = toId;
        this.sessionType = sessionType;
        this.msgType = msgType;
        this.fromAccount = fromAccount;
        this.fromNick = fromNick;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionType == SessionTypeEnum.P2P && getDirect() == MsgDirectionEnum.In ? fromAccount : toId;
    }

    /** The account or team the message was sent to. */
    public String getToId() {
        return toId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromNick() {
        return fromNick;
    }

    /**
     * Direction is worked out on each call by comparing the sender with the current account, so it
     * can change after a switch of account; the SDK's getDirect returns the direction set on the
     * message.
     */
    public MsgDirectionEnum getDirect() {
        return fromAccount != null && fromAccount.equals(NIMClient.getCurrentAccount()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }
}
