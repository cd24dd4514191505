/*
 * Carries an attention count and a fans count as strings. The fields are public, so the accessors
 * and direct field access read and write the same values.
 */
package com.lorletro.xinge.bean.home;

/**
 * 关注中的粉丝数量
 */
public class FocusFansNumBean {
    public String getAttentionnumber() {
        return attentionnumber;
    }

    public void setAttentionnumber(String attentionnumber) {
        this.attentionnumber = attentionnumber;
    }

    public String getFansnumber() {
        return fansnumber;
    }

    public void setFansnumber(String fansnumber) {
        this.fansnumber = fansnumber;
    }

    public String attentionnumber;
    public String fansnumber;
}
