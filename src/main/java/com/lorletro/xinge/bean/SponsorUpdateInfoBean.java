/*
 * Carries a single newtime string through a plain getter and setter.
 */
package com.lorletro.xinge.bean;

public class SponsorUpdateInfoBean {

    private String newtime;

    public String getNewtime() {
        return newtime;
    }

    public void setNewtime(String newtime) {
        this.newtime = newtime;
    }
}
