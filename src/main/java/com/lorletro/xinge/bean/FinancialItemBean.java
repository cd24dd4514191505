/*
 * Holds one financial record: scalar fields plus two nested lists, one of PigeonlistBean entries
 * and one of CredentiallistBean entries. Only PigeonlistBean implements Parcelable, so single
 * pigeon entries can travel through an Android Parcel while the outer record and the credentials
 * cannot. Both nested types add boolean helpers over flag strings. mIsCost and mSetIsCost map "Y"
 * and "N", setDel writes isshow inverted, and mIsAuth tests iswritflag for "1".
 */
package com.lorletro.xinge.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 *@说明: 财务访问
 */

public class FinancialItemBean {

    private String masterid;
    private int ciid;
    private String sid;
    private String pigeonmaster;
    private String address;
    private String finaid;
    private String checktype;
    private String checktime;
    /**
     * A double, so sums of amounts can show binary rounding; 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double paymoney;
    /**
     * Both lists stay null until their setters run.
     */
    private List<PigeonlistBean> pigeonlist;
    private List<CredentiallistBean> credentiallist;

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

    public String getFinaid() {
        return finaid;
    }

    public void setFinaid(String finaid) {
        this.finaid = finaid;
    }

    public String getChecktype() {
        return checktype;
    }

    public void setChecktype(String checktype) {
        this.checktype = checktype;
    }

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public List<PigeonlistBean> getPigeonlist() {
        return pigeonlist;
    }

    public void setPigeonlist(List<PigeonlistBean> pigeonlist) {
        this.pigeonlist = pigeonlist;
    }

    public List<CredentiallistBean> getCredentiallist() {
        return credentiallist;
    }

    public void setCredentiallist(List<CredentiallistBean> credentiallist) {
        this.credentiallist = credentiallist;
    }

    public static class PigeonlistBean implements Parcelable {

        private int ciid;
        private String footring;
        private String feathercolor;
        private String rciloopno;
        private int ranking;
        private String iscost;

        /**
         * The no-argument constructor lets code build entries through setters; the Parcel
         * constructor below is used by CREATOR.
         */
        public PigeonlistBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them: int, three strings,
         * int, string. Adding or reordering a field in one method without the other misaligns
         * every later read.
         */
        protected PigeonlistBean(Parcel in) {
            ciid = in.readInt();
            footring = in.readString();
            feathercolor = in.readString();
            rciloopno = in.readString();
            ranking = in.readInt();
            iscost = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild entries from a Parcel, and
         * calls newArray to size arrays of entries.
         */
        public static final Creator<PigeonlistBean> CREATOR = new Creator<PigeonlistBean>() {
            @Override
            public PigeonlistBean createFromParcel(Parcel in) {
                return new PigeonlistBean(in);
            }

            @Override
            public PigeonlistBean[] newArray(int size) {
                return new PigeonlistBean[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ciid);
            dest.writeString(footring);
            dest.writeString(feathercolor);
            dest.writeString(rciloopno);
            dest.writeInt(ranking);
            dest.writeString(iscost);
        }

        /**
         * Returns 0 because writeToParcel writes no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getCiid() {
            return ciid;
        }

        public void setCiid(int ciid) {
            this.ciid = ciid;
        }

        public String getFootring() {
            return footring;
        }

        public void setFootring(String footring) {
            this.footring = footring;
        }

        public String getFeathercolor() {
            return feathercolor;
        }

        public void setFeathercolor(String feathercolor) {
            this.feathercolor = feathercolor;
        }

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public String getIscost() {
            return iscost;
        }

        public void setIscost(String iscost) {
            this.iscost = iscost;
        }

        /**
         * Calling equalsIgnoreCase on the literal makes a null iscost return false instead of
         * throwing. Both "y" and "Y" count as true; anything else, including "N", is false.
         */
        public boolean mIsCost() {
            return "Y".equalsIgnoreCase(iscost);
        }

        /**
         * Writes only uppercase "Y" or "N", so reading back with mIsCost after mSetIsCost(x) gives
         * x.
         */
        public void mSetIsCost(boolean isCost) {
            setIscost(isCost ? "Y" : "N");
        }
    }

    public static class CredentiallistBean {

        private String credentialid;
        private String isshow;
        private String iswritflag;
        private String tradingid;
        private String credentialurl;

        public String getCredentialid() {
            return credentialid;
        }

        public void setCredentialid(String credentialid) {
            this.credentialid = credentialid;
        }

        public String getIsshow() {
            return isshow;
        }

        public void setIsshow(String isshow) {
            this.isshow = isshow;
        }

        /**
         * The mapping is inverted: setDel(true) stores "N" in isshow and setDel(false) stores "Y".
         * getIsshow still returns the raw string.
         */
        public void setDel(boolean isDel) {
            this.isshow = isDel ? "N" : "Y";
        }

        public String getIswritflag() {
            return iswritflag;
        }

        public void setIswritflag(String iswritflag) {
            this.iswritflag = iswritflag;
        }

        /**
         * An exact, case-sensitive match on "1", so null, "0" or " 1" all give false.
         */
        public boolean mIsAuth() {
            return "1".equals(iswritflag);
        }

        public String getTradingid() {
            return tradingid;
        }

        public void setTradingid(String tradingid) {
            this.tradingid = tradingid;
        }

        public String getCredentialurl() {
            return credentialurl;
        }

        public void setCredentialurl(String credentialurl) {
            this.credentialurl = credentialurl;
        }
    }
}
