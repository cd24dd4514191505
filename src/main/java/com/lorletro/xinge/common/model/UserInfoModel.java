/*
 * Holds a user's account, profile, game and room state as one Serializable object. Most String
 * getters return "" when the stored value is null or empty, through TextUtils.isEmpty, so callers
 * can use the result without a null check. Setters store whatever they receive, including null.
 * Rooms is the exception: it is turned into "" on both set and get. Integer fields are never null
 * and read 0 until set.
 */
package com.lorletro.xinge.common.model;

import android.text.TextUtils;

import java.io.Serializable;

public class UserInfoModel implements Serializable {
    //0UID 用户ID
    private int UID;
    //1UserAccount
    private String UserAccount;
    //2UserPassword 用户密码
    private String UserPassword;
    //3img    用户头像图片路径
    private String img;
    //4Sex   用户性别
    private String Sex;
    //5address   用户地址
    private String address;
    //6phone  用户电话
    private String phone;
    //7nickname  用户昵称
    private String nickname;
    //8addtime 创建时间
    private String addtime;
    //9LoginStateNo  登录状态
    private String LoginStateNo;
    //10MachineNo  游戏机编号

    private String MachineNo;
    //11Integral  游戏积分
    private int Integral;
    //12Experience  游戏经验
    private int Experience;
    //13APPVersion    游戏客户端版本
    private String APPVersion;
    //14LastLoginTime 上次登录时间
    private String LastLoginTime;
    //15OpenID  游戏内openid
    private String OpenID;
    //16SystemVersion    游戏系统版本
    private String SystemVersion;
    //17ThirdPartySource  用户注册来源1:微信注册；2:QQ注册；3:新浪注册 4设备注册  5手机号注册
    private int ThirdPartySource;
    //18Margin    用户保证金
    private int Margin;
    //19Unionid 微信用户唯一id
    private String Unionid;
    //20Token
    private String Token;

    /**
     * Unlike the other Strings, this one is also turned into "" in its setter, so after
     * setRooms(null) the field itself holds "".
     */
    private String Rooms;

    //CID 养鸽俱乐部id
    private int CID;
    //VLSID 场id
    private int VLSID;
    //RID 房间id
    private int RID;
    //ChatroomID 房间id 后台返回的
    private int ChatroomID;
    //GiftTotalPrice 房间收到的礼物现金值
    private int GiftTotalPrice;
    //PigeonMoney 最新鸽币

    private int PigeonMoney;

    public int getUID() {
        return UID;
    }

    public void setUID(int UID) {
        this.UID = UID;
    }

    public String getUserAccount() {
        // Null and "" both return "", so an empty account and an unset one look the same to
        // callers.
        return TextUtils.isEmpty(UserAccount) ? "" : UserAccount;
    }

    public void setUserAccount(String userAccount) {
        // Stores the argument as is; the null-to-"" conversion happens only on read.
        UserAccount = userAccount;
    }

    public String getUserPassword() {
        // Same null-to-"" rule as getUserAccount.
        return TextUtils.isEmpty(UserPassword) ? "" : UserPassword;
    }

    public void setUserPassword(String userPassword) {
        UserPassword = userPassword;
    }

    public String getImg() {
        return TextUtils.isEmpty(img) ? "" : img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSex() {
        // Sex is a String here, unlike the int Sex in UserInfoBean, and reads "" when unset.
        return TextUtils.isEmpty(Sex) ? "" : Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return TextUtils.isEmpty(phone) ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return TextUtils.isEmpty(nickname) ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAddtime() {
        // Returned as the stored text with no date parsing; "" when unset.
        return TextUtils.isEmpty(addtime) ? "" : addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getLoginStateNo() {
        return TextUtils.isEmpty(LoginStateNo) ? "" : LoginStateNo;
    }

    public void setLoginStateNo(String loginStateNo) {
        LoginStateNo = loginStateNo;
    }

    public String getMachineNo() {
        // Kept as text rather than a number, and read as "" when unset.
        return TextUtils.isEmpty(MachineNo) ? "" : MachineNo;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public int getIntegral() {
        return Integral;
    }

    public void setIntegral(int integral) {
        Integral = integral;
    }

    public int getExperience() {
        return Experience;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public String getAPPVersion() {
        return TextUtils.isEmpty(APPVersion) ? "" : APPVersion;
    }

    public void setAPPVersion(String APPVersion) {
        this.APPVersion = APPVersion;
    }

    public String getLastLoginTime() {
        return TextUtils.isEmpty(LastLoginTime) ? "" : LastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        LastLoginTime = lastLoginTime;
    }

    public String getOpenID() {
        return TextUtils.isEmpty(OpenID) ? "" : OpenID;
    }

    public void setOpenID(String openID) {
        OpenID = openID;
    }

    public String getSystemVersion() {
        return TextUtils.isEmpty(SystemVersion) ? "" : SystemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        SystemVersion = systemVersion;
    }

    public int getThirdPartySource() {
        return ThirdPartySource;
    }

    public void setThirdPartySource(int thirdPartySource) {
        ThirdPartySource = thirdPartySource;
    }

    public int getMargin() {
        return Margin;
    }

    public void setMargin(int margin) {
        Margin = margin;
    }

    public String getUnionid() {
        return TextUtils.isEmpty(Unionid) ? "" : Unionid;
    }

    public void setUnionid(String unionid) {
        Unionid = unionid;
    }

    public String getToken() {
        // Returns "" when no token is stored, so an empty result is the only sign of a missing
        // token.
        return TextUtils.isEmpty(Token) ? "" : Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public int getCID() {
        return CID;
    }

    public void setCID(int CID) {
        this.CID = CID;
    }

    public int getVLSID() {
        return VLSID;
    }

    public void setVLSID(int VLSID) {
        this.VLSID = VLSID;
    }

    public int getRID() {
        return RID;
    }

    public void setRID(int RID) {
        this.RID = RID;
    }

    public int getChatroomID() {
        // Kept separate from RID; both read 0 until set, and setting one does not fill the other.
        return ChatroomID;
    }

    public void setChatroomID(int chatroomID) {
        ChatroomID = chatroomID;
    }

    public int getGiftTotalPrice() {
        return GiftTotalPrice;
    }

    public void setGiftTotalPrice(int giftTotalPrice) {
        GiftTotalPrice = giftTotalPrice;
    }

    public int getPigeonMoney() {
        return PigeonMoney;
    }

    public void setPigeonMoney(int pigeonMoney) {
        PigeonMoney = pigeonMoney;
    }

    public String getRooms() {
        // Guards null only, unlike the TextUtils.isEmpty guards above; the result is the same
        // because "" passes through unchanged.
        return Rooms == null ? "" : Rooms;
    }

    public void setRooms(String rooms) {
        // Null is turned into "" before it is stored, so the field is never null after any
        // setRooms call.
        Rooms = rooms == null ? "" : rooms;
    }
}
