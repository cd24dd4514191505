/*
 * Holds one record's rankings, speeds, prize and media fields as a plain data object with getters
 * and setters. Rankings are ints, while speeds, bonus and times are kept as strings, so any
 * arithmetic on them needs parsing first. isAwarded is the one method with logic, and it parses
 * bonus as a double. Two fields each have two accessor pairs: pigeonmaster through
 * getPigeonMaster/getPigeonmaster, and homingtime through getHomingTime/getHomingtime. Whichever
 * setter runs last sets the value both getters return.
 */
package com.lorletro.xinge.bean;

import android.text.TextUtils;

public class GroupDetailsBean {

    /**
     * Every int field here stays 0 until it is set, so a zero cannot be told apart from a value
     * that was never given.
     */
    private int lpranking;
    private String rciloopno;
    private String riid;
    private String sid;
    private String ruleid;
    private int ciid;
    private String rirulename;
    private int sumranking;
    private int ranking;
    private String feathercolor;
    private String pigeonmaster;
    private int maxranking;
    private int minranking;
    private int avgranking;
    /**
     * The speed fields are stored as text, and this class never parses, compares or checks their
     * format.
     */
    private String maxminutespeed;
    private String minminutespeed;
    private String avgminutespeed;
    private String summinutespeed;
    private String ravgminutespeed;
    /**
     * Only isAwarded reads this as a number. A string such as "12.5" counts as above zero there.
     */
    private String bonus;
    private String prizegoods;
    /**
     * Unlike the other fields, this name starts with a capital letter, so setMinuteSpeed can
     * assign it without a this qualifier.
     */
    private String MinuteSpeed;
    private String homingtime;
    private String videoPath;
    private int kingranking;

    public int getLpranking() {
        return lpranking;
    }

    public void setLpranking(int lpranking) {
        this.lpranking = lpranking;
    }

    public String getRciloopno() {
        return rciloopno;
    }

    public void setRciloopno(String rciloopno) {
        this.rciloopno = rciloopno;
    }

    /**
     * Reads the same field as getPigeonmaster below, so both spellings always return the same
     * value.
     */
    public String getPigeonMaster() {
        return pigeonmaster;
    }

    /**
     * Writes the same field as setPigeonmaster, so a later call to either one overwrites the
     * other.
     */
    public void setPigeonMaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getPrizegoods() {
        return prizegoods;
    }

    public void setPrizegoods(String prizegoods) {
        this.prizegoods = prizegoods;
    }

    public String getFeathercolor() {
        return feathercolor;
    }

    public void setFeathercolor(String feathercolor) {
        this.feathercolor = feathercolor;
    }

    public String getMinuteSpeed() {
        return MinuteSpeed;
    }

    public void setMinuteSpeed(String minuteSpeed) {
        MinuteSpeed = minuteSpeed;
    }

    /**
     * Reads the same field as getHomingtime further down.
     */
    public String getHomingTime() {
        return homingtime;
    }

    /**
     * Writes the same field as setHomingtime, so the last of the two calls decides the stored
     * value.
     */
    public void setHomingTime(String homingtime) {
        this.homingtime = homingtime;
    }

    /**
     * True when bonus parses to a number above zero or prizegoods is non-empty. Prizegoods is
     * checked first, so a null, empty or non-numeric bonus throws, is caught, and gives false only
     * when prizegoods is empty. Example: bonus "0" with prizegoods "x" gives true; bonus "" with
     * prizegoods "x" gives true.
     */
    public boolean isAwarded() {
        try {
            // Example: prizegoods is null and bonus is "0.5". isEmpty is true, so parseDouble
            // runs, and 0.5 > 0 returns true.
            if (!TextUtils.isEmpty(prizegoods) || Double.parseDouble(bonus) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getRiid() {
        return riid;
    }

    public void setRiid(String riid) {
        this.riid = riid;
    }

    public String getRirulename() {
        return rirulename;
    }

    public void setRirulename(String rirulename) {
        this.rirulename = rirulename;
    }

    /**
     * This is a second getter for pigeonmaster and returns exactly what getPigeonMaster returns.
     */
    public String getPigeonmaster() {
        return pigeonmaster;
    }

    /**
     * Overwrites what setPigeonMaster stored, and setPigeonMaster overwrites this in turn.
     */
    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public int getMaxranking() {
        return maxranking;
    }

    public void setMaxranking(int maxranking) {
        this.maxranking = maxranking;
    }

    public int getMinranking() {
        return minranking;
    }

    public void setMinranking(int minranking) {
        this.minranking = minranking;
    }

    /**
     * The average is held as an int and is not computed here from the other ranking fields.
     */
    public int getAvgranking() {
        return avgranking;
    }

    public void setAvgranking(int avgranking) {
        this.avgranking = avgranking;
    }

    /**
     * The sum is stored as given, not derived from ranking, maxranking or minranking.
     */
    public int getSumranking() {
        return sumranking;
    }

    public void setSumranking(int sumranking) {
        this.sumranking = sumranking;
    }

    public String getMaxminutespeed() {
        return maxminutespeed;
    }

    public void setMaxminutespeed(String maxminutespeed) {
        this.maxminutespeed = maxminutespeed;
    }

    public String getMinminutespeed() {
        return minminutespeed;
    }

    public void setMinminutespeed(String minminutespeed) {
        this.minminutespeed = minminutespeed;
    }

    public String getAvgminutespeed() {
        return avgminutespeed;
    }

    public void setAvgminutespeed(String avgminutespeed) {
        this.avgminutespeed = avgminutespeed;
    }

    public String getRavgminutespeed() {
        return ravgminutespeed;
    }

    public void setRavgminutespeed(String ravgminutespeed) {
        this.ravgminutespeed = ravgminutespeed;
    }

    public String getSumminutespeed() {
        return summinutespeed;
    }

    public void setSumminutespeed(String summinutespeed) {
        this.summinutespeed = summinutespeed;
    }

    public int getKingranking() {
        return kingranking;
    }

    public void setKingranking(int kingranking) {
        this.kingranking = kingranking;
    }

    /**
     * This is a second getter for homingtime and returns the same value as getHomingTime.
     */
    public String getHomingtime() {
        return homingtime;
    }

    /**
     * Overwrites what setHomingTime stored, and setHomingTime overwrites this in turn.
     */
    public void setHomingtime(String homingtime) {
        this.homingtime = homingtime;
    }
}
