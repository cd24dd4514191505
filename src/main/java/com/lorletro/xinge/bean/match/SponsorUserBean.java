/*
 * Describes one hosting-club account tied to a pigeon master: ids, club name, address, phone,
 * account balance, update time and a withdrawal flag. The class implements Parcelable so it can be
 * put in an Intent or a Bundle. writeToParcel and the Parcel constructor must handle the fields in
 * the same order and with the same types. Their order differs from the declaration order, because
 * iswithdraw comes before updtime, so any new field has to be added at the same position in both.
 */
package com.lorletro.xinge.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * [主办单位管理
 */

public class SponsorUserBean implements Parcelable {

    private String masterid;    //赛鸽主的ID
    private int ciid;           //CiClub的ID
    private String ciclubname;  //公棚名称
    private String sid;         //SP表的主键ID
    private String pigeonmaster;    //赛鸽主名称
    private String address;         //公棚地址
    private String phone;           //赛鸽主手机
    private double accmoney;        //账户余额
    private String updtime;         //更新时间
    private String iswithdraw;

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getCiclubname() {
        return ciclubname;
    }

    public void setCiclubname(String ciclubname) {
        this.ciclubname = ciclubname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getPigeonmaster() {
        return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public double getAccmoney() {
        return accmoney;
    }

    public void setAccmoney(double accmoney) {
        this.accmoney = accmoney;
    }

    public String getUpdtime() {
        return updtime;
    }

    public void setUpdtime(String updtime) {
        this.updtime = updtime;
    }

    public String getIswithdraw() {
        return iswithdraw;
    }

    public void setIswithdraw(String iswithdraw) {
        this.iswithdraw = iswithdraw;
    }

    /**
     * True only for "Y" in any case. A null or unset iswithdraw reads as not allowed.
     */
    public boolean isCanWithdraw() {
        return "Y".equalsIgnoreCase(iswithdraw);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written in a fixed sequence, and the Parcel constructor reads them back in
        // that same sequence. A string read where an int was written would shift every later
        // field.
        dest.writeString(this.masterid);
        dest.writeInt(this.ciid);
        dest.writeString(this.ciclubname);
        dest.writeString(this.sid);
        dest.writeString(this.pigeonmaster);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeDouble(this.accmoney);
        // iswithdraw is written before updtime, and the constructor reads them in this order at
        // its matching position.
        dest.writeString(this.iswithdraw);
        dest.writeString(this.updtime);
    }

    /**
     * Leaves every field at its default (null, 0 or 0.0) until the setters fill it.
     */
    public SponsorUserBean() {
    }

    /**
     * Rebuilds an instance by reading the fields in the exact order writeToParcel wrote them.
     * CREATOR calls it.
     */
    protected SponsorUserBean(Parcel in) {
        this.masterid = in.readString();
        this.ciid = in.readInt();
        this.ciclubname = in.readString();
        this.sid = in.readString();
        this.pigeonmaster = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.accmoney = in.readDouble();
        this.iswithdraw = in.readString();
        this.updtime = in.readString();
    }

    /**
     * The Parcelable contract requires this public static CREATOR field. newArray returns an array
     * of the given size filled with nulls.
     */
    public static final Parcelable.Creator<SponsorUserBean> CREATOR = new Parcelable.Creator<SponsorUserBean>() {
        @Override
        public SponsorUserBean createFromParcel(Parcel source) {
            return new SponsorUserBean(source);
        }

        @Override
        public SponsorUserBean[] newArray(int size) {
            return new SponsorUserBean[size];
        }
    };
}
