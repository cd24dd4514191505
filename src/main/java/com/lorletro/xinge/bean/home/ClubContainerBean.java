/*
 * Groups a list of ClubBean entries under one heading built from a ciprovice, a season name and a
 * club type, along with an expand flag. The class only stores these values, so callers own the
 * list and everything in it.
 */
package com.lorletro.xinge.bean.home;

import java.util.List;

/**
 * 加入鸽会List Bean
 */
public class ClubContainerBean {

    private String ciprovice;
    
    private String seasonname;

    private String clubtype;

    private List<ClubBean> clubBeans;
    
    /**
     * Starts false and only setExpand changes it; nothing here ties the flag to the contents of
     * clubBeans.
     */
    private boolean isExpand;

    public String getClubtype() {
        return clubtype;
    }

    public void setClubtype(String clubtype) {
        this.clubtype = clubtype;
    }

    public String getCiprovice() {
        return ciprovice;
    }

    public void setCiprovice(String ciprovice) {
        this.ciprovice = ciprovice;
    }

    public String getSeasonname() {
        return seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public List<ClubBean> getClubBeans() {

        return clubBeans;
    }

    public void setClubBeans(List<ClubBean> clubBeans) {
        this.clubBeans = clubBeans;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
