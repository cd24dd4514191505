/*
 * Carries one integer, pigeonmoney, through a plain getter and setter, defaulting to 0.
 */
package com.lorletro.xinge.bean.center;

public class ApCoinBean {

    private int pigeonmoney;

    public int getPigeonmoney() {
        return pigeonmoney;
    }

    public void setPigeonmoney(int pigeonmoney) {
        this.pigeonmoney = pigeonmoney;
    }
}
