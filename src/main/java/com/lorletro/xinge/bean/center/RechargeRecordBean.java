/*
 * One recharge row. getPaywayStr maps the payway code to a display name, and the other fields pass
 * through as server text.
 */
package com.lorletro.xinge.bean.center;

import java.io.Serializable;

/**
 * One pigeon-coin recharge of my/RechargeRecord; payway is W (WeChat) or Z (Alipay), transtime
 * yyyyMMddHHmmss...
 */
public class RechargeRecordBean implements Serializable {

    private String payway;
    private String pigeonmoney;
    private String transtime;
    private String img;

    public String getPayway() {
        return payway;
    }

    public void setPayway(String payway) {
        this.payway = payway;
    }

    public String getPigeonmoney() {
        return pigeonmoney;
    }

    public void setPigeonmoney(String pigeonmoney) {
        this.pigeonmoney = pigeonmoney;
    }

    public String getTranstime() {
        return transtime;
    }

    public void setTranstime(String transtime) {
        this.transtime = transtime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Maps "W" and "Z" to their labels. The match is case-sensitive, so "w" falls through and is
     * shown raw, and null becomes "" so a label never receives null.
     */
    public String getPaywayStr() {
        if ("W".equals(payway)) {
            return "微信支付";
        }
        if ("Z".equals(payway)) {
            return "支付宝支付";
        }
        return payway == null ? "" : payway;
    }
}
