/*
 * Holds one pigeon's forecast as plain values filled from the server: five recent race places,
 * twelve training-flight places, and an expected range of places. The numbered places are separate
 * fields rather than arrays, so a chart that draws them has to call each getter in turn. Nothing
 * here sorts, checks or computes them. A value the reply leaves out keeps the int default 0, which
 * cannot be told apart from a real 0 here.
 */
package com.lorletro.xinge.bean.home;

import java.io.Serializable;

/**
 * Training forecast of one pigeon (rciloopno): its places in the last five races (analy1-5) and
 * twelve training flights (match1-12), and the best and worst place expected next.
 */
public class TrainingForecastBean implements Serializable {

    /**
     * Ring number of the pigeon, kept as text.
     */
    private String rciloopno;
    /**
     * The two bounds of the expected place are stored as given; nothing here checks that
     * minranking is not greater than maxranking.
     */
    private int minranking;
    private int maxranking;
    /**
     * analy1 to analy5 hold one place per recent race. The class enforces no order among them, so
     * the meaning of each slot is whatever the server fills in.
     */
    private int analy1;
    private int analy2;
    private int analy3;
    private int analy4;
    private int analy5;
    /**
     * match1 to match12 hold one place per training flight, with the same rules as the analy
     * fields. Adding or removing a flight means adding or removing a field with its getter and
     * setter, because there is no collection behind them.
     */
    private int match1;
    private int match2;
    private int match3;
    private int match4;
    private int match5;
    private int match6;
    private int match7;
    private int match8;
    private int match9;
    private int match10;
    private int match11;
    private int match12;

    public String getRciloopno() {
        return rciloopno;
    }

    public void setRciloopno(String rciloopno) {
        this.rciloopno = rciloopno;
    }

    public int getMinranking() {
        return minranking;
    }

    public void setMinranking(int minranking) {
        this.minranking = minranking;
    }

    public int getMaxranking() {
        return maxranking;
    }

    public void setMaxranking(int maxranking) {
        this.maxranking = maxranking;
    }

    public int getAnaly1() {
        return analy1;
    }

    public void setAnaly1(int analy1) {
        this.analy1 = analy1;
    }

    public int getAnaly2() {
        return analy2;
    }

    public void setAnaly2(int analy2) {
        this.analy2 = analy2;
    }

    public int getAnaly3() {
        return analy3;
    }

    public void setAnaly3(int analy3) {
        this.analy3 = analy3;
    }

    public int getAnaly4() {
        return analy4;
    }

    public void setAnaly4(int analy4) {
        this.analy4 = analy4;
    }

    public int getAnaly5() {
        return analy5;
    }

    public void setAnaly5(int analy5) {
        this.analy5 = analy5;
    }

    public int getMatch1() {
        return match1;
    }

    public void setMatch1(int match1) {
        this.match1 = match1;
    }

    public int getMatch2() {
        return match2;
    }

    public void setMatch2(int match2) {
        this.match2 = match2;
    }

    public int getMatch3() {
        return match3;
    }

    public void setMatch3(int match3) {
        this.match3 = match3;
    }

    public int getMatch4() {
        return match4;
    }

    public void setMatch4(int match4) {
        this.match4 = match4;
    }

    public int getMatch5() {
        return match5;
    }

    public void setMatch5(int match5) {
        this.match5 = match5;
    }

    public int getMatch6() {
        return match6;
    }

    public void setMatch6(int match6) {
        this.match6 = match6;
    }

    public int getMatch7() {
        return match7;
    }

    public void setMatch7(int match7) {
        this.match7 = match7;
    }

    public int getMatch8() {
        return match8;
    }

    public void setMatch8(int match8) {
        this.match8 = match8;
    }

    public int getMatch9() {
        return match9;
    }

    public void setMatch9(int match9) {
        this.match9 = match9;
    }

    public int getMatch10() {
        return match10;
    }

    public void setMatch10(int match10) {
        this.match10 = match10;
    }

    public int getMatch11() {
        return match11;
    }

    public void setMatch11(int match11) {
        this.match11 = match11;
    }

    public int getMatch12() {
        return match12;
    }

    public void setMatch12(int match12) {
        this.match12 = match12;
    }


}
