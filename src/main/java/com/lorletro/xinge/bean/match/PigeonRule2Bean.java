/*
 * Holds one record of string and int fields plus a nested list of rows, and moves it between
 * Android components as a Parcel. The protected Parcel constructor and writeToParcel must keep the
 * same field order and types, because a Parcel carries no field names. The nested RulelistBean
 * uses the same pattern and is written and read inside the outer record through its own CREATOR.
 * Getters and setters do no checks; isOver is the one outer method that derives a value, from the
 * string isend.
 */
package com.lorletro.xinge.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PigeonRule2Bean implements Parcelable {

    /**
     * Builds an instance in code to be filled through the setters; every object field starts null
     * and the ints start at 0.
     */
    public PigeonRule2Bean(){

    }

    /**
     * Selection flag; it travels through the Parcel as one byte, 1 for true and 0 for false.
     */
    private boolean isSelect;
    private String expirationtime;
    private String ruletype;
    private String riracingname;
    private String sid;
    private String phone;
    private String rciloopno;
    private String pigeonmaster;
    private String username;
    /**
     * Both ints are written with writeInt, so an unset value crosses the Parcel as 0 rather than
     * null.
     */
    private int ClubRIid;
    private int ciid;
    private String isend;
    private String groupid;
    private String ruleid;
    private String finaruletype;
    private String groupAlias;
    /**
     * Nested rows written with writeTypedList, so a null list comes back null and an empty list
     * comes back as an empty ArrayList.
     */
    private List<RulelistBean> rulelist;


    /**
     * Reads values in exactly the sequence writeToParcel writes them, which is not the declaration
     * order: the byte, ClubRIid, thirteen strings ending with ruletype, ciid, then the list.
     * Adding a field means putting the read and the write at the same position in both methods, or
     * every later value is read from the wrong offset.
     */
    protected PigeonRule2Bean(Parcel in) {
        // Any non-zero byte counts as true, matching the 1 or 0 written by writeToParcel.
        isSelect = in.readByte() != 0;
        ClubRIid = in.readInt();
        expirationtime = in.readString();
        riracingname = in.readString();
        sid = in.readString();
        phone = in.readString();
        rciloopno = in.readString();
        pigeonmaster = in.readString();
        username = in.readString();
        isend = in.readString();
        ruleid = in.readString();
        groupid = in.readString();
        finaruletype = in.readString();
        groupAlias = in.readString();
        ruletype = in.readString();
        ciid = in.readInt();
        // Rebuilds each element through RulelistBean.CREATOR, so the nested layout must match what
        // writeTypedList produced on the write side.
        rulelist = in.createTypedArrayList(RulelistBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here defines the layout that the Parcel constructor replays.
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(ClubRIid);
        dest.writeString(expirationtime);
        dest.writeString(riracingname);
        dest.writeString(sid);
        dest.writeString(phone);
        dest.writeString(rciloopno);
        dest.writeString(pigeonmaster);
        dest.writeString(username);
        dest.writeString(isend);
        dest.writeString(ruleid);
        dest.writeString(groupid);
        dest.writeString(finaruletype);
        dest.writeString(groupAlias);
        dest.writeString(ruletype);
        dest.writeInt(ciid);
        // Writes the element count, or -1 for a null list, then each element through its own
        // writeToParcel.
        dest.writeTypedList(rulelist);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; only strings, ints, a byte and nested
        // rows are written here.
        return 0;
    }

    /**
     * Parcelable requires a public static field with this exact name; the framework looks it up
     * and calls createFromParcel, which just delegates to the protected constructor.
     */
    public static final Creator<PigeonRule2Bean> CREATOR = new Creator<PigeonRule2Bean>() {
        @Override
        public PigeonRule2Bean createFromParcel(Parcel in) {
            return new PigeonRule2Bean(in);
        }

        @Override
        public PigeonRule2Bean[] newArray(int size) {
            // Returns an array of nulls that the framework fills when reading arrays of this type.
            return new PigeonRule2Bean[size];
        }
    };

    public String getGroupAlias() {
        return groupAlias;
    }

    public void setGroupAlias(String groupAlias) {
        this.groupAlias = groupAlias;
    }

    public String getRuleid() {
        return ruleid;
    }

    public void setRuleid(String ruleid) {
        this.ruleid = ruleid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getFinaruletype() {
        return finaruletype;
    }

    public void setFinaruletype(String finaruletype) {
        this.finaruletype = finaruletype;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getClubRIid() {
        return ClubRIid;
    }

    public void setClubRIid(int clubRIid) {
        ClubRIid = clubRIid;
    }

    public String getExpirationtime() {
        return expirationtime;
    }

    public void setExpirationtime(String expirationtime) {
        this.expirationtime = expirationtime;
    }

    public String getRuletype() {
        return ruletype;
    }

    public void setRuletype(String ruletype) {
        this.ruletype = ruletype;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    /** True when the end flag is "Y". */
    public boolean isOver() {
        // Calling equalsIgnoreCase on the literal means a null isend yields false instead of
        // throwing, and a lowercase "y" also counts.
        return "Y".equalsIgnoreCase(isend);
    }

    public String getRiracingname() {
        return riracingname;
    }

    public void setRiracingname(String riracingname) {
        this.riracingname = riracingname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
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

    public String getPigeonmaster() {
        return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }


    public List<RulelistBean> getRulelist() {
        return rulelist;
    }

    public void setRulelist(List<RulelistBean> rulelist) {
        this.rulelist = rulelist;
    }

    /**
     * One entry of rulelist with its own Parcel layout; it shares a simple name with
     * PigeonRuleBean.RulelistBean, but the two write different fields and cannot read each other's
     * data.
     */
    public static class RulelistBean implements Parcelable {

        private String ruleid;
        private String groupid;
        private String rulename;
        private String ruledetails;
        private double ruleamt;
        private int ClubRIid;
        private String sid;
        private String finaruletype;
        private String ruletype;
        private int ciid;

        public RulelistBean() {
        }

        /**
         * Replays writeToParcel in order: four strings, the double ruleamt, ClubRIid, three more
         * strings and ciid, then rulenum, pigeonnum, payfeathernum, and the selection byte last.
         */
        protected RulelistBean(Parcel in) {
            ruleid = in.readString();
            groupid = in.readString();
            rulename = in.readString();
            ruledetails = in.readString();
            ruleamt = in.readDouble();
            ClubRIid = in.readInt();
            sid = in.readString();
            finaruletype = in.readString();
            ruletype = in.readString();
            ciid = in.readInt();
            rulenum = in.readInt();
            pigeonnum = in.readInt();
            payfeathernum = in.readInt();
            isSeleced = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ruleid);
            dest.writeString(groupid);
            dest.writeString(rulename);
            dest.writeString(ruledetails);
            // ruleamt goes across as a full double, so fractional amounts come back unchanged.
            dest.writeDouble(ruleamt);
            dest.writeInt(ClubRIid);
            dest.writeString(sid);
            dest.writeString(finaruletype);
            dest.writeString(ruletype);
            dest.writeInt(ciid);
            dest.writeInt(rulenum);
            dest.writeInt(pigeonnum);
            dest.writeInt(payfeathernum);
            // This byte stays last to mirror the final read in the constructor; moving only one
            // side shifts the three ints before it.
            dest.writeByte((byte) (isSeleced ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RulelistBean> CREATOR = new Creator<RulelistBean>() {
            @Override
            public RulelistBean createFromParcel(Parcel in) {
                return new RulelistBean(in);
            }

            @Override
            public RulelistBean[] newArray(int size) {
                return new RulelistBean[size];
            }
        };

        public String getRuletype() {
            return ruletype;
        }

        public void setRuletype(String ruletype) {
            this.ruletype = ruletype;
        }

        public String getFinaruletype() {
            return finaruletype;
        }

        public void setFinaruletype(String finaruletype) {
            this.finaruletype = finaruletype;
        }

        /**
         * Declared below the accessors but still part of the Parcel layout: both the constructor
         * and writeToParcel include all four.
         */
        private int rulenum;
        private boolean isSeleced;
        private int pigeonnum;
        private int payfeathernum;

        public String getRuleid() {
            return ruleid;
        }

        public void setRuleid(String ruleid) {
            this.ruleid = ruleid;
        }

        public String getGroupid() {
            return groupid;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid;
        }

        public String getRulename() {
            return rulename;
        }

        public void setRulename(String rulename) {
            this.rulename = rulename;
        }

        public String getRuledetails() {
            return ruledetails;
        }

        public void setRuledetails(String ruledetails) {
            this.ruledetails = ruledetails;
        }

        public double getRuleamt() {
            return ruleamt;
        }

        public void setRuleamt(double ruleamt) {
            this.ruleamt = ruleamt;
        }

        public int getClubRIid() {
            return ClubRIid;
        }

        public void setClubRIid(int clubRIid) {
            ClubRIid = clubRIid;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public int getCiid() {
            return ciid;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public int getRulenum() {
            return rulenum;
        }

        public void setRulenum(int rulenum) {
            this.rulenum = rulenum;
        }

        /**
         * Exposes isSeleced under the name checked; setChecked writes the same field, so the two
         * always agree.
         */
        public boolean isChecked() {
            return isSeleced;
        }

        public void setChecked(boolean seleced) {
            isSeleced = seleced;
        }

        public int getPigeonnum() {
            return pigeonnum;
        }

        public void setPigeonnum(int pigeonnum) {
            this.pigeonnum = pigeonnum;
        }

        public int getPayfeathernum() {
            return payfeathernum;
        }

        public void setPayfeathernum(int payfeathernum) {
            this.payfeathernum = payfeathernum;
        }

    }
}
