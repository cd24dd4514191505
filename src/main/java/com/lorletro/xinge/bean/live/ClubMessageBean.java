/*
 * One club message shown in a multi-type list. getItemType returns newstype directly, so the list
 * adapter picks the row layout from 1, 2 or 3, and each layout reads only the fields its type
 * fills.
 */
package com.lorletro.xinge.bean.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One message of a club account: newstype 1 quick news (title, text, picture, link), 2 text,
 * 3 picture.
 */
public class ClubMessageBean implements Serializable, MultiItemEntity {

    /**
     * A missing newstype stays 0 and reaches the adapter as item type 0 unchanged.
     */
    private int newstype;
    private String newstitle;
    private String newstext;
    private String newsimg;
    private String newsurl;

    public int getNewstype() {
        return newstype;
    }

    public void setNewstype(int newstype) {
        this.newstype = newstype;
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

    @Override
    public int getItemType() {
        // Returns newstype without any mapping, so the adapter must register a layout for every
        // value it can receive.
        return newstype;
    }
}
