/*
 * Base of the chat-room custom attachments. Each subclass fixes its type code through the
 * constructor and supplies parseData and packData. toJson wraps packData's result under data,
 * beside that code.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 自定义消息附件，传输格式 {"type":类型,"data":{...}}，类型见 CustomAttachParser
 */
public abstract class CustomAttachment implements MsgAttachment {

    private final int type;

    /**
     * Package-private, so only classes in this package can extend it and choose a type code.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    protected abstract void parseData(JSONObject data);

    protected abstract JSONObject packData();

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        object.put("data", packData());
        return object.toJSONString();
    }
}
