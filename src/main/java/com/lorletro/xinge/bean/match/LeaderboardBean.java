/*
 * Holds one race's leaderboard: its name and id plus a list of ranking entries, each with a name,
 * a URL and a type. Only getters and setters, with no checks or defaults.
 */
package com.lorletro.xinge.bean.match;

import java.util.List;

/**
 * 赛事排行榜
 *
 */
public class LeaderboardBean {
    private String riracingname;
    private int riid;
    /**
     * Stays null until setPigeonvo is called; nothing here turns it into an empty list, so callers
     * must check for null before iterating.
     */
    private List<PigeonvoBean> pigeonvo;

    public String getRiracingname() {
        return riracingname;
    }

    public void setRiracingname(String riracingname) {
        this.riracingname = riracingname;
    }

    public int getRiid() {
        return riid;
    }

    public void setRiid(int riid) {
        this.riid = riid;
    }

    public List<PigeonvoBean> getPigeonvo() {
        return pigeonvo;
    }

    public void setPigeonvo(List<PigeonvoBean> pigeonvo) {
        this.pigeonvo = pigeonvo;
    }

    /**
     * Declared static so entries can be created without an enclosing LeaderboardBean instance.
     */
    public static class PigeonvoBean {
        private String rankname;
        private String rankurl;
        private String ranktype;

        public String getRankname() {
            return rankname;
        }

        public void setRankname(String rankname) {
            this.rankname = rankname;
        }

        public String getRankurl() {
            return rankurl;
        }

        public void setRankurl(String rankurl) {
            this.rankurl = rankurl;
        }

        public String getRanktype() {
            return ranktype;
        }

        public void setRanktype(String ranktype) {
            this.ranktype = ranktype;
        }
    }
}
