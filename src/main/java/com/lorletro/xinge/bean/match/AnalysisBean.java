/*
 * Serializable value object for one match analysis entry: its ids, title, link and creation time,
 * read and written only through plain getters and setters.
 */
package com.lorletro.xinge.bean.match;

import java.io.Serializable;

/**
 * 
 * @Description: 获取赛事分析接口 
 *
 */
public class AnalysisBean implements Serializable{
	/**
	 * ciid and riid are ints, so a missing value reads as 0; sid is a String and stays null until
	 * it is set.
	 */
	private int ciid;
	private int riid;
	private String analyid;//鸽子分析ID
	private String analytitle;//鸽子分析标题
	private String analyurl;//鸽子分析地址
	private String creationtime;//创建时间
	private String sid;
	public int getCiid() {
		return ciid;
	}
	public void setCiid(int ciid) {
		this.ciid = ciid;
	}
	public int getRiid() {
		return riid;
	}
	public void setRiid(int riid) {
		this.riid = riid;
	}
	public String getAnalyid() {
		return analyid;
	}
	public void setAnalyid(String analyid) {
		this.analyid = analyid;
	}
	public String getAnalytitle() {
		return analytitle;
	}
	public void setAnalytitle(String analytitle) {
		this.analytitle = analytitle;
	}
	public String getAnalyurl() {
		return analyurl;
	}
	public void setAnalyurl(String analyurl) {
		this.analyurl = analyurl;
	}
	public String getCreationtime() {
		return creationtime;
	}
	public void setCreationtime(String creationtime) {
		this.creationtime = creationtime;
	}
	public String getSid() {
		return sid;
	}
	public void setSid(String sid) {
		this.sid = sid;
	}
	
	
}
