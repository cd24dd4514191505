/*
 * Holds one row of summary data: a club's id, name and logo path, a user's name and net account,
 * and two integer amounts, each reached through a plain getter and setter. It is Serializable and
 * checks nothing, so any String may be null and any int may be zero.
 */
package com.lorletro.xinge.common.model;

import java.io.Serializable;

public class PigeonSumBean implements Serializable{
    private int ciid;
    private String ciclubname;
    private String logopath;
    private String username;
    private String netaccount;
    /**
     * Both amounts are plain ints with no range check; left unset they read as 0, and negative
     * values are stored as given.
     */
    private int entryamount;
    private int returnamount;

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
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

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNetaccount() {
        return netaccount;
    }

    public void setNetaccount(String netaccount) {
        this.netaccount = netaccount;
    }

    public int getEntryamount() {
        return entryamount;
    }

    public void setEntryamount(int entryamount) {
        this.entryamount = entryamount;
    }

    public int getReturnamount() {
        return returnamount;
    }

    public void setReturnamount(int returnamount) {
        this.returnamount = returnamount;
    }
}
