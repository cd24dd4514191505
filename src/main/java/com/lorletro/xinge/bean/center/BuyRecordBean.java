/*
 * One spending row whose fields stay as server text; only getTurnovertypeStr adds a fallback label
 * for display.
 */
package com.lorletro.xinge.bean.center;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One pigeon-coin spending record of my/ExpenseCalendar; creationtime is yyyyMMddHHmmss...
 */
public class BuyRecordBean implements Serializable {

    private String turnovertype;
    /**
     * The amount stays text, and nothing here parses it as a number.
     */
    private String pigeonmoney;
    private String creationtime;
    private String img;

    public String getTurnovertype() {
        return turnovertype;
    }

    public void setTurnovertype(String turnovertype) {
        this.turnovertype = turnovertype;
    }

    public String getPigeonmoney() {
        return pigeonmoney;
    }

    public void setPigeonmoney(String pigeonmoney) {
        this.pigeonmoney = pigeonmoney;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * The server names the spending in turnovertype; without it the row reads 鸽币消费.
     */
    public String getTurnovertypeStr() {
        // TextUtils.isEmpty treats both null and "" as empty, so either shows 鸽币消费. A value of
        // only spaces is not empty and is shown as it is.
        return TextUtils.isEmpty(turnovertype) ? "鸽币消费" : turnovertype;
    }
}
