/*
 * Holds a flat record of string fields plus an int uploadStatus and a boolean isInsert. Through
 * LitePalSupport it is stored in a local table, and as a Parcelable it can be written to an
 * Android Parcel. LitePal stores every field except username, seasonname and shoottime, which
 * @Column(ignore = true) leaves out, so those three survive parceling but not a save and reload.
 * The Parcel constructor must read values in exactly the order writeToParcel writes them.
 * getShoottimeFormat and isUploaded derive display values from the raw strings.
 */
package com.lorletro.xinge.bean.live;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class InshedPhotoBean extends LitePalSupport implements Parcelable {
    /**
     * Ignored by LitePal, so no column exists for it. The value lives only in memory and in the
     * parcel.
     */
    @Column(ignore = true)
    private String username;
    private String masterid;
    private String pigeonmaster;
    private String address;
    private String phone;
    private String rciloopno;
    private String rciloopnonew;
    private String feathercolor;
    private String feathercolornew;
    private String ciid;
    private String ciclubname;
    private String sid;
    private String eyesand;
    private String permissiontype;
    private String imageurl;
    private String createtime;
    private String addtype;
    private String uploadflag;
    private String logopath;
    private String pinyin;
    /**
     * The only int field. It is stored and parceled as a plain int with no range check, and a new
     * bean starts at 0.
     */
    private int uploadStatus;
    private String storagePath;
    @Column(ignore = true)
    private String seasonname;
    /**
     * Persisted by LitePal, unlike the ignored fields. In a parcel it travels as a single byte.
     */
    private boolean isInsert;
    @Column(ignore = true)
    private String shoottime;

    /**
     * Leaves every string null, uploadStatus 0 and isInsert false. Setters fill the fields
     * afterwards.
     */
    public InshedPhotoBean() {

    }

    /**
     * Reads username first, then shoottime (not in declaration order), then the stored strings,
     * uploadStatus as an int, storagePath, seasonname and finally the flag byte. This mirrors
     * writeToParcel exactly. Moving, adding or removing one read on either side shifts every later
     * value into the wrong field, or makes a string read hit the int or byte.
     */
    protected InshedPhotoBean(Parcel in) {
        username = in.readString();
        shoottime = in.readString();
        masterid = in.readString();
        pigeonmaster = in.readString();
        address = in.readString();
        phone = in.readString();
        rciloopno = in.readString();
        rciloopnonew = in.readString();
        feathercolor = in.readString();
        feathercolornew = in.readString();
        ciid = in.readString();
        ciclubname = in.readString();
        sid = in.readString();
        eyesand = in.readString();
        permissiontype = in.readString();
        imageurl = in.readString();
        createtime = in.readString();
        addtype = in.readString();
        uploadflag = in.readString();
        logopath = in.readString();
        pinyin = in.readString();
        uploadStatus = in.readInt();
        storagePath = in.readString();
        seasonname = in.readString();
        // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0.
        isInsert = in.readByte() != 0;
    }

    /**
     * Parcelable requires this object for Android to rebuild instances. createFromParcel hands the
     * parcel to the protected constructor, which reads it in order.
     */
    public static final Creator<InshedPhotoBean> CREATOR = new Creator<InshedPhotoBean>() {
        @Override
        public InshedPhotoBean createFromParcel(Parcel in) {
            return new InshedPhotoBean(in);
        }

        @Override
        public InshedPhotoBean[] newArray(int size) {
            return new InshedPhotoBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the wire layout: username, shoottime, the stored strings,
        // uploadStatus, storagePath, seasonname, then isInsert. Change it only together with the
        // Parcel constructor.
        dest.writeString(username);
        dest.writeString(shoottime);
        dest.writeString(masterid);
        dest.writeString(pigeonmaster);
        dest.writeString(address);
        dest.writeString(phone);
        dest.writeString(rciloopno);
        dest.writeString(rciloopnonew);
        dest.writeString(feathercolor);
        dest.writeString(feathercolornew);
        dest.writeString(ciid);
        dest.writeString(ciclubname);
        dest.writeString(sid);
        dest.writeString(eyesand);
        dest.writeString(permissiontype);
        dest.writeString(imageurl);
        dest.writeString(createtime);
        dest.writeString(addtype);
        dest.writeString(uploadflag);
        dest.writeString(logopath);
        dest.writeString(pinyin);
        dest.writeInt(uploadStatus);
        dest.writeString(storagePath);
        dest.writeString(seasonname);
        // The boolean goes out as one byte, 1 or 0, because the reading side converts it with !=
        // 0.
        dest.writeByte((byte) (isInsert ? 1 : 0));
    }

    public String getSeasonname() {
        return seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public boolean isInsert() {
        return isInsert;
    }

    public void setInsert(boolean insert) {
        isInsert = insert;
    }

    public String getFeathercolornew() {
        return feathercolornew;
    }

    public void setFeathercolornew(String feathercolornew) {
        this.feathercolornew = feathercolornew;
    }

    public String getShoottime() {
        return shoottime;
    }

    // Compact digit timestamps (yyyyMMddHHmm...) are shown as a Chinese date; others are returned as they are
    public String getShoottimeFormat() {
        // A non-empty value without '-' is treated as compact digits. For a 12-character value the
        // result is characters 0-3 + 年 + 4-5 + 月 + 6-7 + 日 + a space + 8-9 + ':' + 10-11, and
        // characters past the twelfth are dropped. Such a value must hold at least 12 characters,
        // or substring throws StringIndexOutOfBoundsException.
        if(!TextUtils.isEmpty(shoottime) && !shoottime.contains("-")){
            return  shoottime.substring(0, 4) + "年" + shoottime.substring(4, 6)
                    + "月" + shoottime.substring(6, 8)
                    + "日 " + shoottime.substring(8, 10)
                    + ":" + shoottime.substring(10,12);
        }else {
            // Null, empty and hyphenated values are returned unchanged, so this can return null.
            return shoottime;
        }
    }

    public void setShoottime(String shoottime) {
        this.shoottime = shoottime;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMasterid() {
        return masterid;
    }

    public void setMasterid(String masterid) {
        this.masterid = masterid;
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

    public String getRciloopno() {
        return rciloopno;
    }

    public void setRciloopno(String rciloopno) {
        this.rciloopno = rciloopno;
    }

    public String getRciloopnonew() {
        return rciloopnonew;
    }

    public void setRciloopnonew(String rciloopnonew) {
        this.rciloopnonew = rciloopnonew;
    }

    public String getFeathercolor() {
        return feathercolor;
    }

    public void setFeathercolor(String feathercolor) {
        this.feathercolor = feathercolor;
    }

    public String getCiid() {
        return ciid;
    }

    public void setCiid(String ciid) {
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

    public String getEyesand() {
        return eyesand;
    }

    public void setEyesand(String eyesand) {
        this.eyesand = eyesand;
    }

    public String getPermissiontype() {
        return permissiontype;
    }

    public void setPermissiontype(String permissiontype) {
        this.permissiontype = permissiontype;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAddtype() {
        return addtype;
    }

    public void setAddtype(String addtype) {
        this.addtype = addtype;
    }

    public String getUploadflag() {
        return uploadflag;
    }

    /**
     * True only when uploadflag is Y or y. Because the literal sits on the left, null or any other
     * text gives false without a null check.
     */
    public boolean isUploaded() {
        return "Y".equalsIgnoreCase(uploadflag);
    }

    public void setUploadflag(String uploadflag) {
        this.uploadflag = uploadflag;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
