/*
 * Serializable season analysis result: entry and return counts, a total bonus, and two breakdown
 * lists, one keyed by feather colour and one by address. Each nested row repeats the ciid and sid
 * fields alongside its own float totalbonus and an int count. The nested classes also implement
 * Serializable, which Java serialization requires of the objects held in the lists when the outer
 * bean is serialized.
 */
package com.lorletro.xinge.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * 家鸽管理-赛季分析
 */
public class SeasonAnalysisBean implements Serializable {
    /**
     * EntryAmount and ReturnAmount default to zero until set; nothing here derives one from the
     * other or checks their relation.
     */
    private int EntryAmount;
    private int ReturnAmount;
    private int ciid;
    private String sid;
    /**
     * Declared as a double here but as a float in both nested rows, so float row values widen when
     * added into a double, and float rounding can make their sum differ slightly from this total.
     */
    private double totalbonus;
    /**
     * colorVoList and regionVoList stay null until their setters run and are returned as the same
     * references, so callers iterating them must handle null.
     */
    private List<ColorVoListBean> colorVoList;
    private List<RegionVoListBean> regionVoList;

    public int getEntryAmount() {
        return EntryAmount;
    }

    public void setEntryAmount(int entryAmount) {
        EntryAmount = entryAmount;
    }

    public int getReturnAmount() {
        return ReturnAmount;
    }

    public void setReturnAmount(int returnAmount) {
        ReturnAmount = returnAmount;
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

    public double getTotalbonus() {
        return totalbonus;
    }

    public void setTotalbonus(double totalbonus) {
        this.totalbonus = totalbonus;
    }

    public List<ColorVoListBean> getColorVoList() {
        return colorVoList;
    }

    public void setColorVoList(List<ColorVoListBean> colorVoList) {
        this.colorVoList = colorVoList;
    }

    public List<RegionVoListBean> getRegionVoList() {
        return regionVoList;
    }

    public void setRegionVoList(List<RegionVoListBean> regionVoList) {
        this.regionVoList = regionVoList;
    }

    /**
     * Pairs a feathercolor with the int FeatherColorNum and a float totalbonus. The class is
     * static nested, so rows can be created on their own during parsing.
     */
    public static class ColorVoListBean implements Serializable {
        private int ciid;
        private String sid;
        private String feathercolor;
        private float totalbonus;
        private int FeatherColorNum;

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

        public String getFeathercolor() {
            return feathercolor;
        }

        public void setFeathercolor(String feathercolor) {
            this.feathercolor = feathercolor;
        }

        public float getTotalbonus() {
            return totalbonus;
        }

        public void setTotalbonus(float totalbonus) {
            this.totalbonus = totalbonus;
        }

        public int getFeatherColorNum() {
            return FeatherColorNum;
        }

        public void setFeatherColorNum(int featherColorNum) {
            FeatherColorNum = featherColorNum;
        }
    }

    /**
     * Same shape as ColorVoListBean, with address and AddressNum in place of feathercolor and
     * FeatherColorNum.
     */
    public static class RegionVoListBean implements Serializable {
        private int ciid;
        private String sid;
        private float totalbonus;
        private String address;
        private int AddressNum;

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

        public float getTotalbonus() {
            return totalbonus;
        }

        public void setTotalbonus(float totalbonus) {
            this.totalbonus = totalbonus;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAddressNum() {
            return AddressNum;
        }

        public void setAddressNum(int addressNum) {
            AddressNum = addressNum;
        }
    }
}
