package com.lorletro.xinge.bean.home;

import java.io.Serializable;

/**
 * View Name     NewsBean
 */
public class NewsBean implements Serializable {
    /**
     * NID is a primitive, so an absent id reads as 0, not null.
     */
    private int    NID;            // 通知ID
    private String NoticeTittle;   // 通知标题
    private String PicturePath;    // 图片URL
    private String NoticeTime;     // 发布时间
    /**
     * The view count is kept as a string, so an absent value reads as "" rather than "0".
     */
    private String VirtualPageView;// 点击量
    private String ciclubname;
    private String logopath;

    /**
     * 公告通知id
     * @return int NID
     */
    public int getNID() {
        return NID;
    }

    /**
     * 设置公告通知id
     * @param NID
     */
    public void setNID(int NID) {
        this.NID = NID;
    }

    /**
     * 公告通知标题
     * @return String NoticeTittle
     */
    public String getNoticeTittle() {
        // The getters for the string fields never return null. Each null becomes an empty string.
        return (NoticeTittle != null) ? NoticeTittle : "";
    }

    /**
     * 设置公告通知标题
     * @param NoticeTittle 公告通知标题
     */
    public void setNoticeTittle(String NoticeTittle) {
        // The setters for the string fields store an empty string in place of null.
        this.NoticeTittle = (NoticeTittle != null) ? NoticeTittle : "";
    }

    /**
     * 图片URL
     * @return String PicturePath
     */
    public String getPicturePath() {
        return (PicturePath != null) ? PicturePath : "";
    }

    /**
     * 设置图片URL
     * @param PicturePath 图片URL
     */
    public void setPicturePath(String PicturePath) {
        this.PicturePath = (PicturePath != null) ? PicturePath : "";
    }

    /**
     * 发布时间
     * @return String NoticeTime
     */
    public String getNoticeTime() {
        return (NoticeTime != null) ? NoticeTime : "";
    }

    /**
     * 设置发布时间
     * @param NoticeTime 发布时间
     */
    public void setNoticeTime(String NoticeTime) {
        this.NoticeTime = (NoticeTime != null) ? NoticeTime : "";
    }

    /**
     * 点击量
     * @return String VirtualPageView
     */
    public String getVirtualPageView() {
        return (VirtualPageView != null) ? VirtualPageView : "";
    }

    /**
     * 设置点击量
     * @param VirtualPageView 点击量
     */
    public void setVirtualPageView(String VirtualPageView) {
        this.VirtualPageView = (VirtualPageView != null) ? VirtualPageView : "";
    }


    /**
     *  鸽会名称
     * @return String ciclubname
     */
    public String getCiclubname() {
        return (ciclubname != null) ? ciclubname : "";
    }

    /**
     * 设置鸽会名称
     * @param ciclubname
     */

    public void setCiclubname(String ciclubname) {
        this.ciclubname = (ciclubname != null) ? ciclubname : "";
    }


    /**
     * 图片
     * @return String logopath
     */
    public String getLogopath() {
        return (logopath != null) ? logopath : "";
    }

    /**
     *  设置图片
     * @param  logopath
     */
    public void setLogopath(String logopath) {
        this.logopath = (logopath != null) ? logopath : "";
    }
}
