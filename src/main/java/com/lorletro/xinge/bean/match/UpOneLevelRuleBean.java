/*
 * Groups the identifiers for one request, namely club ciid, sid, rule riid, user name, master id,
 * trading id and funcid, with an amount and a list of pigeon entries. Each entry carries a loop
 * number, two rule-type codes, a rule id and a group. There are only getters and setters: nothing
 * is checked, defaulted or derived. The list getter returns the stored reference, so changes made
 * by a caller to that list show up in the bean.
 */
package com.lorletro.xinge.bean.match;

import java.util.List;

public class UpOneLevelRuleBean {
    private int ciid;                   //CC表的自动ID编号
    private String sid;                 //SP表主键
    private int riid;                   //RI表的自动ID编号
    private String username;            // SP表中的SP_PigeonMaster
    private String masterid;            //赛鸽主ID
    private String tradingid;           //交易ID
    private String funcid;              //重点木内部代号
    /**
     * Stored as a double with no rounding here, so any rounding to currency precision happens
     * wherever the value is formatted or sent.
     */
    private double paymoney;            //用户参考
    /**
     * Stays null until setPigeonlist is called; callers must handle null before they iterate.
     */
    private List<PigeonBean> pigeonlist;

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

    public String getFuncid() {
        return funcid;
    }

    public void setFuncid(String funcid) {
        this.funcid = funcid;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public List<PigeonBean> getPigeonlist() {
        return pigeonlist;
    }

    public void setPigeonlist(List<PigeonBean> pigeonlist) {
        this.pigeonlist = pigeonlist;
    }

    /**
     * This nested class is independent of any other class named PigeonBean. Every field, including
     * the rule-type codes, is a String, so a value such as "0" is compared as text rather than as
     * a number.
     */
    public static class PigeonBean {
        /**
         * rciloopno :
         * ruletype : 0
         * finaruletype : M
         * ruleid : 080525160420016014
         * groupid : 保龄
         */

        private String rciloopno;
        private String ruletype;
        private String finaruletype;
        private String ruleid;
        private String groupid;

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
        }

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
