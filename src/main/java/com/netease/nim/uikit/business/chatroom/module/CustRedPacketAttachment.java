/*
 * Holds the four fields of a type-4 red-packet message. parseData and packData map each field one
 * to one, under the same key, between the message's data object and this object.
 */
package com.netease.nim.uikit.business.chatroom.module;

import com.alibaba.fastjson.JSONObject;

/**
 * 红包消息：redtype 101 鸽币红包（pigeonmoney 枚），102 VIP 特权红包（goodsreward 天）
 */
public class CustRedPacketAttachment extends CustomAttachment {

    private String redtype;
    private int pigeonmoney;
    private int goodsreward;
    private String redenvelopeid;

    public CustRedPacketAttachment() {
        super(CustomAttachParser.TYPE_CUST_RED_PACKET);
    }

    public String getRedtype() {
        return redtype;
    }

    public int getPigeonmoney() {
        return pigeonmoney;
    }

    public int getGoodsreward() {
        return goodsreward;
    }

    public String getRedenvelopeid() {
        return redenvelopeid;
    }

    @Override
    protected void parseData(JSONObject data) {
        // getString leaves redtype and redenvelopeid null when their keys are absent.
        redtype = data.getString("redtype");
        // getIntValue gives 0 for a missing key, so a packet without pigeonmoney or goodsreward
        // reads as zero instead of failing.
        pigeonmoney = data.getIntValue("pigeonmoney");
        goodsreward = data.getIntValue("goodsreward");
        redenvelopeid = data.getString("redenvelopeid");
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("redtype", redtype);
        data.put("pigeonmoney", pigeonmoney);
        data.put("goodsreward", goodsreward);
        data.put("redenvelopeid", redenvelopeid);
        return data;
    }
}
