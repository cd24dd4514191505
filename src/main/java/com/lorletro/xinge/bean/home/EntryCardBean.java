/*
 * Holds an entry card's cardurl and ciclubname along with a racingvo list of Pigeons, each
 * carrying an rciloopno and a feathercolor string. Fields are declared after their accessors,
 * which has no effect on behaviour.
 */
package com.lorletro.xinge.bean.home;

import java.util.ArrayList;

/**
 * 参赛证
 */
public class EntryCardBean {

    public String getCardurl() {
        return cardurl;
    }

    public void setCardurl(String cardurl) {
        this.cardurl = cardurl;
    }

    private String cardurl;

    public String getCiclubname() {
        return ciclubname;
    }

    public void setCiclubname(String ciclubname) {
        this.ciclubname = ciclubname;
    }

    private String ciclubname;

    /**
     * Returns the stored list reference itself, so null until setRacingvo runs, and changes made
     * through it show up in this bean.
     */
    public ArrayList<Pigeons> getRacingvo() {
        return racingvo;
    }

    public void setRacingvo(ArrayList<Pigeons> racingvo) {
        this.racingvo = racingvo;
    }

    private ArrayList<Pigeons> racingvo;

    /**
     * Static nested class, so Pigeons instances can be created and filled without an enclosing
     * EntryCardBean.
     */
    public static class Pigeons{

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
        }

        private String rciloopno;

        public String getFeathercolor() {
            return feathercolor;
        }

        public void setFeathercolor(String feathercolor) {
            this.feathercolor = feathercolor;
        }

        private String feathercolor;
    }
}
