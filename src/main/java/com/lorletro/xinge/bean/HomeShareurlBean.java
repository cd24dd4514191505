/*
 * Holds a share URL together with one activity's URL, image and name as plain strings. They are
 * set and read directly with no checks, and each stays null until its setter runs.
 */
package com.lorletro.xinge.bean;

public class HomeShareurlBean {

    private String shareurl;
    private String activityurl;
    private String activityimg;
    private String activityname;

    public String getActivityurl() {
        return activityurl;
    }

    public void setActivityurl(String activityurl) {
        this.activityurl = activityurl;
    }

    public String getActivityimg() {
        return activityimg;
    }

    public void setActivityimg(String activityimg) {
        this.activityimg = activityimg;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }
}
