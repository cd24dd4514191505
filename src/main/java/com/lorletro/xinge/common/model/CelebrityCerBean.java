/*
 * Serializable holder for one label record: its id, description, review flag, name and membership
 * flag, all stored as strings. isPassed and isHaved turn the two "Y" flags into booleans, so
 * callers do not compare the strings themselves.
 */
package com.lorletro.xinge.common.model;

import java.io.Serializable;

public class CelebrityCerBean implements Serializable {

    private String labelid;         //主标签ID
    private String labelrela;       //描述
    private String ispass;          //是否审核通过
    private String labelname;       //名称
    private String ishave;          //是否成为该标签成员

    @SuppressWarnings("unused")
    public String getLabelid() {
        return labelid;
    }

    public void setLabelid(String labelid) {
        this.labelid = labelid;
    }

    public String getLabelrela() {
        return labelrela;
    }

    public void setLabelrela(String labelrela) {
        this.labelrela = labelrela;
    }

    @SuppressWarnings("unused")
    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    @SuppressWarnings("unused")
    public String getLabelname() {
        return labelname;
    }

    public void setLabelname(String labelname) {
        this.labelname = labelname;
    }

    @SuppressWarnings("unused")
    public String getIshave() {
        return ishave;
    }

    public void setIshave(String ishave) {
        this.ishave = ishave;
    }

    /**
     * Compares case-insensitively against "Y", so "y" also gives true, while null, an empty
     * string, "N" or any other value gives false. Calling equalsIgnoreCase on the literal means a
     * null field cannot throw.
     */
    public boolean isHaved() {
        return "Y".equalsIgnoreCase(ishave);
    }

    /**
     * Uses the same rule as isHaved, applied to ispass.
     */
    public boolean isPassed() {
        return "Y".equalsIgnoreCase(ispass);
    }
}
