/*
 * Serializable record of a pigeon master: names, ids, season, contact details, pigeon count and a
 * checked flag. Binding state is kept as the string isbinding. isBinded and setDoBind translate it
 * to and from a boolean, while getIsbinding and setIsbinding expose the raw string.
 */
package com.lorletro.xinge.bean.home;

import java.io.Serializable;

public class PigeonMasterBean implements Serializable {
    private String pigeonmaster;
    private String masterid;
    private String videomemberid;
    /**
     * Holds "Y" or "N" when set through setDoBind, but setIsbinding stores any string as given,
     * including null.
     */
    private String isbinding;
    private int pigeonnum;
    private int ciid;
    private String seasonname;
    private String sid;
    /**
     * Toggled through isChecked and setChecked; it is not transient, so it is serialized with the
     * other fields.
     */
    private boolean isChecked;

    private String username;
    private String collectmasterid;
    private String address;
    private String phone;
    private String riid;
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }



    public String getSeasonname() {
        return seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPigeonmaster() {
        return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public String getVideomemberid() {
        return videomemberid;
    }

    public void setVideomemberid(String videomemberid) {
        this.videomemberid = videomemberid;
    }

    public String getIsbinding() {
        return isbinding;
    }

    public void setIsbinding(String isbinding) {
        this.isbinding = isbinding;
    }

    public int getPigeonnum() {
        return pigeonnum;
    }

    public void setPigeonnum(int pigeonnum) {
        this.pigeonnum = pigeonnum;
    }

    /**
     * Case-insensitive check: "Y" and "y" give true, while "N", null, empty or any other text give
     * false, because equalsIgnoreCase on the literal returns false for a null argument.
     */
    public boolean isBinded() {
        return "Y".equalsIgnoreCase(isbinding);
    }

    /**
     * Overwrites isbinding with uppercase "Y" or "N", replacing any value set earlier through
     * setIsbinding; for example, setDoBind(true) makes getIsbinding return "Y".
     */
    public void setDoBind(boolean isBinded) {
        this.isbinding = isBinded ? "Y" : "N";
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRiid() {
        return riid;
    }

    public void setRiid(String riid) {
        this.riid = riid;
    }
}
