/*
 * Holds one shipping address as the server sends and receives it, with every field as a string.
 * The default flag has no field of its own: it lives in addresstype and is read and written
 * through isDefalt and setDefalt.
 */
package com.lorletro.xinge.bean.center;

import java.io.Serializable;

/**
 * One shipping address. addresstype "0" marks the default address, "1" any other (the codes
 * AddAddressActivity and updateDefaultAddress send).
 */
public class AddressBean implements Serializable {

    private String addressid;
    private String receiver;
    private String telephonenum;
    private String province;
    private String city;
    private String district;
    private String addressdetail;
    /**
     * "0" marks the default address and "1" any other. A null value or any other code reads as not
     * default.
     */
    private String addresstype;

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTelephonenum() {
        return telephonenum;
    }

    public void setTelephonenum(String telephonenum) {
        this.telephonenum = telephonenum;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddressdetail() {
        return addressdetail;
    }

    public void setAddressdetail(String addressdetail) {
        this.addressdetail = addressdetail;
    }

    public String getAddresstype() {
        return addresstype;
    }

    public void setAddresstype(String addresstype) {
        this.addresstype = addresstype;
    }

    /**
     * The constant comes first, so a null addresstype returns false instead of throwing.
     */
    public boolean isDefalt() {
        return "0".equals(addresstype);
    }

    /**
     * Stores only one of two codes, so setDefalt(true) then isDefalt() gives true. Any other code
     * the server had sent is overwritten and lost.
     */
    public void setDefalt(boolean defalt) {
        this.addresstype = defalt ? "0" : "1";
    }
}
