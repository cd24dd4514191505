/*
 * Serializable dialog list row. Its display text is fixed at construction, it has an optional
 * string ID, and its int picture resource stays 0 until set.
 */
package com.lorletro.xinge.common.bean;

import java.io.Serializable;

public class DialogListItemBean implements Serializable {

	private CharSequence textInfo;
	private String textInfoId;
	private int picRes;

	public DialogListItemBean(CharSequence textInfo) {
		this.textInfo = textInfo;
	}

	public CharSequence getTextInfo() {
		return textInfo;
	}

	public String getTextInfoId() {
		return textInfoId;
	}

	public void setTextInfoId(String textInfoId) {
		this.textInfoId = textInfoId;
	}

	public int getPicRes() {
		return picRes;
	}

	public void setPicRes(int picRes) {
		this.picRes = picRes;
	}
}
