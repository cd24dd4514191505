/*
 * Holds two replies in one type: the WeChat order that the app hands to the payment SDK, and the
 * later trade-state query. Fields that one reply does not carry stay null. The app sends the order
 * fields on as received, then polls by transid until tradestate reports the result, which
 * isPaySuccess reads.
 */
package com.lorletro.xinge.common.bean.pay;

import java.io.Serializable;

/**
 * Reply of pay/submitpay (the WeChat order for the app: appid, partnerid, prepayid, package,
 * noncestr, timestamp, sign, and the transid to poll) and of pay/tradingQuery (tradestate).
 */
public class WxPayMemberBean implements Serializable {

    private String transid;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field cannot use that name.
     */
    private String WXpackage;
    private String noncestr;
    /**
     * Kept as text and passed on as received, with no conversion to a number.
     */
    private String timestamp;
    private String sign;
    /**
     * Filled only by the trade-state query; it is null on the order reply.
     */
    private String tradestate;

    public String getTransid() {
        return transid;
    }

    public void setTransid(String transid) {
        this.transid = transid;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getWXpackage() {
        return WXpackage;
    }

    public void setWXpackage(String WXpackage) {
        this.WXpackage = WXpackage;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTradestate() {
        return tradestate;
    }

    public void setTradestate(String tradestate) {
        this.tradestate = tradestate;
    }

    /**
     * WeChat reports a paid order as SUCCESS.
     */
    public boolean isPaySuccess() {
        // Any other state, null included, gives false. This method does not tell a pending payment
        // apart from a failed one.
        return "SUCCESS".equals(tradestate);
    }
}
