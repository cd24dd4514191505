/*
 * Holds one lottery prize entry: game and prize ids, total and current prize counts, name, image,
 * level, whole-number bonus amounts, and page and draw-count values. It has only getters and
 * setters. Nothing checks that prizecurrnum stays within prizetotalnum, or that the bonus values
 * are non-negative.
 */
package com.lorletro.xinge.bean;

public class LotteryBean {

    private String gameid;
    private String prizeid;
    /**
     * The total and current counts are independent ints, and any relation between them must be
     * kept by callers.
     */
    private int prizetotalnum;
    private int prizecurrnum;
    private String prizename;
    private String prizeimg;
    private String lotterylevel;

    /**
     * The base and jackpot bonuses are ints, so fractional amounts cannot be held here. In
     * GroupDetailsBean, by contrast, bonus is a string.
     */
    private int basebonus;
    private int jackpotbonus;

    private int currentbonus;   //每轮奖池已抽取的奖金值
    private int pagenum;        //抽奖的页数
    private int pr;             //可抽奖次数

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getPrizeid() {
        return prizeid;
    }

    public void setPrizeid(String prizeid) {
        this.prizeid = prizeid;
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

    public String getPrizename() {
        return prizename;
    }

    public void setPrizename(String prizename) {
        this.prizename = prizename;
    }

    public String getPrizeimg() {
        return prizeimg;
    }

    public void setPrizeimg(String prizeimg) {
        this.prizeimg = prizeimg;
    }

    public String getLotterylevel() {
        return lotterylevel;
    }

    public void setLotterylevel(String lotterylevel) {
        this.lotterylevel = lotterylevel;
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
}
