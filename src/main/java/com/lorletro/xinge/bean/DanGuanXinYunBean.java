/*
 * Carries an int result code and a list of nested ResultInfoBean entries, all as plain fields
 * behind getters and setters. Nothing here validates, parses or sorts the data.
 */
package com.lorletro.xinge.bean;

import java.util.List;

public class DanGuanXinYunBean {

    /**
     * A primitive int, so an object whose code was never set reads as 0 rather than null.
     */
    private int result_code;
    /**
     * Null until set, so code that iterates it must check for null as well as for an empty list.
     */
    private List<ResultInfoBean> result_info;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public List<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class ResultInfoBean {

        private String RCIid;
        private String rciloopno;
        private String pigeonmaster;
        /**
         * Kept as text like every other field in this entry, so ordering by ranking or bonus needs
         * parsing first. As strings, "10" sorts before "9".
         */
        private String ranking;
        private String bonus;
        private String lpranking;

        public String getRCIid() {
            return RCIid;
        }

        public void setRCIid(String RCIid) {
            this.RCIid = RCIid;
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

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getLpranking() {
            return lpranking;
        }

        public void setLpranking(String lpranking) {
            this.lpranking = lpranking;
        }
    }
}
