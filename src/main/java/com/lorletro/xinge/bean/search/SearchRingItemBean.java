/*
 * Serializable record of one search result row, with two int IDs, an int ranking and nine text
 * fields. Every string getter and setter maps null to "", so reads never return null. The int
 * fields carry no guard and read as 0 until set.
 */
package com.lorletro.xinge.bean.search;

import java.io.Serializable;

public class SearchRingItemBean implements Serializable {

    private int RCIid;
    private int riid;
    private String rciloopno;
    private int ranking;
    private String pigeonmaster;
    private String riracingname;
    private String ciclubname;
    private String RIRacingStartTime;
    private String DataSource;
    private String ReturnAmount;
    private String logopath;
    private String DisplayID;
    /**
     * A no-argument constructor leaves every int at 0 and every string null; the getters still
     * return "" for those nulls.
     */
    public SearchRingItemBean() {
    }

    /**
     * An unset ID reads as 0, which cannot be told apart from a real ID of 0.
     */
    public int getRCIid() {
        return RCIid;
    }

    public void setRCIid(int RCIid) {
        this.RCIid = RCIid;
    }

    public int getRiid() {
        return riid;
    }

    public void setRiid(int riid) {
        this.riid = riid;
    }

    /**
     * The getter guards as well as the setter because the field stays null when the setter is
     * never called.
     */
    public String getRciloopno() {
        return  rciloopno == null ? "" :  rciloopno;
    }

    public void setRciloopno(String rciloopno) {
        // The setter stores "" for null, so after any call to it the field holds a non-null value.
        this.rciloopno = rciloopno == null ? "" : rciloopno;
    }

    public int getRanking() {
        return ranking;
    }

    /**
     * Ranking has no range check; negative or zero values are stored as given.
     */
    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getPigeonmaster() {
        return pigeonmaster == null ? "" : pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster == null ? "" : pigeonmaster;
    }

    public String getRiracingname() {
        return riracingname == null ? "" : riracingname;
    }

    public void setRiracingname(String riracingname) {
        this.riracingname = riracingname == null ? "" : riracingname;
    }

    public String getCiclubname() {
        return ciclubname == null ? "" : ciclubname;
    }

    public void setCiclubname(String ciclubname) {
        this.ciclubname = ciclubname == null ? "" : ciclubname;
    }

    public String getRIRacingStartTime() {
        return RIRacingStartTime == null ? "" : RIRacingStartTime;
    }

    public void setRIRacingStartTime(String RIRacingStartTime) {
        this.RIRacingStartTime = RIRacingStartTime == null ? "" : RIRacingStartTime;
    }

    public String getDataSource() {
        return DataSource == null ? "" : DataSource;
    }

    public void setDataSource(String dataSource) {
        // Setters that assign the capitalised field directly behave the same as the "this." ones;
        // the parameter differs in case from the field, so there is no shadowing.
        DataSource = dataSource == null ? "" : dataSource;
    }

    public String getReturnAmount() {
        return ReturnAmount == null ? "" : ReturnAmount;
    }

    public void setReturnAmount(String returnAmount) {
        ReturnAmount = returnAmount == null ? "" : returnAmount;
    }

    public String getLogopath() {
        return logopath ==null ? "" : logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath == null ? "" : logopath;
    }

    public String getDisplayID() {
        return DisplayID == null ? "" : DisplayID;
    }

    public void setDisplayID(String displayID) {
        DisplayID = displayID == null ? "" : displayID;
    }

}
