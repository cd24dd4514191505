/*
 * Turns a received attachment JSON string into the matching CustomAttachment subclass. The
 * top-level type picks the class, and then the data object, if present, fills it through
 * parseData. CustomAttachment.toJson writes the same type-and-data shape back, so the two
 * directions pair up.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 解析自定义消息附件；未知类型或格式错误时返回 null
 */
public class CustomAttachParser implements MsgAttachmentParser {

    public static final int TYPE_ANNOUNCEMENT = 1;
    public static final int TYPE_QUICK_NEWS = 2;
    public static final int TYPE_USER_DYNAMIC = 3;
    public static final int TYPE_CUST_RED_PACKET = 4;

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment;
        try {
            JSONObject object = JSON.parseObject(json);
            // A missing type reads as 0, which matches no case and falls to default.
            switch (object.getIntValue("type")) {
                case TYPE_ANNOUNCEMENT:
                    attachment = new AnnouncementAttachment();
                    break;
                case TYPE_QUICK_NEWS:
                    attachment = new QuickNewsAttachment();
                    break;
                case TYPE_USER_DYNAMIC:
                    attachment = new UserDynamicAttachment();
                    break;
                case TYPE_CUST_RED_PACKET:
                    attachment = new CustRedPacketAttachment();
                    break;
                default:
                    // No data is read for an unrecognised code.
                    return null;
            }
            JSONObject data = object.getJSONObject("data");
            // With no data object the attachment is still returned, its fields left at their
            // defaults.
            if (data != null) {
                attachment.parseData(data);
            }
        } catch (Exception e) {
            // Malformed JSON, a non-object data value, or an exception thrown inside parseData all
            // end here and give null rather than propagating.
            return null;
        }
        return attachment;
    }
}
