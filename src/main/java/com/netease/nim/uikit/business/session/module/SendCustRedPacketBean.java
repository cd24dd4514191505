/*
 * Plain mutable holder for one VIP card: its goods id and its length in days, both read and
 * written through getters and setters.
 */
package com.netease.nim.uikit.business.session.module;

/**
 * my/getVIPCardInfo 返回的一张 VIP 卡
 */
public class SendCustRedPacketBean {

    private String goodsid;
    /**
     * 卡片的天数
     */
    private int goodsreward;

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public int getGoodsreward() {
        return goodsreward;
    }

    public void setGoodsreward(int goodsreward) {
        this.goodsreward = goodsreward;
    }
}
