/*
 * Mutable, serializable holder for one news item's id, title, text, image and link, all strings.
 * The attachment classes fill and read it through fastjson, which matches JSON keys to these
 * getter and setter names.
 */
package com.netease.nim.uikit.business.session.module;

import java.io.Serializable;

/**
 * 公告、快讯、动态消息卡片里的资讯
 */
public class NewsBean implements Serializable {

    /**
     * Any field whose key is absent from the parsed data stays null.
     */
    private String newsid;
    private String newstitle;
    private String newstext;
    private String newsimg;
    private String newsurl;

    public String getNewsid() {
        return newsid;
    }

    public void setNewsid(String newsid) {
        this.newsid = newsid;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getNewstext() {
        return newstext;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public String getNewsimg() {
        return newsimg;
    }

    public void setNewsimg(String newsimg) {
        this.newsimg = newsimg;
    }

    public String getNewsurl() {
        return newsurl;
    }

    public void setNewsurl(String newsurl) {
        this.newsurl = newsurl;
    }
}
