/*
 * Turns NIM system messages (team invites, join requests and friend notices) into display text. It
 * also decides which messages still await accept or reject, and maps a message's status to a
 * result label. Each static method reads only the message passed in, so a list can call them per
 * row in any order.
 */
package com.lorletro.xinge.helper;

import android.text.TextUtils;

import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

/**
 * 系统通知（好友申请、入群邀请与申请）的文字与处理状态
 */
public class MessageHelper {

    /**
     * Team messages show the target team id, and friend notices pick a sentence by their event.
     * Everything else, including a friend message without an AddFriendNotify attachment, falls
     * back to the raw content, or "" when that is empty.
     */
    public static String getVerifyNotificationText(SystemMessage message) {
        SystemMessageType type = message.getType();
        if (type == SystemMessageType.TeamInvite) {
            return "邀请你加入群 " + message.getTargetId();
        }
        if (type == SystemMessageType.ApplyJoinTeam) {
            return "申请加入群 " + message.getTargetId();
        }
        if (type == SystemMessageType.AddFriend && message.getAttachObject() instanceof AddFriendNotify) {
            AddFriendNotify notify = (AddFriendNotify) message.getAttachObject();
            switch (notify.getEvent()) {
                case RECV_ADD_FRIEND_DIRECT:
                    return "已添加你为好友";
                case RECV_AGREE_ADD_FRIEND:
                    return "通过了你的好友请求";
                case RECV_REJECT_ADD_FRIEND:
                    return "拒绝了你的好友请求";
                case RECV_ADD_FRIEND_VERIFY_REQUEST:
                    // Request text is added after a colon. For example, a message of "hi" gives
                    // 请求添加好友：hi.
                    return TextUtils.isEmpty(notify.getMsg()) ? "请求添加好友" : "请求添加好友：" + notify.getMsg();
                default:
                    break;
            }
        }
        return TextUtils.isEmpty(message.getContent()) ? "" : message.getContent();
    }

    /**
     * 需要同意或拒绝的通知：好友验证申请、入群邀请、入群申请
     */
    public static boolean isVerifyMessageNeedDeal(SystemMessage message) {
        SystemMessageType type = message.getType();
        if (type == SystemMessageType.TeamInvite || type == SystemMessageType.ApplyJoinTeam) {
            return true;
        }
        // Of the friend events, only an incoming verify request needs a decision. Direct adds,
        // agrees and rejects are just notices.
        return type == SystemMessageType.AddFriend && message.getAttachObject() instanceof AddFriendNotify
                && ((AddFriendNotify) message.getAttachObject()).getEvent()
                == AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST;
    }

    public static String getVerifyNotificationDealResult(SystemMessage message) {
        SystemMessageStatus status = message.getStatus();
        if (status == SystemMessageStatus.passed) {
            return "已同意";
        }
        if (status == SystemMessageStatus.declined) {
            return "已拒绝";
        }
        if (status == SystemMessageStatus.expired) {
            return "已过期";
        }
        // Every other status, including null, reads as 未处理.
        return "未处理";
    }
}
