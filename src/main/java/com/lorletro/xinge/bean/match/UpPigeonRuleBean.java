/*
 * Groups the identifiers for one request, namely club ciid, sid, rule riid, user name, master id
 * and trading id, with two lists: pigeonlist and grouplist. The two element classes declare the
 * same three String fields, but they are distinct types. A PigeonBean cannot go into grouplist, or
 * the reverse, without being copied field by field. The list getters return the stored references,
 * and both lists are null until set.
 */
package com.lorletro.xinge.bean.match;

import java.util.List;

/**
 * [申请比赛上传
 在RCI报名后，申请比赛上传
 */

public class UpPigeonRuleBean {
    private int ciid;                   //CC表的自动ID编号
    private String sid;                 //SP表主键
    private int riid;                   //RI表的自动ID编号
    private String username;            // SP表中的SP_PigeonMaster
    private String masterid;            //赛鸽主ID
    private String tradingid;           //交易ID
    /**
     * The getter returns this same list object, so changes made through it also change this bean.
     */
    private List<PigeonBean> pigeonlist;
    /**
     * Holds PigeonGroupBean entries and is kept apart from pigeonlist. Setting one list leaves the
     * other unchanged.
     */
    private List<PigeonGroupBean> grouplist;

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

    public int getRiid() {
        return riid;
    }

    public void setRiid(int riid) {
        this.riid = riid;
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

    public String getTradingid() {
        return tradingid;
    }

    public void setTradingid(String tradingid) {
        this.tradingid = tradingid;
    }

    public List<PigeonBean> getPigeonlist() {
        return pigeonlist;
    }

    public void setPigeonlist(List<PigeonBean> pigeonlist) {
        this.pigeonlist = pigeonlist;
    }

    public List<PigeonGroupBean> getGrouplist() {
        return grouplist;
    }

    public void setGrouplist(List<PigeonGroupBean> grouplist) {
        this.grouplist = grouplist;
    }

    /**
     * The element type of pigeonlist: one entry per pigeon with its loop number, rule id and
     * group, all as Strings that can be null.
     */
    public static class PigeonBean {
        private String rciloopno;
        private String ruleid;
        private String groupid;

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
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
    }

    /**
     * The element type of grouplist. It has the same fields as PigeonBean, but there is no
     * inheritance or conversion between the two classes.
     */
    public static class PigeonGroupBean {
        /**
         * rciloopno :
         * ruleid : 080525160420016014
         * groupid : 保龄
         */

        private String rciloopno;
        private String ruleid;
        private String groupid;

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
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
    }
}
