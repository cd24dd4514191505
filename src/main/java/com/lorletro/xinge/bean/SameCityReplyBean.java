/*
 * Holds one reply record (author and target names, timestamps, coordinates, reply text, image and
 * like state) behind plain getters and setters. A few readers derive display values from the raw
 * fields instead of returning them as stored. getMonthDay cuts a month-day pair out of createtime.
 * getReplytextDecode URL-decodes the reply text. islike tests the like flag. getLikeStr shortens
 * large like counts with the 万 suffix. setLikenum clamps negatives to zero, so a count set through
 * it never formats as negative.
 */
package com.lorletro.xinge.bean;

import android.text.TextUtils;

import java.net.URLDecoder;

public class SameCityReplyBean {

    private int pagenum;
    private String username;
    private String createtime;
    private String nickname;
    private double dylat;
    private double dylng;
    private String useravatar;
    private String newspostsid;
    private String commentid;
    private String replyid;
    private String replytext;
    private String othername;
    private String replytype;
    private String img;
    private String othernickname;
    private String islike;
    private long likenum;

    /**
     * A null or empty createtime gives "", and a value shorter than 8 characters is returned
     * unchanged, so the substring calls below never go out of range; otherwise characters 4-5 and
     * 6-7 are joined with a dash.
     */
    public String getMonthDay() {
        if (TextUtils.isEmpty(createtime)) {
            return "";
        }
        if (createtime.length() < 8) {
            return createtime;
        }
        //createtime starts with yyyyMMdd, returns MM-dd
        String month = createtime.substring(4, 6);
        String day = createtime.substring(6, 8);
        return month + "-" + day;
    }

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNewspostsid() {
        return newspostsid;
    }

    public void setNewspostsid(String newspostsid) {
        this.newspostsid = newspostsid;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public double getDylng() {
        return dylng;
    }

    public void setDylng(double dylng) {
        this.dylng = dylng;
    }

    public double getDylat() {
        return dylat;
    }

    public void setDylat(double dylat) {
        this.dylat = dylat;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getReplyid() {
        return replyid;
    }

    public void setReplyid(String replyid) {
        this.replyid = replyid;
    }

    public String getReplytext() {
        return replytext;
    }

    /**
     * Decoding turns '+' into a space and %XX escapes into characters; a malformed escape makes
     * URLDecoder throw IllegalArgumentException, and null or empty text short-circuits to ""
     * first.
     */
    public String getReplytextDecode() {
        if (TextUtils.isEmpty(replytext)) {
            return "";
        }
        return URLDecoder.decode(replytext);
    }

    public void setReplytext(String replytext) {
        this.replytext = replytext;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getReplytype() {
        return replytype;
    }

    public void setReplytype(String replytype) {
        this.replytype = replytype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getOthernickname() {
        return othernickname;
    }

    public void setOthernickname(String othernickname) {
        this.othernickname = othernickname;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public long getLikenum() {
        return likenum;
    }

    /**
     * Negative input is stored as 0, e.g. -3 becomes 0, while 0 and positive counts pass through.
     */
    public void setLikenum(long likenum) {
        this.likenum = Math.max(likenum, 0);
    }

    /**
     * Only an exact "Y" counts as liked; null, "y" or any other value gives false, and calling
     * equals on the literal avoids a null pointer exception.
     */
    public boolean islike() {
        return "Y".equals(islike);
    }

    /**
     * Counts up to and including 10000 print as plain digits; above that the count is cut, not
     * rounded, to one decimal of ten-thousands. Example: 12345 / 10000 * 10 = 12.345, floor gives
     * 12, / 10 gives 1.2, so "1.2万"; 20000 prints as "2.0万" because a double keeps its ".0".
     */
    public String getLikeStr() {
        String likeNumStr;
        if (likenum > 10000) {
            double num = Math.floor((double) likenum / 10000 * 10) / 10;
            likeNumStr = num + "万";
        } else {
            likeNumStr = String.valueOf(likenum);
        }
        return likeNumStr;
    }
}
