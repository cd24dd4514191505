/*
 * A plain holder for the seven values a WeChat app payment needs. The caller fills it with the
 * setters, and WXPay copies each getter one-to-one into the matching PayReq field. WXPay then runs
 * checkArgs on that request and calls failed() on the callback if the request is rejected, so
 * empty or missing fields stop there.
 */
package com.lorletro.xinge.wxapi;

/**
 * A WeChat app-pay order as the server signed it (pay/submitpay), ready for WXPay.
 */
public class WXPayInfoImpli {

    private String appid;
    private String partnerid;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    /**
     * Kept as a String because it is copied unchanged into PayReq.timeStamp.
     */
    private String timestamp;
    private String sign;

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

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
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

}
