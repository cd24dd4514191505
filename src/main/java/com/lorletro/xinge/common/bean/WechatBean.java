/*
 * Plain holder for WeChat user profile data: the country, unionid, province, city, openid, sex,
 * nickname, head image URL, tags, language and privilege fields. Every field is a String, and each
 * getter and setter maps null to "", so no read returns null. The class declares no constructor,
 * so the default one leaves all fields null until they are set.
 */
package com.lorletro.xinge.common.bean;

public class WechatBean {

    private String country;
    private String unionid;
    private String province;
    private String city;
    private String openid;
    /**
     * sex is kept as text; compare it as a string, not a number.
     */
    private String sex;
    private String nickname;
    private String headimgurl;
    private String userTags;
    private String language;
    private String privilege;

    /**
     * Each getter checks for null because fields set by something other than their setter can
     * still be null.
     */
    public String getCountry() {
        return country == null ? "" : country;
    }

    /**
     * Each setter stores "" for null, so clearing a field with null reads back as "".
     */
    public void setCountry(String country) {
        this.country = country == null ? "" : country;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid == null ? "" : unionid;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    /**
     * openid and unionid are separate fields with no link between them; setting one leaves the
     * other unchanged.
     */
    public String getOpenid() {
        return openid == null ? "" : openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid == null ? "" : openid;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex == null ? "" : sex;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    /**
     * An empty head image URL reads as "", so callers loading an image should check for it first.
     */
    public String getHeadimgurl() {
        return headimgurl == null ? "" : headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl == null ? "" : headimgurl;
    }

    public String getUserTags() {
        return userTags == null ? "" : userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags == null ? "" : userTags;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public void setLanguage(String language) {
        this.language = language == null ? "" : language;
    }

    public String getPrivilege() {
        return privilege == null ? "" : privilege;
    }

    /**
     * privilege is a single String; any list form has to be parsed out of it by the caller.
     */
    public void setPrivilege(String privilege) {
        this.privilege = privilege == null ? "" : privilege;
    }
}
