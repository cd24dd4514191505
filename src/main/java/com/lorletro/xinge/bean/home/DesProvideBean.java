/*
 * Holds a functionexplain text and a functionimg string as a plain pair; both start null and are
 * returned exactly as set.
 */
package com.lorletro.xinge.bean.home;

public class DesProvideBean {

    private String functionexplain;
    private String functionimg;

    public String getFunctionimg() {
        return functionimg;
    }

    public void setFunctionimg(String functionimg) {
        this.functionimg = functionimg;
    }

    public String getFunctionexplain() {
        return functionexplain;
    }

    public void setFunctionexplain(String functionexplain) {
        this.functionexplain = functionexplain;
    }

}
