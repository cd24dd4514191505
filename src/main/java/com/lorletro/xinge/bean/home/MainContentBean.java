/*
 * Feed entry whose server fields all stay strings. getDecodeTitle turns the URL-encoded title into
 * display text, and every other getter returns its value unchanged.
 */
package com.lorletro.xinge.bean.home;

import android.text.TextUtils;

import java.io.Serializable;
import java.net.URLDecoder;

/**
 * One feed entry: contenttype 101 text, 102 images (img1-img3), 103 video; addtime is
 * yyyyMMddHHmmssSSS and the title comes URL-encoded.
 */
public class MainContentBean implements Serializable {

    /**
     * Kept as a string code; this class makes no choice by it, and whoever lays out the entry
     * compares it.
     */
    private String contenttype;
    private String title;
    private String nickname;
    private String addtime;
    /**
     * Up to three picture links for an image entry; unused slots may be null.
     */
    private String img1;
    private String img2;
    private String img3;

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    /**
     * A null or empty title gives "", so views never get null. URLDecoder also turns '+' into a
     * space, so "a+b%20c" gives "a b c". A broken escape such as "100%" throws, and the raw title
     * is returned instead.
     */
    public String getDecodeTitle() {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        try {
            return URLDecoder.decode(title, "UTF-8");
        } catch (Exception e) {
            return title;
        }
    }
}
