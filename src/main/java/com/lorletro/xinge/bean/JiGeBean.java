/*
 * Wraps an int result code and a list of ResultInfoBean entries. Each entry holds RCIName,
 * rciloopno and feathercolor as strings.
 */
package com.lorletro.xinge.bean;

import java.util.ArrayList;

public class JiGeBean {

    private int result_code;
    private ArrayList<ResultInfoBean> result_info;

    public int getResult_code() {
        return result_code;
    }

    public void setResult_code(int result_code) {
        this.result_code = result_code;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up here. It
     * is null until setResult_info runs.
     */
    public ArrayList<ResultInfoBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(ArrayList<ResultInfoBean> result_info) {
        this.result_info = result_info;
    }

    /**
     * The class is static, so entries can be created and filled without a JiGeBean instance.
     */
    public static class ResultInfoBean {

        private String RCIName;
        private String rciloopno;
        private String feathercolor;

        public String getRCIName() {
            return RCIName;
        }

        public void setRCIName(String RCIName) {
            this.RCIName = RCIName;
        }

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
    }
}
