/*
 * Holds three text values with public getters and setters and no other logic; every field starts
 * null and stays null until its setter is called.
 */
package com.lorletro.xinge.bean;

public class CloudResultBean {
    private String vciname;
    private String vcaname;
    private String voicestr;

    public String getVciname() {
        return vciname;
    }

    public void setVciname(String vciname) {
        this.vciname = vciname;
    }

    public String getVcaname() {
        return vcaname;
    }

    public void setVcaname(String vcaname) {
        this.vcaname = vcaname;
    }

    public String getVoicestr() {
        return voicestr;
    }

    public void setVoicestr(String voicestr) {
        this.voicestr = voicestr;
    }
}
