/*
 * A plain holder for the version-check fields listed in the Javadoc below. It has no persistence
 * or parceling, only accessors and one helper, IsForce, which turns the force flag into a boolean
 * for callers deciding whether an update is mandatory.
 */
package com.lorletro.xinge.bean.home;

/**
 * vername（版本名称） vercode（版本编号） verinfo（版本信息） packagesize（包大小（字节）） forceflag（是否强制标志 Y：
 * 强制，其他：不强制） useflag（使用状态标志 Y：使用，其他：不用） verdate（版本日期）
 * androidlink（Android下载地址）ioslink（IOS下载地址）
 */

public class CheckVersionBean {
    private String vername;
    private String vercode;
    private String verinfo;
    private String packagesize;
    private String forceflag;
    /**
     * No helper here interprets useflag, so callers compare the raw string themselves.
     */
    private String useflag;
    private String verdate;
    private String androidlink;
    private String ioslink;

    public String getVername() {
        return vername;
    }

    public void setVername(String vername) {
        this.vername = vername;
    }

    public String getVercode() {
        return vercode;
    }

    public void setVercode(String vercode) {
        this.vercode = vercode;
    }

    public String getVerinfo() {
        return verinfo;
    }

    public void setVerinfo(String verinfo) {
        this.verinfo = verinfo;
    }

    public String getPackagesize() {
        return packagesize;
    }

    public void setPackagesize(String packagesize) {
        this.packagesize = packagesize;
    }

    public String getForceflag() {
        return forceflag;
    }

    public void setForceflag(String forceflag) {
        this.forceflag = forceflag;
    }

    public String getUseflag() {
        return useflag;
    }

    public void setUseflag(String useflag) {
        this.useflag = useflag;
    }

    public String getVerdate() {
        return verdate;
    }

    public void setVerdate(String verdate) {
        this.verdate = verdate;
    }

    public String getAndroidlink() {
        return androidlink;
    }

    public void setAndroidlink(String androidlink) {
        this.androidlink = androidlink;
    }

    public String getIoslink() {
        return ioslink;
    }

    public void setIoslink(String ioslink) {
        this.ioslink = ioslink;
    }

    // 返回当前是否为强制更新
    public boolean IsForce() {
        // Case-sensitive and null-safe. "Y" gives true, while "y", "N", an empty string or null
        // give false. This differs from the case-insensitive flag helpers in the other beans.
        return "Y".equals(forceflag);
    }
}
