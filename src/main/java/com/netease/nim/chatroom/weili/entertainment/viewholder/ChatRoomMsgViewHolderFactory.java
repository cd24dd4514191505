/*
 * Maps message attachment classes to view holder classes through a static registry that register
 * fills and getViewHolderByType reads. Text messages always get the chat holder. Other messages
 * walk up the attachment's class chain until a registered class matches, and fall back to the
 * unknown holder.
 */
package com.netease.nim.chatroom.weili.entertainment.viewholder;

import com.netease.nim.chatroom.weili.base.ui.TViewHolder;
import com.netease.nim.chatroom.weili.im.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.chatroom.weili.im.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;

public class ChatRoomMsgViewHolderFactory {
    private static HashMap<Class<? extends MsgAttachment>, Class<? extends TViewHolder>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends TViewHolder> viewHolder){
        viewHolders.put(attach,viewHolder);
    }


    /**
     * For an attachment of class B that extends a registered class A, the lookup misses B, moves
     * to the class getSuperClass returns for it, and returns A's holder. The loop stops as soon as
     * a holder is found or the chain yields null.
     */
    public static Class<? extends TViewHolder> getViewHolderByType(IMMessage message) {
        if(message.getMsgType() == MsgTypeEnum.text){
            return MsgViewHolderChat.class;
        }

        Class<? extends TViewHolder> viewHolder = null;
        MsgAttachment attachment = message.getAttachment();
        if(attachment != null) {
            Class<? extends MsgAttachment> attachCls = attachment.getClass();
            while (viewHolder == null && attachCls != null) {
                viewHolder = viewHolders.get(attachCls);
                if (viewHolder == null) {
                    attachCls = MsgViewHolderFactory.getSuperClass(attachCls);
                }
            }
        }

        if (viewHolder == null) {
            viewHolder = MsgViewHolderUnknown.class;
        }

        return viewHolder;
    }

    public static int getViewTypeCount() {
        return viewHolders.size() + 2; // 2 for unknown and text
    }
}
