/*
 * Leaderboard menu entry of six strings that implements Android Parcelable, so it can travel in an
 * Intent or Bundle. writeToParcel writes the fields in one fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The public no-arg
 * constructor serves code that fills the fields through setters.
 */
package com.lorletro.xinge.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

public class LeaderboardMenuBean implements Parcelable {

    private String mainname;
    private String menuname;
    private String createtime;
    private String maintype;
    private String menutype;
    private String seasontype;

    public LeaderboardMenuBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes them: mainname, menuname, createtime,
     * maintype, menutype, seasontype. Reordering either side, or adding a field to only one side,
     * would put values into the wrong fields.
     */
    protected LeaderboardMenuBean(Parcel in) {
        mainname = in.readString();
        menuname = in.readString();
        createtime = in.readString();
        maintype = in.readString();
        menutype = in.readString();
        seasontype = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mainname);
        dest.writeString(menuname);
        dest.writeString(createtime);
        dest.writeString(maintype);
        dest.writeString(menutype);
        dest.writeString(seasontype);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<LeaderboardMenuBean> CREATOR = new Creator<LeaderboardMenuBean>() {
        @Override
        public LeaderboardMenuBean createFromParcel(Parcel in) {
            return new LeaderboardMenuBean(in);
        }

        @Override
        public LeaderboardMenuBean[] newArray(int size) {
            return new LeaderboardMenuBean[size];
        }
    };

    public String getMainname() {
        return mainname;
    }

    public void setMainname(String mainname) {
        this.mainname = mainname;
    }

    public String getMenuname() {
        return menuname;
    }

    public void setMenuname(String menuname) {
        this.menuname = menuname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getMaintype() {
        return maintype;
    }

    public void setMaintype(String maintype) {
        this.maintype = maintype;
    }

    public String getMenutype() {
        return menutype;
    }

    public void setMenutype(String menutype) {
        this.menutype = menutype;
    }

    public String getSeasontype() {
        return seasontype;
    }

    public void setSeasontype(String seasontype) {
        this.seasontype = seasontype;
    }
}
