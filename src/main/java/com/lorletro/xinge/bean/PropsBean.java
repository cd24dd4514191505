/*
 * Holds one prop record: id, name, image, amount, earnings, time label, end time, contribution
 * value, add time and nickname. Only the amount and the contribution value are ints. Earnings and
 * both times are strings that are never parsed here, so formatting and comparing them is left to
 * callers.
 */
package com.lorletro.xinge.bean;

public class PropsBean {

    private String propsid;
    private String propsname;
    private String propsimg;
    /**
     * Stays 0 when never set, which cannot be told apart from a real amount of zero.
     */
    private int propsamt;
    private String propsearnings;
    private String propstimename;
    /**
     * End time is stored as text, and nothing here checks it against addtime or the current time.
     */
    private String endtime;
    /**
     * This is an int like propsamt, while earnings is held as a string.
     */
    private int contributionvalue;
    private String addtime;
    private String nickname;

    public String getPropsid() {
        return propsid;
    }

    public void setPropsid(String propsid) {
        this.propsid = propsid;
    }

    public String getPropsname() {
        return propsname;
    }

    public void setPropsname(String propsname) {
        this.propsname = propsname;
    }

    public String getPropsimg() {
        return propsimg;
    }

    public void setPropsimg(String propsimg) {
        this.propsimg = propsimg;
    }

    public int getPropsamt() {
        return propsamt;
    }

    public void setPropsamt(int propsamt) {
        this.propsamt = propsamt;
    }

    public String getPropsearnings() {
        return propsearnings;
    }

    public void setPropsearnings(String propsearnings) {
        this.propsearnings = propsearnings;
    }

    public String getPropstimename() {
        return propstimename;
    }

    public void setPropstimename(String propstimename) {
        this.propstimename = propstimename;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getContributionvalue() {
        return contributionvalue;
    }

    public void setContributionvalue(int contributionvalue) {
        this.contributionvalue = contributionvalue;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
