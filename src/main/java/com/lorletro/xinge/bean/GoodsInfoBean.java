/*
 * Holds one goods or prize record that mixes prices, counters, identifiers and shop contact
 * details, and makes it Parcelable so it can be written into a Parcel. The no-argument constructor
 * leaves the ints and the double at 0 and the strings at null, and setters then fill it field by
 * field. writeToParcel writes all 25 fields in one fixed sequence, and the protected Parcel
 * constructor, called by CREATOR, reads them back in that same sequence, so the two lists must
 * change together.
 */
package com.lorletro.xinge.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsInfoBean implements Parcelable {

  private int RealPrice;
  private int Cost;
  private String creationtime;
  private int registernum;
  private int registersum;
  private int openvipnum;
  private int openvipsum;
  private int pagenum;
  private int pigeonmoney;
  private int amt;
  private String backpackid;
  private int prizenum;
  private int goodsnum;
  private String goodsid;
  private double goodsmoney;
  private String goodsimg;
  private String goodsname;
  private String goodsdetails;
  private String obtainmethod;
  private String expirationdate;
  /**
   * isexchange is held as text, not a boolean, so callers compare it as a string.
   */
  private String isexchange;
  private String orderid;
  private String exchangetype;
  private String httpurl;//	string	店家地址链接
  private String phone;//	string	店家联系方式

  public GoodsInfoBean() {
  }

  /**
   * Each read must use the same type as its matching write because ints and strings are
   * interleaved. Reading backpackid, the 11th value, with readInt instead of readString would
   * misalign it and every value after it.
   */
  protected GoodsInfoBean(Parcel in) {
    RealPrice = in.readInt();
    Cost = in.readInt();
    creationtime = in.readString();
    registernum = in.readInt();
    registersum = in.readInt();
    openvipnum = in.readInt();
    openvipsum = in.readInt();
    pagenum = in.readInt();
    pigeonmoney = in.readInt();
    amt = in.readInt();
    backpackid = in.readString();
    prizenum = in.readInt();
    goodsnum = in.readInt();
    goodsid = in.readString();
    // goodsmoney is the only double field. This readDouble pairs with the writeDouble at the same
    // position in writeToParcel.
    goodsmoney = in.readDouble();
    goodsimg = in.readString();
    goodsname = in.readString();
    goodsdetails = in.readString();
    obtainmethod = in.readString();
    expirationdate = in.readString();
    isexchange = in.readString();
    orderid = in.readString();
    exchangetype = in.readString();
    httpurl = in.readString();
    phone = in.readString();
  }

  /**
   * Strings may be null, because Parcel.writeString records null and readString returns it, so
   * unset fields survive the round trip as null rather than as empty text. flags is not used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(RealPrice);
    dest.writeInt(Cost);
    dest.writeString(creationtime);
    dest.writeInt(registernum);
    dest.writeInt(registersum);
    dest.writeInt(openvipnum);
    dest.writeInt(openvipsum);
    dest.writeInt(pagenum);
    dest.writeInt(pigeonmoney);
    dest.writeInt(amt);
    dest.writeString(backpackid);
    dest.writeInt(prizenum);
    dest.writeInt(goodsnum);
    dest.writeString(goodsid);
    dest.writeDouble(goodsmoney);
    dest.writeString(goodsimg);
    dest.writeString(goodsname);
    dest.writeString(goodsdetails);
    dest.writeString(obtainmethod);
    dest.writeString(expirationdate);
    dest.writeString(isexchange);
    dest.writeString(orderid);
    dest.writeString(exchangetype);
    // httpurl and phone are written last, so any field added after them must also be read after
    // phone in the constructor.
    dest.writeString(httpurl);
    dest.writeString(phone);
  }

  /**
   * Zero means no file descriptors are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this public static field by name when unparcelling. createFromParcel delegates
   * to the protected constructor, and newArray returns an array of nulls.
   */
  public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
    @Override
    public GoodsInfoBean createFromParcel(Parcel in) {
      return new GoodsInfoBean(in);
    }

    @Override
    public GoodsInfoBean[] newArray(int size) {
      return new GoodsInfoBean[size];
    }
  };

  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public String getHttpurl() {
    return httpurl;
  }

  public void setHttpurl(String httpurl) {
    this.httpurl = httpurl;
  }

  public int getRealPrice() {
    return RealPrice;
  }

  /**
   * The parameter shadows the field of the same name, so the this. qualifier is required; without
   * it the assignment would only change the parameter.
   */
  public void setRealPrice(int RealPrice) {
    this.RealPrice = RealPrice;
  }

  public int getCost() {
    return Cost;
  }

  public void setCost(int Cost) {
    this.Cost = Cost;
  }

  public String getCreationtime() {
    return creationtime;
  }

  public void setCreationtime(String creationtime) {
    this.creationtime = creationtime;
  }

  public int getRegisternum() {
    return registernum;
  }

  public void setRegisternum(int registernum) {
    this.registernum = registernum;
  }

  public int getRegistersum() {
    return registersum;
  }

  public void setRegistersum(int registersum) {
    this.registersum = registersum;
  }

  public int getOpenvipnum() {
    return openvipnum;
  }

  public void setOpenvipnum(int openvipnum) {
    this.openvipnum = openvipnum;
  }

  public int getOpenvipsum() {
    return openvipsum;
  }

  public void setOpenvipsum(int openvipsum) {
    this.openvipsum = openvipsum;
  }

  public int getPagenum() {
    return pagenum;
  }

  public void setPagenum(int pagenum) {
    this.pagenum = pagenum;
  }

  public int getPigeonmoney() {
    return pigeonmoney;
  }

  public void setPigeonmoney(int pigeonmoney) {
    this.pigeonmoney = pigeonmoney;
  }

  public int getAmt() {
    return amt;
  }

  public void setAmt(int amt) {
    this.amt = amt;
  }

  public String getBackpackid() {
    return backpackid;
  }

  public void setBackpackid(String backpackid) {
    this.backpackid = backpackid;
  }

  public String getGoodsid() {
    return goodsid;
  }

  public void setGoodsid(String goodsid) {
    this.goodsid = goodsid;
  }

  public int getPrizenum() {
    return prizenum;
  }

  public void setPrizenum(int prizenum) {
    this.prizenum = prizenum;
  }

  public int getGoodsnum() {
    return goodsnum;
  }

  public void setGoodsnum(int goodsnum) {
    this.goodsnum = goodsnum;
  }

  public String getObtainmethod() {
    return obtainmethod;
  }

  public void setObtainmethod(String obtainmethod) {
    this.obtainmethod = obtainmethod;
  }

  public String getExpirationdate() {
    return expirationdate;
  }

  public void setExpirationdate(String expirationdate) {
    this.expirationdate = expirationdate;
  }

  public String getGoodsname() {
    return goodsname;
  }

  public void setGoodsname(String goodsname) {
    this.goodsname = goodsname;
  }

  public String getGoodsimg() {
    return goodsimg;
  }

  public void setGoodsimg(String goodsimg) {
    this.goodsimg = goodsimg;
  }

  public String getGoodsdetails() {
    return goodsdetails;
  }

  public void setGoodsdetails(String goodsdetails) {
    this.goodsdetails = goodsdetails;
  }

  public String getIsexchange() {
    return isexchange;
  }

  public void setIsexchange(String isexchange) {
    this.isexchange = isexchange;
  }

  /**
   * Returned as a double, so a value like 12.5 keeps its fraction, whereas RealPrice and Cost hold
   * only whole numbers.
   */
  public double getGoodsmoney() {
    return goodsmoney;
  }

  public void setGoodsmoney(double goodsmoney) {
    this.goodsmoney = goodsmoney;
  }

  public String getOrderid() {
    return orderid;
  }

  public void setOrderid(String orderid) {
    this.orderid = orderid;
  }

  public String getExchangetype() {
    return exchangetype;
  }

  public void setExchangetype(String exchangetype) {
    this.exchangetype = exchangetype;
  }
}
