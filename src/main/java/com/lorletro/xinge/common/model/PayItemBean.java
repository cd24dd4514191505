/*
 * Holds one payment option: an amount, a coin count, device type, pay id, and VIP type and name.
 * isInvite marks the option whose VIP type is the fixed invite code.
 */
package com.lorletro.xinge.common.model;

public class PayItemBean {

	private double amt;
	private int pigeonmoney;
	private String devicetype;
	private String payid;
	
	
	/**
	 * An instance constant compared by isInvite.
	 */
	private final String GO_INVITE = "999";

	public double getAmt() {
		return amt;
	}

	public void setAmt(double amt) {
		this.amt = amt;
	}

	public int getPigeonmoney() {
		return pigeonmoney;
	}

	public void setPigeonmoney(int pigeonmoney) {
		this.pigeonmoney = pigeonmoney;
	}

	public String getDevicetype() {
		return devicetype;
	}

	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}

	public String getPayid() {
		return payid;
	}

	public void setPayid(String payid) {
		this.payid = payid;
	}
	
	 private String viptype;


		public String getViptype() {
			return viptype;
		}

		public void setViptype(String viptype) {
			this.viptype = viptype;
		}

	 /**
	  * The constant is the receiver, so a null viptype gives false instead of throwing.
	  */
	 public boolean isInvite() {                   	//999代表去邀请
			return GO_INVITE.equalsIgnoreCase(viptype);
		}

	 private String vipname;

		public String getVipname() {
			return vipname;
		}

		public void setVipname(String vipname) {
			this.vipname = vipname;
		}
	
}
