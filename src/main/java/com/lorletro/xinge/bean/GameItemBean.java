/*
 * Holds one game listing's counters, bonus amounts, ids, text, image and link fields behind
 * getters and setters, with no other logic. It implements Serializable, and every field is a
 * primitive or a String, so an instance can be written whole by Java serialization. No
 * serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to
 * deserialize.
 */
package com.lorletro.xinge.bean;

import java.io.Serializable;

public class GameItemBean implements Serializable {

    /**
     * The int counters default to 0 when never set, so zero and unset look the same.
     */
    private int prizetotalnum;
    private int prizecurrnum;
    private int pagenum;
    /**
     * Bonus amounts are ints, so fractions cannot be held; a value such as 12.5 must be rounded or
     * truncated before it is passed to the setter.
     */
    private int currentbonus;
    private int basebonus;
    private int jackpotbonus;
    private int prizenum;
    private int goodsnum;
    private int propsamt;
    private String gamename;
    private String gameplanid;
    private String gameimg;
    /**
     * addtime and endtime are plain text that this class never parses or compares, so any time
     * check needs conversion by the caller.
     */
    private String addtime;
    private String endtime;
    private String gamedetails;
    /**
     * URL and image fields are stored exactly as received, with no format check.
     */
    private String activityurl;
    private String moregameimg;
    private String activityinfoimg;
    /**
     * ciid is an int while gameid and gameplanid are Strings, so ciid compares with == and the
     * text ids need equals.
     */
    private int ciid;
    private String gameid;
    private int pr;
    private String shareurl;

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public int getPrizetotalnum() {
        return prizetotalnum;
    }

    public void setPrizetotalnum(int prizetotalnum) {
        this.prizetotalnum = prizetotalnum;
    }

    public int getPrizecurrnum() {
        return prizecurrnum;
    }

    public void setPrizecurrnum(int prizecurrnum) {
        this.prizecurrnum = prizecurrnum;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getPr() {
        return pr;
    }

    public void setPr(int pr) {
        this.pr = pr;
    }

    public int getCurrentbonus() {
        return currentbonus;
    }

    public void setCurrentbonus(int currentbonus) {
        this.currentbonus = currentbonus;
    }

    public int getBasebonus() {
        return basebonus;
    }

    public void setBasebonus(int basebonus) {
        this.basebonus = basebonus;
    }

    public int getJackpotbonus() {
        return jackpotbonus;
    }

    public void setJackpotbonus(int jackpotbonus) {
        this.jackpotbonus = jackpotbonus;
    }

    public int getPrizenum() {
        return prizenum;
    }

    public void setPrizenum(int prizenum) {
        this.prizenum = prizenum;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public int getPropsamt() {
        return propsamt;
    }

    public void setPropsamt(int propsamt) {
        this.propsamt = propsamt;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public String getGameplanid() {
        return gameplanid;
    }

    public void setGameplanid(String gameplanid) {
        this.gameplanid = gameplanid;
    }

    public String getGameimg() {
        return gameimg;
    }

    public void setGameimg(String gameimg) {
        this.gameimg = gameimg;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getGamedetails() {
        return gamedetails;
    }

    public void setGamedetails(String gamedetails) {
        this.gamedetails = gamedetails;
    }

    public String getActivityurl() {
        return activityurl;
    }

    public void setActivityurl(String activityurl) {
        this.activityurl = activityurl;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getMoregameimg() {
        return moregameimg;
    }

    public void setMoregameimg(String moregameimg) {
        this.moregameimg = moregameimg;
    }

    public String getActivityinfoimg() {
        return activityinfoimg;
    }

    public void setActivityinfoimg(String activityinfoimg) {
        this.activityinfoimg = activityinfoimg;
    }
}
