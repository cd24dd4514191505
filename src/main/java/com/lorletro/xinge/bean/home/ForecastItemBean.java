/*
 * Forecast row pairing a title with two numbers: title and mineNO are fixed by the constructor and
 * have no setters, while otherNO stays zero until setOtherNO.
 */
package com.lorletro.xinge.bean.home;

public class ForecastItemBean {

    private String title;
    private int mineNO;
    private int otherNO;

    public ForecastItemBean(String title, int mineNO) {
        this.title = title;
        this.mineNO = mineNO;
    }

    public String getTitle() {
        return title;
    }

    public int getMineNO() {
        return mineNO;
    }

    public int getOtherNO() {
        return otherNO;
    }

    public void setOtherNO(int otherNO) {
        this.otherNO = otherNO;
    }
}
