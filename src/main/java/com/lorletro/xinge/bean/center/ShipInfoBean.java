/*
 * Holds one shop order: payment and shipping state, money amounts, two lists of GoodsInfoBean
 * items and the delivery address. It implements Parcelable so it can be passed through Android
 * Intents or Bundles. writeToParcel and the Parcel constructor must handle the same fields in the
 * same order and types, because a Parcel is read back strictly in sequence, and CREATOR links the
 * two for the framework. isPay and getShipstatusTip turn raw status codes into a boolean and a
 * display label.
 */
package com.lorletro.xinge.bean.center;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorletro.xinge.bean.GoodsInfoBean;

import java.util.List;

public class ShipInfoBean implements Parcelable {

    private String orderid;
    private String paystatus;
    private String shipstatus;
    /**
     * Money fields are doubles, written with writeDouble and read back with the exact same bits.
     */
    private double paymoney;
    private double goodstotalmoney;
    /**
     * Two item lists of the same type, each parcelled on its own, so either can be null or empty
     * independently of the other.
     */
    private List<GoodsInfoBean> shopOrderVOs;
    private List<GoodsInfoBean> orderdetails;
    private int goodsnum;
    private double goodsmoney;
    private String addressid;
    private String receiver;
    private String telephonenum;
    private String province;
    private String city;
    private String district;
    private String addressdetail;
    private double freightmoney;
    private String paycreationtime;
    private String creationtime;

    /**
     * Public no-argument constructor; every field starts null or zero until a setter fills it.
     */
    public ShipInfoBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on only one side shifts every later read and corrupts the rebuilt object.
     */
    protected ShipInfoBean(Parcel in) {
        orderid = in.readString();
        paystatus = in.readString();
        shipstatus = in.readString();
        paymoney = in.readDouble();
        goodstotalmoney = in.readDouble();
        // Both lists are rebuilt through GoodsInfoBean.CREATOR, so that type must stay Parcelable;
        // a list written as null comes back as null rather than empty.
        shopOrderVOs = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        orderdetails = in.createTypedArrayList(GoodsInfoBean.CREATOR);
        goodsnum = in.readInt();
        goodsmoney = in.readDouble();
        addressid = in.readString();
        receiver = in.readString();
        telephonenum = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        addressdetail = in.readString();
        freightmoney = in.readDouble();
        paycreationtime = in.readString();
        creationtime = in.readString();
    }

    /**
     * The write order below is the contract the Parcel constructor reads back; the flags argument
     * is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderid);
        dest.writeString(paystatus);
        dest.writeString(shipstatus);
        dest.writeDouble(paymoney);
        dest.writeDouble(goodstotalmoney);
        // writeTypedList accepts a null list and records it, so the reading side can restore null.
        dest.writeTypedList(shopOrderVOs);
        dest.writeTypedList(orderdetails);
        dest.writeInt(goodsnum);
        dest.writeDouble(goodsmoney);
        dest.writeString(addressid);
        dest.writeString(receiver);
        dest.writeString(telephonenum);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(addressdetail);
        dest.writeDouble(freightmoney);
        dest.writeString(paycreationtime);
        dest.writeString(creationtime);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Framework entry point: createFromParcel delegates to the protected constructor, and newArray
     * sizes arrays for typed array reads.
     */
    public static final Creator<ShipInfoBean> CREATOR = new Creator<ShipInfoBean>() {
        @Override
        public ShipInfoBean createFromParcel(Parcel in) {
            return new ShipInfoBean(in);
        }

        @Override
        public ShipInfoBean[] newArray(int size) {
            return new ShipInfoBean[size];
        }
    };

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(String paystatus) {
        this.paystatus = paystatus;
    }

    /**
     * Only an exact "Y" means paid; null or any other value gives false.
     */
    public boolean isPay() {
        return "Y".equals(paystatus);
    }

    public String getShipstatus() {
        return shipstatus;
    }

    /**
     * 订单状态
     * 0 待付款
     * 1 待发货
     * 2 待收货
     * 3 待评价
     */
    public String getShipstatusTip() {
        // Null or empty shipstatus falls back to the same label as "0" or any unknown code, so
        // only "1", "2" and "3" get their own labels.
        if (TextUtils.isEmpty(shipstatus)) {
            return "待付款";
        }
        // A String switch compares with equals, so a padded value such as " 1" does not match and
        // falls to default.
        switch (shipstatus) {
            case "1":
                return "待发货";
            case "2":
                return "待收货";
            case "3":
                return "待评价";
            default:
                return "待付款";
        }
    }

    public void setShipstatus(String shipstatus) {
        this.shipstatus = shipstatus;
    }

    public List<GoodsInfoBean> getShopOrderVOs() {
        return shopOrderVOs;
    }

    public void setShopOrderVOs(List<GoodsInfoBean> shopOrderVOs) {
        this.shopOrderVOs = shopOrderVOs;
    }

    public int getGoodsnum() {
        return goodsnum;
    }

    public void setGoodsnum(int goodsnum) {
        this.goodsnum = goodsnum;
    }

    public double getGoodsmoney() {
        return goodsmoney;
    }

    public void setGoodsmoney(double goodsmoney) {
        this.goodsmoney = goodsmoney;
    }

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

    public double getFreightmoney() {
        return freightmoney;
    }

    public void setFreightmoney(double freightmoney) {
        this.freightmoney = freightmoney;
    }

    public String getPaycreationtime() {
        return paycreationtime;
    }

    public void setPaycreationtime(String paycreationtime) {
        this.paycreationtime = paycreationtime;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public double getGoodstotalmoney() {
        return goodstotalmoney;
    }

    public void setGoodstotalmoney(double goodstotalmoney) {
        this.goodstotalmoney = goodstotalmoney;
    }

    public List<GoodsInfoBean> getOrderdetails() {
        return orderdetails;
    }

    public void setOrderdetails(List<GoodsInfoBean> orderdetails) {
        this.orderdetails = orderdetails;
    }

}
