/*
 * Carries two string values, LorleTro and LorleTroPay, through plain getters and setters with no
 * checks.
 */
package com.lorletro.xinge.bean;

public class ServerUrlBean {

    private String LorleTro;
    private String LorleTroPay;

    public String getLorleTro() {
        return LorleTro;
    }

    public void setLorleTro(String LorleTro) {
        this.LorleTro = LorleTro;
    }

    public String getLorleTroPay() {
        return LorleTroPay;
    }

    public void setLorleTroPay(String LorleTroPay) {
        this.LorleTroPay = LorleTroPay;
    }
}
