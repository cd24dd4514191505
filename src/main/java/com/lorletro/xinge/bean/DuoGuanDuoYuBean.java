/*
 * Holds an int result code and an ArrayList of nested ResultInfoBean records. Each record has five
 * numbered slots for speed, ullage and flight time, and five text homing times. It also carries
 * four stored totals and record metadata: two int ids, insert and update times, an operator, an
 * int display flag and an int group. No field is computed from another; each holds exactly what
 * its setter received. ResultInfoBean copies itself through clone, while duplicating a whole
 * result means cloning each list element into a new ArrayList.
 */
package com.lorletro.xinge.bean;

import java.util.ArrayList;

public class DuoGuanDuoYuBean {

    /**
     * A primitive int, so an unset code reads as 0.
     */
    private int result_code;
    /**
     * Declared as the concrete ArrayList, so the setter accepts only an ArrayList.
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
     * Cloneable lets Object.clone inside clone below copy the object instead of throwing.
     */
    public static class ResultInfoBean implements Cloneable {
        private double OneMinuteSpeed;
        private double TwoMinuteSpeed;
        private double ThreeMinuteSpeed;
        private double FourMinuteSpeed;
        private double FiveMinuteSpeed;
        /**
         * Homing times are Strings while flight times are doubles, so no arithmetic is done on
         * them here. Their format is whatever the setter received.
         */
        private String OneHomingTime;
        private String TwoHomingTime;
        private String ThreeHomingTime;
        private String FourHomingTime;
        private String FiveHomingTime;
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
         * TotalMinuteSpeed, SynthesizeMinuteSpeed, UllageTotal and TotalFlightTime are stored
         * values. Nothing here sums the five numbered slots into them, so updating a slot does not
         * change any total.
         */
        private double TotalMinuteSpeed;
        private double SynthesizeMinuteSpeed;
        private double UllageTotal;//总名次
        private double TotalFlightTime;//总分钟
        private String pigeonmaster;//养鸽人
        private String rciloopno;//环志
        /**
         * A primitive int that reads as 0 when not set.
         */
        private int number;
        private String feathercolor;
        private int MFSID;//大赛信息Id
        /**
         * Like MFSID, a primitive int that is 0 when unset, so 0 cannot be told apart from a
         * missing id.
         */
        private int MFSBDID;
        /**
         * InsertTime and UpdateTime are plain text with no date type, so ordering or comparing
         * records by them needs parsing first.
         */
        private String InsertTime;
        private String UpdateTime;
        private String Operator;
        /**
         * An int rather than a boolean, so any integer is accepted and an unset value reads as 0.
         */
        private int IsDisplay;
        /**
         * A primitive int that defaults to 0.
         */
        private int Group;

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getMFSBDID() {
            return MFSBDID;
        }

        /**
         * Here the parameter has the same name as the field, so this is required; without it the
         * parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setMFSBDID(int MFSBDID) {
            this.MFSBDID = MFSBDID;
        }

        public String getRciloopno() {
            return rciloopno;
        }

        public void setRciloopno(String rciloopno) {
            this.rciloopno = rciloopno;
        }

        public int getMFSID() {
            return MFSID;
        }

        public void setMFSID(int MFSID) {
            this.MFSID = MFSID;
        }

        public String getInsertTime() {
            return InsertTime;
        }

        public void setInsertTime(String InsertTime) {
            this.InsertTime = InsertTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getOperator() {
            return Operator;
        }

        public void setOperator(String Operator) {
            this.Operator = Operator;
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

        public String getOneHomingTime() {
            return OneHomingTime;
        }

        public void setOneHomingTime(String oneHomingTime) {
            OneHomingTime = oneHomingTime;
        }

        public String getTwoHomingTime() {
            return TwoHomingTime;
        }

        public void setTwoHomingTime(String twoHomingTime) {
            TwoHomingTime = twoHomingTime;
        }

        public String getThreeHomingTime() {
            return ThreeHomingTime;
        }

        public void setThreeHomingTime(String threeHomingTime) {
            ThreeHomingTime = threeHomingTime;
        }

        public String getFourHomingTime() {
            return FourHomingTime;
        }

        public void setFourHomingTime(String fourHomingTime) {
            FourHomingTime = fourHomingTime;
        }

        public String getFiveHomingTime() {
            return FiveHomingTime;
        }

        public void setFiveHomingTime(String fiveHomingTime) {
            FiveHomingTime = fiveHomingTime;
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

        public double getTotalMinuteSpeed() {
            return TotalMinuteSpeed;
        }

        public void setTotalMinuteSpeed(double totalMinuteSpeed) {
            TotalMinuteSpeed = totalMinuteSpeed;
        }

        public double getSynthesizeMinuteSpeed() {
            return SynthesizeMinuteSpeed;
        }

        public void setSynthesizeMinuteSpeed(double synthesizeMinuteSpeed) {
            SynthesizeMinuteSpeed = synthesizeMinuteSpeed;
        }

        public double getUllageTotal() {
            return UllageTotal;
        }

        public void setUllageTotal(double UllageTotal) {
            this.UllageTotal = UllageTotal;
        }

        public double getTotalFlightTime() {
            return TotalFlightTime;
        }

        public void setTotalFlightTime(double totalFlightTime) {
            TotalFlightTime = totalFlightTime;
        }

        public int getIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(int isDisplay) {
            // The parameter is lowercase and the field capitalized, so the plain assignment
            // reaches the field. Renaming the parameter to IsDisplay would need a this prefix.
            IsDisplay = isDisplay;
        }

        public int getGroup() {
            return Group;
        }

        public void setGroup(int group) {
            Group = group;
        }

        /**
         * Makes a shallow copy through Object.clone. Since every field is a primitive or an
         * immutable String, edits to the copy never reach the original.
         */
        @Override
        public Object clone() {
            ResultInfoBean resultInfoBean = null;
            try {
                // The cast is needed because Object.clone returns Object. Callers must also cast
                // the result, because clone is declared to return Object.
                resultInfoBean = (ResultInfoBean) super.clone();
            } catch (CloneNotSupportedException e) {
                // If super.clone throws, the trace is printed and null is returned to the caller.
                e.printStackTrace();
            }
            return resultInfoBean;
        }
    }
}
