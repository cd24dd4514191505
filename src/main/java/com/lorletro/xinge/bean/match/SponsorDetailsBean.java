/*
 * Holds the details shown for one hosting organisation: contact data, club id and name, logo path,
 * fan count, follow count and whether the current user follows it. All values are set from outside
 * through setters. The follow state is stored as a "Y"/"N" string in isfocus, and followed() and
 * setFollowed() turn it into a boolean and back. Note that fansnum is a String while focusnum is
 * an int.
 */
package com.lorletro.xinge.bean.match;

/**
 * 主办单位详情页
 */

public class SponsorDetailsBean {

    private String phone;
    private String Fax;
    private String address;
    private String Area;
    private String AccommodateAmount;
    private String MonitoringUnit;
    private String Introduction;
    private String username;
    private String fansnum;
    private int ciid;
    private String ciclubname;
    private String logopath;
    private String isfocus;        //后台返回了值，也不应该使用；应当使用下面两个函数
    private int focusnum;

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public int getFocusnum() {
        return focusnum;
    }

    public void setFocusnum(int focusnum) {
        this.focusnum = focusnum;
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

    public String getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

    /**
     * True only when isfocus is "Y" in any case. A null value, "N" or any other string counts as
     * not followed.
     */
    public boolean followed() {
        return "Y".equalsIgnoreCase(getIsfocus());
    }

    /**
     * Writes only "Y" or "N", so followed() returns the boolean given here. It does not change
     * focusnum or fansnum; the caller must update those counts separately.
     */
    public void setFollowed(boolean followed) {
        isfocus = followed ? "Y" : "N";
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return Fax;
    }

    public void setFax(String Fax) {
        this.Fax = Fax;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return Area;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public String getAccommodateAmount() {
        return AccommodateAmount;
    }

    public void setAccommodateAmount(String AccommodateAmount) {
        this.AccommodateAmount = AccommodateAmount;
    }

    public String getMonitoringUnit() {
        return MonitoringUnit;
    }

    public void setMonitoringUnit(String MonitoringUnit) {
        this.MonitoringUnit = MonitoringUnit;
    }

    public String getIntroduction() {
        return Introduction;
    }

    public void setIntroduction(String Introduction) {
        this.Introduction = Introduction;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFansnum() {
        return fansnum;
    }

    public void setFansnum(String fansnum) {
        this.fansnum = fansnum;
    }
}
