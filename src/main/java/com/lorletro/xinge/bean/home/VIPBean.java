/*
 * Serializable entry with strings for a title, image, nickname, use type, add time, link and goods
 * name, an int ciid, an int goodsreward and an isview flag. Fields are declared after most
 * accessors, which does not affect behaviour.
 */
package com.lorletro.xinge.bean.home;

import java.io.Serializable;

public class VIPBean implements Serializable{
    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }


    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShowtitle() {
        return showtitle;
    }

    public void setShowtitle(String showtitle) {
        this.showtitle = showtitle;
    }

    public String getUsetype() {
        return usetype;
    }

    public void setUsetype(String usetype) {
        this.usetype = usetype;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getIsview() {
        return isview;
    }

    public void setIsview(String isview) {
       this.isview = isview;
    }

    /**
     * Returns true only when isview equals "Y" ignoring case; null, "N" or any other value gives
     * false, while getIsview still returns the raw string unchanged.
     */
    public boolean isReaded() {
        return "Y".equalsIgnoreCase(isview);
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    private String addtime;
    private String nickname;
    private String usetype;
    private String showtitle;
    private String img;
    private int ciid;
    private String httpurl;
    private String goodsname;
    /**
     * goodsreward is a primitive int, so like ciid it reads as 0 when never set.
     */
    private int goodsreward;
    private String isview;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public int getGoodsreward() {
        return goodsreward;
    }

    public void setGoodsreward(int goodsreward) {
        this.goodsreward = goodsreward;
    }
}
