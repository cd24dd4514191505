/*
 * Plain holder for one news entry, filled from the server reply and passed around whole as
 * Serializable, with no logic beyond its getters and setters.
 */
package com.lorletro.xinge.bean;

import java.io.Serializable;

/**
 * One news item of the news tab: title, link, picture and creation time (yyyyMMddHHmmssSSS).
 */
public class NewsInfoBean implements Serializable {

    private String newstitle;
    private String newsurl;
    private String newsimg;
    /**
     * Kept as raw text. Nothing here parses it, so a short, malformed or null value passes through
     * unchanged.
     */
    private String creationtime;

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getNewsurl() {
        return newsurl;
    }

    public void setNewsurl(String newsurl) {
        this.newsurl = newsurl;
    }

    public String getNewsimg() {
        return newsimg;
    }

    public void setNewsimg(String newsimg) {
        this.newsimg = newsimg;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }


}
