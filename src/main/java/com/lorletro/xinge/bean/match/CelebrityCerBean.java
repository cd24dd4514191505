/*
 * Holds one label the user may hold and reports two Y/N flags as booleans: whether the user
 * already has it and whether it is lit and usable.
 */
package com.lorletro.xinge.bean.match;

public class CelebrityCerBean {
	private String labelid;//标签ID
	private String labelrela;//标签关联表
	private String ishave;//是否显示Y显示N不显示（判断用户是否领取）
	private String ispass;//是否点亮（N不可用）Y可用
	private String labelname;//标签名称
	public String getLabelid() {
		return labelid;
	}
	public void setLabelid(String labelid) {
		this.labelid = labelid;
	}
	public String getLabelrela() {
		return labelrela;
	}
	public void setLabelrela(String labelrela) {
		this.labelrela = labelrela;
	}
	public String getIspass() {
		return ispass;
	}
	public void setIspass(String ispass) {
		this.ispass = ispass;
	}
	public String getLabelname() {
		return labelname;
	}
	public void setLabelname(String labelname) {
		this.labelname = labelname;
	}
	public String getIshave() {
		return ishave;
	}
	public void setIshave(String ishave) {
		this.ishave = ishave;
	}
	
	/**
	 * True only when ishave equals "Y" ignoring case, so "y" counts as true while "N", null or any
	 * other text gives false.
	 */
	public boolean isHaved() {
		return "Y".equalsIgnoreCase(this.ishave);
	}
	
	/**
	 * Same test on ispass: "Y" or "y" gives true, and null gives false without an exception
	 * because the literal is on the left.
	 */
	public boolean isPassed(){
		return "Y".equalsIgnoreCase(this.ispass);
	}
}
