/*
 * Carries one NewsBean as the data of a type-2 quick-news message. The data object is mapped onto
 * the bean by property name, and the bean is turned back into a JSONObject when packing.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.business.session.module.NewsBean;

/**
 * 快讯消息，data 为资讯 NewsBean
 */
public class QuickNewsAttachment extends CustomAttachment {

    private NewsBean newsBean;

    public QuickNewsAttachment() {
        super(CustomAttachParser.TYPE_QUICK_NEWS);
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
