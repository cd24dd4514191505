/*
 * Carries one advertisement item: title, images, link, timing, club data and jump data. As a
 * LitePalSupport subclass it can be stored through LitePal. Only the fields without @Column(ignore
 * = true) become table columns: adid, adtitle, ciid and menuid. Every other field comes back null
 * or zero on an object loaded from the table. Most accessors are plain pass-throughs. Two helpers
 * interpret values: isRealtimeshare reads the share flag, and mEquals compares two ads by adid
 * alone.
 */
package com.lorletro.xinge.bean.home;

import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class AdInfoBean extends LitePalSupport {
    //广告id
    private String adid;

    //广告标题
    private String adtitle;

    //封面路径
    @Column(ignore = true)
    private String coverurl;

    //链接地址
    @Column(ignore = true)
    private String linkurl;
    //排序数
    @Column(ignore = true)
    private String ordernum;
    //上架时间
    @Column(ignore = true)
    private String puttime;
    //开始时间
    @Column(ignore = true)
    private String startime;
    //结束时间
    @Column(ignore = true)
    private String endtime;
    //内容类型
    @Column(ignore = true)
    private String contenttype;
    /**
     * Like its neighbours, this field is left out of the LitePal table. Adding or removing one of
     * these annotations changes which columns LitePal maps for this class.
     */
    @Column(ignore = true)
    private String imagecontext;
    @Column(ignore = true)
    private String creationtime;
    @Column(ignore = true)
    private String addtime;
    @Column(ignore = true)
    private String nickname;
    //俱乐部（运动员）名称
    @Column(ignore = true)
    private String ciclubname;
    //logo 图片路径
    @Column(ignore = true)
    private String logopath;

    @Column(ignore = true)
    private String noticeimg1;
    @Column(ignore = true)
    private String noticeimg2;
    @Column(ignore = true)
    private String noticeimg3;

    @Column(ignore = true)
    private String realtimeshare;
    @Column(ignore = true)
    private String imageid;

    @Column(ignore = true)
    private String imageurl;

    @Column(ignore = true)
    private String httpurl;

    @Column(ignore = true)
    private String jumptype;

    /**
     * This is a stored column. Unlike riid just below, its value survives a LitePal save followed
     * by a query.
     */
    private int ciid;

    @Column(ignore = true)
    private int riid;

    @Column(ignore = true)
    private String username;

    /**
     * A stored column alongside adid, adtitle and ciid, so it can appear in LitePal where-clauses.
     * The sectorid field right below is not stored.
     */
    private String menuid;

    @Column(ignore = true)
    private String sectorid;

    public String getSectorid() {
        return sectorid;
    }

    public void setSectorid(String sectorid) {
        this.sectorid = sectorid;
    }

    public String getMenuid() {
        return menuid;
    }

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getAdtitle() {
        return adtitle;
    }

    public void setAdtitle(String adtitle) {
        this.adtitle = adtitle;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public void setCoverurl(String coverurl) {
        this.coverurl = coverurl;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getPuttime() {
        return puttime;
    }

    public void setPuttime(String puttime) {
        this.puttime = puttime;
    }

    public String getStartime() {
        return startime;
    }

    public void setStartime(String startime) {
        this.startime = startime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getImagecontext() {
        return imagecontext;
    }

    public void setImagecontext(String imagecontext) {
        this.imagecontext = imagecontext;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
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

    public String getCiclubname() {
        return ciclubname;
    }

    public void setCiclubname(String ciclubname) {
        this.ciclubname = ciclubname;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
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

    public String getRealtimeshare() {
        return realtimeshare;
    }

    public void setRealtimeshare(String realtimeshare) {
        this.realtimeshare = realtimeshare;
    }

    /**
     * Reads the raw flag case-insensitively: "Y" or "y" gives true, while null or any other text
     * gives false. getRealtimeshare above still returns the unchanged string.
     */
    public boolean isRealtimeshare() {
        return "Y".equalsIgnoreCase(realtimeshare);
    }

    public String getImageid() {
        return imageid;
    }

    public void setImageid(String imageid) {
        this.imageid = imageid;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public String getJumptype() {
        return jumptype;
    }

    public void setJumptype(String jumptype) {
        this.jumptype = jumptype;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public int getRiid() {
        return riid;
    }

    public void setRiid(int riid) {
        this.riid = riid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Identity by ad id only, via TextUtils.equals, which also treats two null ids as equal. Two
     * ads with different titles but the same adid match, and so do two ads that both lack an adid.
     * A null argument gives false.
     */
    public boolean mEquals(AdInfoBean bean){
        if(bean == null){
            return false;
        }
        return TextUtils.equals(adid, bean.adid);
    }
}
