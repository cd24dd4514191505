package com.lorletro.xinge.bean.home;

import java.io.Serializable;

/**
 * One row of a season analysis legend: its name and its value text.
 */
public class AnalysisPieListBean implements Serializable {

    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }


}
