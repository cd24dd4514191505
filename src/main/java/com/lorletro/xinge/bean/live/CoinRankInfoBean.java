/*
 * Holds one coin ranking entry as five strings. Every getter and setter turns null into an empty
 * string, so callers can test with isEmpty() and never need a null check.
 */
package com.lorletro.xinge.bean.live;

public class CoinRankInfoBean {

    /**
     * SendUID and uid are separate fields with separate accessors, so setting one leaves the other
     * unchanged.
     */
    private String SendUID;
    private String uid;
    private String nickname;
    private String img;
    private String totalprice;

    /**
     * totalprice is kept as text. When it is unset it reads as an empty string, which
     * Integer.parseInt or Double.parseDouble rejects with NumberFormatException, so check before
     * parsing.
     */
    public String getTotalprice() {
        return totalprice == null ? "" : totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice == null ? "" : totalprice;
    }

    public String getSendUID() {
        return SendUID == null ? "" : SendUID;
    }

    public void setSendUID(String SendUID) {
        this.SendUID = SendUID == null ? "" : SendUID;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public void setUid(String uid) {
        this.uid = uid == null ? "" : uid;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }
}
