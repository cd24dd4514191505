/*
 * Carries one NewsBean as the data of a type-1 custom message. parseData maps the data object onto
 * the bean by property name, and packData turns the bean back into a JSONObject for sending.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.module.NewsBean;

/**
 * 公告消息，data 为资讯 NewsBean
 */
public class AnnouncementAttachment extends CustomAttachment {

    private NewsBean newsBean;

    public AnnouncementAttachment() {
        super(CustomAttachParser.TYPE_ANNOUNCEMENT);
    }

    public NewsBean getNewsBean() {
        return newsBean;
    }

    @Override
    protected void parseData(JSONObject data) {
        newsBean = data.toJavaObject(NewsBean.class);
    }

    @Override
    protected JSONObject packData() {
        return (JSONObject) JSONObject.toJSON(newsBean);
    }
}
