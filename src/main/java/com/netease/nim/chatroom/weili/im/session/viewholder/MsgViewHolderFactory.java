/*
 * Steps one level up an attachment class hierarchy. Calling it repeatedly walks upward until a
 * superclass that is not a MsgAttachment, such as Object, ends the walk with null.
 */
package com.netease.nim.chatroom.weili.im.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 附件类型的查找辅助
 */
public class MsgViewHolderFactory {

    /**
     * 返回附件类的父类；父类不再是 MsgAttachment 时返回 null
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends MsgAttachment> getSuperClass(Class<? extends MsgAttachment> derived) {
        Class<?> sup = derived.getSuperclass();
        if (sup != null && MsgAttachment.class.isAssignableFrom(sup)) {
            return (Class<? extends MsgAttachment>) sup;
        }
        return null;
    }
}
