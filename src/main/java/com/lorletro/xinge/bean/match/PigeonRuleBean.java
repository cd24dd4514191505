/*
 * Defines a parcelable record of eleven scalar fields plus two layers of nested rows. The outer
 * Parcel constructor and writeToParcel handle only the scalars, in matching order, and leave
 * rulelist out. The nested RulelistBean parcels its own scalars but not its clubRulelist or
 * grouplist, and the innermost ClubRuleBean and GrouplistBean implement neither Parcelable nor
 * Serializable. So an object rebuilt from a Parcel has those lists null, and they have to be set
 * again through the setters.
 */
package com.lorletro.xinge.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PigeonRuleBean implements Parcelable {

    /**
     * Selection flag, carried across the Parcel as a single byte, 1 or 0.
     */
    private boolean isSelect;
    private String expirationtime;
    private String riracingname;
    private String sid;
    private String phone;
    private String rciloopno;
    private String pigeonmaster;
    private String username;
    private int ClubRIid;
    private int ciid;
    private String isend;

    public PigeonRuleBean() {
    }

    /**
     * Reads the byte, ClubRIid, eight strings ending with isend, then ciid, the same sequence
     * writeToParcel writes.
     */
    protected PigeonRuleBean(Parcel in) {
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
        // Nothing is read after ciid, so an instance built here always has rulelist null.
        ciid = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeInt(ClubRIid);
        dest.writeString(expirationtime);
        dest.writeString(riracingname);
        dest.writeString(sid);
        dest.writeString(phone);
        dest.writeString(rciloopno);
        dest.writeString(pigeonmaster);
        dest.writeString(username);
        // isend travels as a string, so isOver on the rebuilt object gives the same answer as on
        // the original.
        dest.writeString(isend);
        dest.writeInt(ciid);
    }

    @Override
    public int describeContents() {
        // Zero because none of the values written is a file descriptor.
        return 0;
    }

    /**
     * The framework finds this field by its exact name; createFromParcel delegates to the
     * protected constructor and newArray allocates an array of nulls.
     */
    public static final Creator<PigeonRuleBean> CREATOR = new Creator<PigeonRuleBean>() {
        @Override
        public PigeonRuleBean createFromParcel(Parcel in) {
            return new PigeonRuleBean(in);
        }

        @Override
        public PigeonRuleBean[] newArray(int size) {
            return new PigeonRuleBean[size];
        }
    };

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

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    /** True when the end flag is "Y". */
    public boolean isOver() {
        // Null-safe and case-insensitive: a null isend gives false and "y" gives true.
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

    // Not written to the parcel.
    private List<RulelistBean> rulelist;

    public List<RulelistBean> getRulelist() {
        return rulelist;
    }

    public void setRulelist(List<RulelistBean> rulelist) {
        this.rulelist = rulelist;
    }

    /**
     * Nested row with its own Parcel layout: four strings, ruleamt, ClubRIid, sid, ciid, rulenum,
     * pigeonnum, payfeathernum, then the selection byte. Unlike the same-named class in
     * PigeonRule2Bean it has no finaruletype or ruletype, so their parcels differ.
     */
    public static class RulelistBean implements Parcelable {

        /**
         * Not part of the Parcel layout; a row rebuilt from a Parcel has this list null.
         */
        private List<ClubRuleBean> clubRulelist;
        private String ruledetails;
        private String ruleid;
        private int rulenum;
        private double ruleamt;

        private String groupid;
        private int ClubRIid;
        private String sid;
        private int ciid;

        public RulelistBean() {
        }

        /**
         * Mirrors writeToParcel value for value; rulename is read here even though it is declared
         * further down, while clubRulelist and grouplist are skipped.
         */
        protected RulelistBean(Parcel in) {
            ruleid = in.readString();
            groupid = in.readString();
            rulename = in.readString();
            ruledetails = in.readString();
            ruleamt = in.readDouble();
            ClubRIid = in.readInt();
            sid = in.readString();
            ciid = in.readInt();
            rulenum = in.readInt();
            pigeonnum = in.readInt();
            payfeathernum = in.readInt();
            // Any non-zero byte reads as true, matching the 1 or 0 written.
            isSeleced = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(ruleid);
            dest.writeString(groupid);
            dest.writeString(rulename);
            dest.writeString(ruledetails);
            dest.writeDouble(ruleamt);
            dest.writeInt(ClubRIid);
            dest.writeString(sid);
            dest.writeInt(ciid);
            dest.writeInt(rulenum);
            dest.writeInt(pigeonnum);
            dest.writeInt(payfeathernum);
            // Last value written, matching the last read in the constructor.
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

        public List<ClubRuleBean> getClubRulelist() {
            return clubRulelist;
        }

        public void setClubRulelist(List<ClubRuleBean> clubRulelist) {
            this.clubRulelist = clubRulelist;
        }

        /**
         * Like clubRulelist, grouplist lives only in memory and does not survive a Parcel.
         */
        public List<GrouplistBean> getGrouplist() {
            return grouplist;
        }

        public void setGrouplist(List<GrouplistBean> grouplist) {
            this.grouplist = grouplist;
        }

        /**
         * Declared after the constructor that reads them; source order of fields has no effect on
         * the Parcel layout, only the order of read and write calls does.
         */
        private String rulename;
        private List<GrouplistBean> grouplist;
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
         * Backed by isSeleced, which setChecked writes, so checked and the selection byte in the
         * Parcel are one value.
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

        /**
         * Plain holder for one entry of clubRulelist; it implements neither Parcelable nor
         * Serializable, and clubRulelist is left out of the Parcel.
         */
        public static class ClubRuleBean {
            private String rciloopno;
            private String feathercolor;

            public String getRciloopno() {
                return rciloopno;
            }

            public void setRciloopno(String rciloopno) {
                this.rciloopno = rciloopno;
            }

            public String getFeathercolor() {
                return feathercolor;
            }

            public void setFeathercolor(String feathercolor) {
                this.feathercolor = feathercolor;
            }

            /**
             * Selection state kept only in memory, with no link to the enclosing row's isSeleced.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


        }

        /**
         * Holds groupid, rciloopno and ruleid plus three boolean flags; each flag has its own
         * setter and none is computed from the others or from the strings.
         */
        public static class GrouplistBean {

            private String groupid;
            private String rciloopno;
            private String ruleid;
            /**
             * All three flags start false on a new instance, since no constructor or initializer
             * sets them.
             */
            private boolean isSeleced;
            private boolean isModify;
            private boolean isContains;

            public boolean isSeleced() {
                return isSeleced;
            }

            public void setSeleced(boolean seleced) {
                isSeleced = seleced;
            }

            public boolean isContains() {
                return isContains;
            }

            public void setContains(boolean contains) {
                isContains = contains;
            }

            public boolean isModify() {
                return isModify;
            }

            public void setModify(boolean modify) {
                isModify = modify;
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

            public String getRciloopno() {
                return rciloopno;
            }

            public void setRciloopno(String rciloopno) {
                this.rciloopno = rciloopno;
            }
        }
    }
}
