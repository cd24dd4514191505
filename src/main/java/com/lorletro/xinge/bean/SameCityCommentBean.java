/*
 * Holds one comment on a post, with its author, text, timestamp, counts, like flag and nested
 * replies, and formats time, text and like count for display. createtime is read as a digit string
 * whose first twelve characters give year, month, day, hour and minute in that order. getTime
 * first tries TimeUtil.getTimeShowString and, if that fails to parse, slices the string itself.
 * getMonthDay slices out only the month and day. Reply text is URL-decoded on demand, and like
 * counts above 10000 are shortened the same way as in SameCityBean.
 */
package com.lorletro.xinge.bean;

import android.text.TextUtils;

import com.netease.nim.chatroom.weili.base.util.TimeUtil;

import java.net.URLDecoder;
import java.text.ParseException;
import java.util.List;

public class SameCityCommentBean {

    /**
     * This field is public and starts at 1, not 0, and no method in this class reads or changes
     * it.
     */
    public int mCommPage = 1;
    private String username;
    private String nickname;
    private String useravatar;
    private String img;
    private String newspostsid;
    private String commentid;
    private String replytext;
    private String replytype;
    private String createtime;
    private int replynum;
    private long likenum;
    private String islike;
    private List<SameCityReplyBean> replyBeans;

    /**
     * Returns the builder itself, so a caller needs toString to get a String.
     */
    public StringBuilder getTime(){
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(TimeUtil.getTimeShowString(createtime,false));
        } catch (ParseException e) {
            e.printStackTrace();
            sb.append(createtime.substring(0,4));
            sb.append("年");
            sb.append(createtime.substring(4,6));
            sb.append("月");
            sb.append(createtime.substring(6,8));
            sb.append("日");
            sb.append(" ");
            sb.append(createtime.substring(8,10));
            sb.append(":");
            sb.append(createtime.substring(10,12));
        }
        return sb;
    }
    public String getMonthDay(){
        if(TextUtils.isEmpty(createtime)){
            return "";
        }
        // Values shorter than 8 characters are returned unchanged, which keeps substring(6,8) from
        // throwing. For longer values, characters 4–6 and 6–8 are joined with a dash, giving the
        // form MM-DD.
        if(createtime.length()<8){
            return createtime;
        }
        return createtime.substring(4,6)+"-"+createtime.substring(6,8);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNewspostsid() {
        return newspostsid;
    }

    public void setNewspostsid(String newspostsid) {
        this.newspostsid = newspostsid;
    }

    public String getCommentid() {
        return commentid;
    }

    public void setCommentid(String commentid) {
        this.commentid = commentid;
    }

    public String getReplytext() {
        return replytext;
    }

    /**
     * Returns "" for null or empty text. Otherwise it decodes with URLDecoder.decode using the
     * default charset, and a malformed escape throws IllegalArgumentException.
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

    public String getReplytype() {
        return replytype;
    }

    public void setReplytype(String replytype) {
        this.replytype = replytype;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getReplynum() {
        return replynum;
    }

    public void setReplynum(int replynum) {
        this.replynum = replynum;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up here. It is null until
     * setReplyBeans is called.
     */
    public List<SameCityReplyBean> getReplyBeans() {
        return replyBeans;
    }

    public void setReplyBeans(List<SameCityReplyBean> replyBeans) {
        this.replyBeans = replyBeans;
    }

    public long getLikenum() {
        return likenum;
    }

    public void setLikenum(long likenum) {
        this.likenum = likenum;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    /**
     * True only for the exact string "Y", and false for null or any other value.
     */
    public boolean islike() {
        return "Y".equals(islike);
    }

    public String getLikeStr() {
        // Example: 10001 gives 1.0001, then 10.001, then floor 10.0, and the result is "1.0万". The
        // value 10000 is not above the limit and stays "10000".
        if (likenum > 10000) {
            return Math.floor((likenum / 10000d) * 10d) / 10d + "万";
        }
        return String.valueOf(likenum);
    }
}
