/*
 * Holds one record and its nested rows as plain objects passed through Java serialization. Both
 * nested types implement Serializable, since serializing the outer object also serializes each
 * element of betlistvo and of each row's clubRulelist. Most members are plain accessors; the
 * exceptions derive booleans from "Y"/"N" strings. isOver reads isend, and the row's isChecked,
 * setChecked and isModified read or write isbet and isself together.
 */
package com.lorletro.xinge.bean.match;

import java.io.Serializable;
import java.util.List;

public class RuleBean implements Serializable {

    private int ClubRIid;
    private String expirationtime;
    private String riracingname;
    private String sid;
    private String phone;
    private String rciloopno;
    private String pigeonmaster;
    private String username;
    private int ciid;
    private String isend;

    /**
     * Serializing the record writes this list and each element, so a row type that stopped
     * implementing Serializable would make writeObject throw NotSerializableException.
     */
    private List<BetlistvoBean> betlistvo;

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

    public List<BetlistvoBean> getBetlistvo() {
        return betlistvo;
    }

    public void setBetlistvo(List<BetlistvoBean> betlistvo) {
        this.betlistvo = betlistvo;
    }

    public static class BetlistvoBean implements Serializable {

        private List<ClubRuleBean> clubRulelist;
        private String ruleid;
        private String groupid;
        private String ruledetails;
        private double ruleamt;
        private int ClubRIid;
        private String sid;
        private int ciid;
        private String rulename;
        private int rulenum;
        /**
         * isbet and isself hold flag strings; setChecked writes "Y" or "N" to both, while setIsbet
         * and setIsself accept any string.
         */
        private String isbet;
        private String isself;
        private int pigeonnum;

        public List<ClubRuleBean> getClubRulelist() {
            return clubRulelist;
        }

        public void setClubRulelist(List<ClubRuleBean> clubRulelist) {
            this.clubRulelist = clubRulelist;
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

        public String getIsbet() {
            return isbet;
        }

        public void setIsbet(String isbet) {
            this.isbet = isbet;
        }

        public boolean isChecked() {
            // Only "Y", in any case, counts as checked; "N", null or any other text reads as
            // unchecked.
            return "Y".equalsIgnoreCase(isbet);
        }

        public void setChecked(boolean seleced) {
            // Both flags take the same value from the argument, so after setChecked(false)
            // isChecked returns false and isModified returns true, and after setChecked(true) both
            // return true.
            this.isself = seleced ? "Y" : "N";
            this.isbet = seleced ? "Y" : "N";
        }

        /** Modified when set by the user, or when both flags are "N". */
        public boolean isModified() {
            // && binds before ||, so this reads as (isself N and isbet N) or isself Y. Traces:
            // isself "Y" with any isbet gives true; isself "N", isbet "N" gives true; isself "N",
            // isbet "Y" gives false; isself null gives false whatever isbet holds.
            return "N".equalsIgnoreCase(isself) && "N".equalsIgnoreCase(isbet) || "Y".equalsIgnoreCase(isself);
        }

        public String getIsself() {
            return isself;
        }

        public void setIsself(String isself) {
            this.isself = isself;
        }

        public int getPigeonnum() {
            return pigeonnum;
        }

        public void setPigeonnum(int pigeonnum) {
            this.pigeonnum = pigeonnum;
        }

        /**
         * Serializable because clubRulelist holds these and is serialized with its row.
         */
        public static class ClubRuleBean implements Serializable {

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
             * Selection flag with no tie to isbet or isself; it is not transient, so it is
             * serialized with the object.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }


        }
    }
}
