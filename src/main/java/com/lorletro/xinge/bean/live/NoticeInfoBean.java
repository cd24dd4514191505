/*
 * Holds one notice: an int ciid plus string fields for ids, title, image content, three image
 * slots, URLs, type codes, times and names. Unlike the live beans, getters return fields as
 * stored, so any string may be null. Three boolean helpers read flag strings: isRealtimeshare and
 * isPlacedtop test for Y in either case, and isRecommend tests for exactly "1". Each compares with
 * the literal on the left, so a null field yields false rather than throwing.
 */
package com.lorletro.xinge.bean.live;

public class NoticeInfoBean {

    /**
     * An int here, as in EBFocusClub, while InshedPhotoBean keeps ciid as a String, so matching
     * across them needs a conversion. An unset value reads as 0.
     */
    private int ciid;
    private String sid;
    private String noticeid;
    private String noticetitle;
    private String imagecontext;
    private String placedtoptype;
    private String addtime;
    private String logopath;
    /**
     * Read as a flag by isRecommend, which accepts only the exact string "1".
     */
    private String recommendtype;
    private String jumptype;
    private String noticeurl;
    /**
     * Three fixed image slots, noticeimg1 to noticeimg3. Each is independent and may be null when
     * a notice has fewer images.
     */
    private String noticeimg1;
    private String noticeimg2;
    private String noticeimg3;
    private String contenttype;
    private String httpurl;
    private String creationtime;
    /**
     * Holds a raw code. getRealtimeshare returns it as is, while isRealtimeshare gives a boolean
     * view of the same field.
     */
    private String realtimeshare;
    private String nickname;
    private String username;

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(String noticeid) {
        this.noticeid = noticeid;
    }

    public String getNoticetitle() {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    public String getImagecontext() {
        return imagecontext;
    }

    public void setImagecontext(String imagecontext) {
        this.imagecontext = imagecontext;
    }

    public String getNoticeurl() {
        return noticeurl;
    }

    public void setNoticeurl(String noticeurl) {
        this.noticeurl = noticeurl;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getNoticeimg1() {
        return noticeimg1;
    }

    public void setNoticeimg1(String noticeimg1) {
        this.noticeimg1 = noticeimg1;
    }

    public String getNoticeimg2() {
        return noticeimg2;
    }

    public void setNoticeimg2(String noticeimg2) {
        this.noticeimg2 = noticeimg2;
    }

    public String getNoticeimg3() {
        return noticeimg3;
    }

    public void setNoticeimg3(String noticeimg3) {
        this.noticeimg3 = noticeimg3;
    }

    public String getJumptype() {
        return jumptype;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public String getRealtimeshare() {
        return realtimeshare;
    }

    public void setRealtimeshare(String realtimeshare) {
        this.realtimeshare = realtimeshare;
    }

    /**
     * Y or y gives true. Null, empty or any other text, such as "Yes", gives false.
     */
    public boolean isRealtimeshare() {
        return "Y".equalsIgnoreCase(realtimeshare);
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRecommendtype() {
        return recommendtype;
    }

    public void setRecommendtype(String recommendtype) {
        this.recommendtype = recommendtype;
    }

    /**
     * Exact match only: " 1", "01", "true" or null all give false, unlike the case-insensitive Y
     * checks in this class.
     */
    public boolean isRecommend(){
        return "1".equals(recommendtype);
    }

    /**
     * Returns the raw code. isPlacedtop below applies the Y test.
     */
    public String getPlacedtoptype() {
        return placedtoptype;
    }

    public void setPlacedtoptype(String placedtoptype) {
        this.placedtoptype = placedtoptype;
    }

    /**
     * Same rule as isRealtimeshare: Y or y means true, and null is false.
     */
    public boolean isPlacedtop(){
        return "Y".equalsIgnoreCase(placedtoptype);
    }
}
