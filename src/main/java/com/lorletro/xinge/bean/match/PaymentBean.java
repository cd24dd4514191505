/*
 * Describes one fee item for a match: amounts, time window, rule and type ids, regulation link and
 * two Y/N flags. It moves between Android components as a Parcelable, so the Parcel constructor
 * and writeToParcel must read and write the same 22 values in the same order. isTurnon and
 * isMandatorySel turn the finatype and mandatorySel strings into booleans, where only "Y" in
 * either case counts as true. Every other member is a plain accessor.
 */
package com.lorletro.xinge.bean.match;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 
 * @Description:赛事完费
 *
 */
public class PaymentBean implements Parcelable {
	/**
	 * ciid and riid are ints, while sid is a String.
	 */
	private int ciid;
	private String sid;
	private int riid;
	private String finaid;//赛事费用规则ID
	private String finaname;//赛事费用规则名称
	private String addtime;
	private String starttime;//开始时间
	private String endtime;//截止时间
	private String tradingid;//赛事费用种类ID
	private String tradingtext;//赛事费用种类
	/**
	 * Amounts are doubles, so values like 0.1 are not stored exactly; an unset amount reads as
	 * 0.0.
	 */
	private double paymoney;//赛事费用
	private double chanyuamount;
	private String checktype;
	private String pigeonmaster;
	private String masterid;// 用户ID
	private String finatype;// 开关 N 不可开 Y可开 
	private String finatext;//内容说明
	private String regulatiourl;//规程地址
	private String regulatiotitle;//规程标题
	private String funcid;//功能ID
	private String finaruletype;//赛事费用类型

	private String mandatorySel;// 是否必选项，Y:是 N :不是


	/**
	 * Empty constructor for building an instance field by field through the setters.
	 */
	public PaymentBean() {
	}


	/**
	 * Parcel order differs from field declaration order: finatype comes before tradingid, masterid
	 * follows tradingid, and both doubles are read only after the last rule string, with
	 * mandatorySel last. It must mirror writeToParcel step for step, because a Parcel has no field
	 * names and any mismatch shifts every later value.
	 */
	protected PaymentBean(Parcel in) {
		ciid = in.readInt();
		sid = in.readString();
		riid = in.readInt();
		finaid = in.readString();
		finaname = in.readString();
		addtime = in.readString();
		starttime = in.readString();
		endtime = in.readString();
		finatype = in.readString();
		tradingid = in.readString();
		masterid = in.readString();
		tradingtext = in.readString();
		checktype = in.readString();
		pigeonmaster = in.readString();
		finatext = in.readString();
		regulatiourl = in.readString();
		regulatiotitle = in.readString();
		funcid = in.readString();
		finaruletype = in.readString();
		paymoney = in.readDouble();
		chanyuamount = in.readDouble();
		mandatorySel = in.readString();
	}

	/**
	 * Writes ints first, then the strings, then paymoney and chanyuamount as doubles, then
	 * mandatorySel; the Parcel constructor reads them back in this exact sequence.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(ciid);
		dest.writeString(sid);
		dest.writeInt(riid);
		dest.writeString(finaid);
		dest.writeString(finaname);
		dest.writeString(addtime);
		dest.writeString(starttime);
		dest.writeString(endtime);
		dest.writeString(finatype);
		dest.writeString(tradingid);
		dest.writeString(masterid);
		dest.writeString(tradingtext);
		dest.writeString(checktype);
		dest.writeString(pigeonmaster);
		dest.writeString(finatext);
		dest.writeString(regulatiourl);
		dest.writeString(regulatiotitle);
		dest.writeString(funcid);
		dest.writeString(finaruletype);
		dest.writeDouble(paymoney);
		dest.writeDouble(chanyuamount);
		dest.writeString(mandatorySel);
	}

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android finds this field by the exact name CREATOR when it rebuilds PaymentBean objects or
	 * arrays from a Parcel.
	 */
	public static final Creator<PaymentBean> CREATOR = new Creator<PaymentBean>() {
		@Override
		public PaymentBean createFromParcel(Parcel in) {
			return new PaymentBean(in);
		}

		@Override
		public PaymentBean[] newArray(int size) {
			return new PaymentBean[size];
		}
	};

	public String getFinaruletype() {
		return finaruletype;
	}

	public void setFinaruletype(String finaruletype) {
		this.finaruletype = finaruletype;
	}

	public String getFuncid() {
		return funcid;
	}

	public void setFuncid(String funcid) {
		this.funcid = funcid;
	}

	public String getFinatext() {
		return finatext;
	}

	public void setFinatext(String finatext) {
		this.finatext = finatext;
	}

	public String getRegulatiourl() {
		return regulatiourl;
	}

	public void setRegulatiourl(String regulatiourl) {
		this.regulatiourl = regulatiourl;
	}

	public String getRegulatiotitle() {
		return regulatiotitle;
	}

	public void setRegulatiotitle(String regulatiotitle) {
		this.regulatiotitle = regulatiotitle;
	}

	public int getCiid() {
		return ciid;
	}

	public void setCiid(int ciid) {
		this.ciid = ciid;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public int getRiid() {
		return riid;
	}

	public void setRiid(int riid) {
		this.riid = riid;
	}

	public String getFinaid() {
		return finaid;
	}

	public void setFinaid(String finaid) {
		this.finaid = finaid;
	}

	public String getFinaname() {
		return finaname;
	}

	public void setFinaname(String finaname) {
		this.finaname = finaname;
	}

	public String getAddtime() {
		return addtime;
	}

	public void setAddtime(String addtime) {
		this.addtime = addtime;
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getTradingid() {
		return tradingid;
	}

	public void setTradingid(String tradingid) {
		this.tradingid = tradingid;
	}

	public String getPigeonmaster() {
		return pigeonmaster;
	}

	public void setPigeonmaster(String pigeonmaster) {
		this.pigeonmaster = pigeonmaster;
	}

	public String getChecktype() {
		return checktype;
	}

	public void setChecktype(String checktype) {
		this.checktype = checktype;
	}

	public String getMasterid() {
		return masterid;
	}

	public void setMasterid(String masterid) {
		this.masterid = masterid;
	}

	public String getFinatype() {
		return finatype;
	}

	public void setFinatype(String finatype) {
		this.finatype = finatype;
	}
	
	/**
	 * Compares with "Y" ignoring case: "y" gives true, while "N", null or "" give false, so a
	 * missing flag is treated as off.
	 */
	public boolean isTurnon(){
		return "Y".equalsIgnoreCase(this.finatype);
	}

	public String getTradingtext() {
		return tradingtext;
	}

	public void setTradingtext(String tradingtext) {
		this.tradingtext = tradingtext;
	}

	/**
	 * Returned as the raw double; any rounding for display is left to the caller.
	 */
	public double getPaymoney() {
		return paymoney;
	}

	public void setPaymoney(double paymoney) {
		this.paymoney = paymoney;
	}

	public double getChanyuamount() {
		return chanyuamount;
	}

	public void setChanyuamount(double chanyuamount) {
		this.chanyuamount = chanyuamount;
	}

	public void setMandatorySel(String mandatorySel) {
		this.mandatorySel = mandatorySel;
	}

	/**
	 * Returns the raw string; isMandatorySel below gives the boolean view of the same field.
	 */
	public String getMandatorySel() {
		return mandatorySel;
	}

	/**
	 * True only for "Y" or "y"; null, "N" and anything else make the item optional.
	 */
	public boolean isMandatorySel() {
		return "Y".equalsIgnoreCase(this.mandatorySel);
	}
}
