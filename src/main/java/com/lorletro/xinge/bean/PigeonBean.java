/*
 * Holds one pigeon entry with owner, contact, location, rciloopno, colour and video fields, plus a
 * boolean isChecked flag. The fields are plain strings and one int, and none is validated. Only
 * feathercolor has a non-null default.
 */
package com.lorletro.xinge.bean;

public class PigeonBean {

    /**
     * This is an int while the other identifiers here are strings, and it stays 0 until set.
     */
    private int ciid;
    private String collectmasterid;
    private String username;
    private String address;
    private String pigeonmaster;
    private String rciloopno;
    /**
     * Starts as "--" so an unset colour still shows a placeholder. Calling setFeathercolor(null)
     * replaces it with null rather than restoring "--".
     */
    private String feathercolor = "--";
    private String collecttype;
    private String phone;
    private String videocover;
    private String videourl;
    /**
     * Defaults to false. Its accessors follow the boolean pattern isChecked/setChecked, not
     * getIsChecked.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCollectmasterid() {
        return collectmasterid;
    }

    public void setCollectmasterid(String collectmasterid) {
        this.collectmasterid = collectmasterid;
    }

    public String getPigeonmaster() {
        return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRciloopno() {
        return rciloopno;
    }

    public void setRciloopno(String rciloopno) {
        this.rciloopno = rciloopno;
    }

    public String getFeathercolor() {
        return feathercolor;
    }

    public void setFeathercolor(String feathercolor) {
        this.feathercolor = feathercolor;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getCollecttype() {
        return collecttype;
    }

    public void setCollecttype(String collecttype) {
        this.collecttype = collecttype;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
