/*
 * Holds one post from a listing, with title, cover, location, author, counts, like flag and layout
 * size, and formats some of them for display. It is Serializable and its fields are all primitives
 * or Strings, so an instance can be passed through Java serialization whole. The title is
 * URL-decoded on demand by getDytitleDecode. getLikeStr and getBrowsenumStr shorten counts above
 * 10000 to one decimal followed by 万. The boolean helpers compare fixed letters against dyshowtype
 * or dycovertype and return false for null.
 */
package com.lorletro.xinge.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.net.URLDecoder;

public class SameCityBean implements Serializable {

    private String dyid;
    private String dytitle;
    private String dycover;
    private double dylng;
    private double dylat;
    private String username;
    private String img;
    private String nickname;
    private String dyshowtype;//P图片，V视频，M混合
    private int ordernum;
    private int browsenum;
    private int pagenum;
    private long likenum;
    private String islike;
    private int replynum;
    private String dycovertype;
    private double width;
    private double height;
    private int frequency;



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

    public String getDyid() {
        return dyid;
    }

    public void setDyid(String dyid) {
        this.dyid = dyid;
    }

    public String getDytitle() {
        return dytitle;
    }

    /**
     * Returns "" for a null or empty title. Otherwise URLDecoder.decode uses the platform default
     * charset to turn %XX escapes into characters and + into spaces. A malformed escape throws
     * IllegalArgumentException, which is not caught here.
     */
    public String getDytitleDecode() {
        if (TextUtils.isEmpty(dytitle)) {
            return "";
        }
        return URLDecoder.decode(dytitle);
    }

    public void setDytitle(String dytitle) {
        this.dytitle = dytitle;
    }

    public String getDycover() {
        return dycover;
    }

    public void setDycover(String dycover) {
        this.dycover = dycover;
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

    public int getBrowsenum() {
        return browsenum;
    }

    /**
     * Adds one to the count held in this object, and the next getBrowsenumStr call reflects it.
     */
    public void addBrowsenum(){
        browsenum = browsenum + 1;
    }

    public void setBrowsenum(int browsenum) {
        this.browsenum = browsenum;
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
     * True only for the exact string "Y". Null, "y" and "N" all give false.
     */
    public boolean islike(){
        return "Y".equals(islike);
    }

    public String getLikeStr() {
        // The check is strictly above 10000, so exactly 10000 prints as "10000". Example: 12345 /
        // 10000d is 1.2345, times 10 is 12.345, floor gives 12.0, and dividing by 10 gives 1.2, so
        // the result is "1.2万". For 20000 the result is "2.0万", because a double always prints its
        // decimal.
        if (likenum > 10000) {
            return Math.floor((likenum / 10000d) * 10d) / 10d + "万";
        }
        return String.valueOf(likenum);
    }

    public String getBrowsenumStr() {
        // Uses the same rule as getLikeStr, and the 10000d divisor makes the division
        // floating-point. Because floor cuts rather than rounds, 15999 gives 1.5999, then 15.999,
        // then 15, which shows as "1.5万" rather than "1.6万".
        if (browsenum > 10000) {
            return Math.floor((browsenum / 10000d) * 10d) / 10d + "万";
        }
        return String.valueOf(browsenum);
    }

    public int getReplynum() {
        return replynum;
    }

    public void setReplynum(int replynum) {
        this.replynum = replynum;
    }

    /**
     * Checks dycovertype, not dyshowtype, so its answer can differ from isAllVideo for the same
     * post.
     */
    public boolean isVideo() {
        return "V".equals(dycovertype);
    }

    public String getDycovertype() {
        return dycovertype;
    }

    public void setDycovertype(String dycovertype) {
        this.dycovertype = dycovertype;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getDyshowtype() {
        return dyshowtype;
    }

    public void setDyshowtype(String dyshowtype) {
        this.dyshowtype = dyshowtype;
    }

    /**
     * Each of these three helpers compares one letter with dyshowtype. A null or any other value
     * makes all three false.
     */
    public boolean isAllImage(){
        return "P".equals(dyshowtype);
    }

    public boolean isAllVideo(){
        return "V".equals(dyshowtype);
    }

    public boolean isMix() {
        return "M".equals(dyshowtype);
    }
}
