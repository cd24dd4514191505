/*
 * Holds an int result code and an ArrayList of per-entry records. Each record has five numbered
 * slots (One to Five) for each of speed, ullage and flight time, plus a synthesized speed, a
 * number and text fields. The bean stores only what is set and derives no field from another. The
 * nested ResultInfoBean can copy itself through clone, so a caller can duplicate an entry before
 * changing it. The outer class has no copy method, so duplicating a whole result means cloning
 * each list element into a new ArrayList.
 */
package com.lorletro.xinge.bean;

import java.util.ArrayList;

public class DuoGuanDanYuBean {

    /**
     * A primitive int, so it reads as 0 when the source never set it.
     */
    private int result_code;
    /**
     * Declared as the concrete ArrayList, so the setter accepts only an ArrayList, not any other
     * List.
     */
    private ArrayList<ResultInfoBean> result_info;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    public ArrayList<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(ArrayList<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * Implementing Cloneable is what lets Object.clone in clone below copy the object instead of
     * throwing.
     */
    public static class ResultInfoBean implements Cloneable {
        /**
         * Every numbered speed, ullage and flight-time slot is a double that defaults to 0.0, so
         * an unset slot cannot be told apart from a real zero.
         */
        private double OneMinuteSpeed;
        private double TwoMinuteSpeed;
        private double ThreeMinuteSpeed;
        private double FourMinuteSpeed;
        private double FiveMinuteSpeed;
        private double OneUllage;
        private double TwoUllage;
        private double ThreeUllage;
        private double FourUllage;
        private double FiveUllage;
        private double OneFlightTime;
        private double TwoFlightTime;
        private double ThreeFlightTime;
        private double FourFlightTime;
        private double FiveFlightTime;
        /**
         * Stored on its own; nothing in this class computes it from the five per-slot speeds, so
         * changing a slot leaves it as it was.
         */
        private double SynthesizeMinuteSpeed;
        private String pigeonmaster;
        private String rciloopno;
        private int number;
        private String feathercolor;


        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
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

        public String getFeathercolor() {
            return feathercolor;
        }

        public void setFeathercolor(String feathercolor) {
            this.feathercolor = feathercolor;
        }

        public double getOneMinuteSpeed() {
            return OneMinuteSpeed;
        }

        /**
         * The parameter starts lowercase while the field starts uppercase, so the assignment needs
         * no this prefix. Renaming the parameter to match the field would silently turn this line
         * into a self-assignment.
         */
        public void setOneMinuteSpeed(double oneMinuteSpeed) {
            OneMinuteSpeed = oneMinuteSpeed;
        }

        public double getTwoMinuteSpeed() {
            return TwoMinuteSpeed;
        }

        public void setTwoMinuteSpeed(double twoMinuteSpeed) {
            TwoMinuteSpeed = twoMinuteSpeed;
        }

        public double getThreeMinuteSpeed() {
            return ThreeMinuteSpeed;
        }

        public void setThreeMinuteSpeed(double threeMinuteSpeed) {
            ThreeMinuteSpeed = threeMinuteSpeed;
        }

        public double getFourMinuteSpeed() {
            return FourMinuteSpeed;
        }

        public void setFourMinuteSpeed(double fourMinuteSpeed) {
            FourMinuteSpeed = fourMinuteSpeed;
        }

        public double getFiveMinuteSpeed() {
            return FiveMinuteSpeed;
        }

        public void setFiveMinuteSpeed(double fiveMinuteSpeed) {
            FiveMinuteSpeed = fiveMinuteSpeed;
        }

        public double getOneUllage() {
            return OneUllage;
        }

        public void setOneUllage(double oneUllage) {
            OneUllage = oneUllage;
        }

        public double getTwoUllage() {
            return TwoUllage;
        }

        public void setTwoUllage(double twoUllage) {
            TwoUllage = twoUllage;
        }

        public double getThreeUllage() {
            return ThreeUllage;
        }

        public void setThreeUllage(double threeUllage) {
            ThreeUllage = threeUllage;
        }

        public double getFourUllage() {
            return FourUllage;
        }

        public void setFourUllage(double fourUllage) {
            FourUllage = fourUllage;
        }

        public double getFiveUllage() {
            return FiveUllage;
        }

        public void setFiveUllage(double fiveUllage) {
            FiveUllage = fiveUllage;
        }

        public double getOneFlightTime() {
            return OneFlightTime;
        }

        public void setOneFlightTime(double oneFlightTime) {
            OneFlightTime = oneFlightTime;
        }

        public double getTwoFlightTime() {
            return TwoFlightTime;
        }

        public void setTwoFlightTime(double twoFlightTime) {
            TwoFlightTime = twoFlightTime;
        }

        public double getThreeFlightTime() {
            return ThreeFlightTime;
        }

        public void setThreeFlightTime(double threeFlightTime) {
            ThreeFlightTime = threeFlightTime;
        }

        public double getFourFlightTime() {
            return FourFlightTime;
        }

        public void setFourFlightTime(double fourFlightTime) {
            FourFlightTime = fourFlightTime;
        }

        public double getFiveFlightTime() {
            return FiveFlightTime;
        }

        public void setFiveFlightTime(double fiveFlightTime) {
            FiveFlightTime = fiveFlightTime;
        }

        public double getSynthesizeMinuteSpeed() {
            return SynthesizeMinuteSpeed;
        }

        public void setSynthesizeMinuteSpeed(double synthesizeMinuteSpeed) {
            SynthesizeMinuteSpeed = synthesizeMinuteSpeed;
        }

        /**
         * Makes a shallow field-by-field copy through Object.clone. Every field is a primitive or
         * an immutable String, so changing the copy leaves the original untouched.
         */
        @Override
        public Object clone() {
            ResultInfoBean resultInfoBean = null;
            try {
                // The cast is needed because Object.clone returns Object. The declared return type
                // is still Object, so callers cast again, as in (ResultInfoBean) item.clone().
                resultInfoBean = (ResultInfoBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // If super.clone throws, the trace is printed and resultInfoBean stays null, so
                // the caller receives null.
                e.printStackTrace();
            }
            return resultInfoBean;
        }
    }
}
