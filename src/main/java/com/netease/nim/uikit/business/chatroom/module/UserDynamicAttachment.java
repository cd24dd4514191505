/*
 * Carries one NewsBean as the data of a type-3 user-dynamic message. parseData maps the data
 * object onto the bean by property name, and packData converts the bean back for sending.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.module.NewsBean;

/**
 * 用户动态消息，data 为资讯 NewsBean
 */
public class UserDynamicAttachment extends CustomAttachment {

    private NewsBean newsBean;

    public UserDynamicAttachment() {
        super(CustomAttachParser.TYPE_USER_DYNAMIC);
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
