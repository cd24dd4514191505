/*
 * Plain holder for a QQ login result. The status, message and openId fields sit alongside profile
 * fields such as gender, location, year, VIP flags, nickname and several figure URLs. Every field
 * is a String, and every getter and setter maps null to "". Reads therefore never return null,
 * even for fields that were never set.
 */
package com.lorletro.xinge.common.bean;

/**
 * Values with a numeric or yes/no sense are also kept as text, so any comparison has to be made on
 * the string form.
 */
public class QQLoginBean {

	/**
	 * ret is a String, so a status check must compare text, for example "0".equals(getRet()), not
	 * an int.
	 */
	private String ret;
	private String msg;
	/**
	 * openId is declared here, but its accessors are the last pair in the class.
	 */
	private String openId;
	private String is_lost;
	private String gender;
	private String is_yellow_vip;
	private String city;
	private String year;
	private String level;
	private String figureurl_2;
	private String figureurl_1;
	private String gender_type;
	private String is_yellow_year_vip;
	private String province;
	private String constellation;
	private String figureurl;
	private String figureurl_type;
	private String figureurl_qq;
	private String nickname;
	private String yellow_vip_level;
	private String userTags;
	private String figureurl_qq_1;
	private String vip;
	private String figureurl_qq_2;

	/**
	 * The empty constructor leaves every field null; the getters still turn those nulls into "".
	 */
	public QQLoginBean() {
	}

	/**
	 * Each getter repeats the null check because a field that was never set, or was filled without
	 * its setter, can still be null.
	 */
	public String getRet() {
		return ret == null ? "" : ret;
	}

	/**
	 * Each setter stores "" in place of null, so a null passed in reads back as "".
	 */
	public void setRet(String ret) {
		this.ret = ret == null ? "" : ret;
	}

	public String getMsg() {
		return msg == null ? "" : msg;
	}

	public void setMsg(String msg) {
		this.msg = msg == null ? "" : msg;
	}

	/**
	 * Flag-like fields such as is_lost are strings, and an absent flag reads as "", not as a false
	 * value.
	 */
	public String getIs_lost() {
		return is_lost == null ? "" : is_lost;
	}

	public void setIs_lost(String is_lost) {
		this.is_lost = is_lost == null ? "" : is_lost;
	}

	public String getGender() {
		return gender == null ? "" : gender;
	}

	public void setGender(String gender) {
		this.gender = gender == null ? "" : gender;
	}

	public String getIs_yellow_vip() {
		return is_yellow_vip == null ? "" : is_yellow_vip;
	}

	public void setIs_yellow_vip(String is_yellow_vip) {
		this.is_yellow_vip = is_yellow_vip == null ? "" : is_yellow_vip;
	}

	public String getCity() {
		return city == null ? "" : city;
	}

	public void setCity(String city) {
		this.city = city == null ? "" : city;
	}

	public String getYear() {
		return year == null ? "" : year;
	}

	public void setYear(String year) {
		this.year = year == null ? "" : year;
	}

	public String getLevel() {
		return level == null ? "" : level;
	}

	public void setLevel(String level) {
		this.level = level == null ? "" : level;
	}

	/**
	 * The figure URL fields are independent strings; none falls back to another when empty, so a
	 * caller picking an avatar must check each one itself.
	 */
	public String getFigureurl_2() {
		return figureurl_2 == null ? "" : figureurl_2;
	}

	public void setFigureurl_2(String figureurl_2) {
		this.figureurl_2 = figureurl_2 == null ? "" : figureurl_2;
	}

	public String getFigureurl_1() {
		return figureurl_1 == null ? "" : figureurl_1;
	}

	public void setFigureurl_1(String figureurl_1) {
		this.figureurl_1 = figureurl_1 == null ? "" : figureurl_1;
	}

	public String getGender_type() {
		return gender_type == null ? "" : gender_type;
	}

	public void setGender_type(String gender_type) {
		this.gender_type = gender_type == null ? "" : gender_type;
	}

	public String getIs_yellow_year_vip() {
		return is_yellow_year_vip == null ? "" : is_yellow_year_vip;
	}

	public void setIs_yellow_year_vip(String is_yellow_year_vip) {
		this.is_yellow_year_vip = is_yellow_year_vip == null ? "" : is_yellow_year_vip;
	}

	public String getProvince() {
		return province == null ? "" : province;
	}

	public void setProvince(String province) {
		this.province = province == null ? "" : province;
	}

	public String getConstellation() {
		return constellation == null ? "" : constellation;
	}

	public void setConstellation(String constellation) {
		this.constellation = constellation == null ? "" : constellation;
	}

	public String getFigureurl() {
		return figureurl == null ? "" : figureurl;
	}

	public void setFigureurl(String figureurl) {
		this.figureurl = figureurl == null ? "" : figureurl;
	}

	public String getFigureurl_type() {
		return figureurl_type == null ? "" : figureurl_type;
	}

	public void setFigureurl_type(String figureurl_type) {
		this.figureurl_type = figureurl_type == null ? "" : figureurl_type;
	}

	public String getFigureurl_qq() {
		return figureurl_qq == null ? "" : figureurl_qq;
	}

	public void setFigureurl_qq(String figureurl_qq) {
		this.figureurl_qq = figureurl_qq == null ? "" : figureurl_qq;
	}

	/**
	 * An absent nickname reads as "", so an emptiness check is needed before display.
	 */
	public String getNickname() {
		return nickname == null ? "" : nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname == null ? "" : nickname;
	}

	public String getYellow_vip_level() {
		return yellow_vip_level == null ? "" : yellow_vip_level;
	}

	public void setYellow_vip_level(String yellow_vip_level) {
		this.yellow_vip_level = yellow_vip_level == null ? "" : yellow_vip_level;
	}

	public String getUserTags() {
		return userTags == null ? "" : userTags;
	}

	public void setUserTags(String userTags) {
		this.userTags = userTags == null ? "" : userTags;
	}

	public String getFigureurl_qq_1() {
		return figureurl_qq_1 == null ? "" : figureurl_qq_1;
	}

	public void setFigureurl_qq_1(String figureurl_qq_1) {
		this.figureurl_qq_1 = figureurl_qq_1 == null ? "" : figureurl_qq_1;
	}

	public String getVip() {
		return vip == null ? "" : vip;
	}

	public void setVip(String vip) {
		this.vip = vip == null ? "" : vip;
	}

	public String getFigureurl_qq_2() {
		return figureurl_qq_2 == null ? "" : figureurl_qq_2;
	}

	public void setFigureurl_qq_2(String figureurl_qq_2) {
		this.figureurl_qq_2 = figureurl_qq_2 == null ? "" : figureurl_qq_2;
	}

	/**
	 * Reads the field through this. but behaves like every other getter, returning "" for null.
	 */
	public String getOpenId() {
		return this.openId == null ? "" : this.openId;
	}

	/**
	 * The same null-to-"" rule applies, so an openId set to null later reads as "".
	 */
	public void setOpenId(String openId) {
		this.openId = openId == null ? "" : openId;
	}
}
