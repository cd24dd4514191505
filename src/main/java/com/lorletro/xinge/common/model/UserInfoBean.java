/*
 * Holds a user's profile and account fields with plain getters and setters, plus checks that read
 * raw string flags. The type checks compare usertype against codes from UserType without regard to
 * case. The VIP and address-book checks test for "Y", and the game check tests for "1".
 * getThirdPhone scans the nested NameListBean entries for the one tagged "104" and returns its
 * thirdid. No setter validates, so every check must cope with null.
 */
package com.lorletro.xinge.common.model;

import java.util.Iterator;
import java.util.List;

public class UserInfoBean {

    /**
     * nickname : string
     * img :
     * backgroundpath : string
     * address : string
     * phone : string
     * UID : string
     * sessionid : string
     * username : string
     * usertype : U
     * fansnum : 0
     * worksnum : 0
     * isvip : Y
     * labelinfoVOs :
     [
     {
     "labelid":1,
     "labelpath":"",
     "labelname":""
     }
     ]
     * Sex : 0
     * QQopenid : string
     * WXopenid : string
     */

    private String nickname;
    private String img;
    private String backgroundpath;
    private String address;
    private String phone;
    /**
     * UID is a String here, while UserInfoModel keeps UID as an int, so moving it between the two
     * needs a parse.
     */
    private String UID;
    private String sessionid;
    private String username;
    private String usertype;
    private int fansnum;
    private int worksnum;
    /**
     * Raw flag text; isvip() treats "Y" in either case as true.
     */
    private String isvip;
    private String agentid;
    private int Sex;
    private String QQopenid;
    private String WXopenid;
    /**
     * Raw flag text; isOpenGame() treats only the exact text "1" as on.
     */
    private String isshow;
    private String netaccount;
    private String nettoken;
    private String isaddressbook;
    private String idiograph;
    /**
     * Third-party identities for this user; it may be null, which getThirdPhone handles like an
     * empty list.
     */
    private List<NameListBean> nameList;
    private List<CelebrityCerBean> labelinfoVOs;
    private String endtime;

    public int getFansnum() {
        return fansnum;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public int getWorksnum() {
        return worksnum;
    }

    public void setWorksnum(int worksnum) {
        this.worksnum = worksnum;
    }

    public String getBackgroundpath() {
        return backgroundpath;
    }

    public void setBackgroundpath(String backgroundpath) {
        this.backgroundpath = backgroundpath;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the thirdid of the first entry whose thirdtype is "104", or "" when the list is
     * null, empty or has no such entry. For entries with thirdtype "101" and then "104" with
     * thirdid "x", it returns "x".
     */
    public String getThirdPhone() {
        String phone = "";
        if (nameList == null || nameList.size() <= 0) {
            return phone;
        }
        Iterator<NameListBean> iterator = nameList.iterator();
        while (iterator.hasNext()) {
            NameListBean nameListBean = iterator.next();
            // Calling equals on the literal keeps a null thirdtype from throwing; the nested
            // class's private fields are readable here because Java lets the enclosing class reach
            // them.
            if ("104".equals(nameListBean.thirdtype)) {
                // If the matching entry's thirdid is null, the method returns null rather than "".
                phone = nameListBean.thirdid;
                // Stops at the first match, so any later "104" entry is ignored.
                break;
            }
        }
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public boolean isSponsor() {
        // enum2Value gives "C", and equalsIgnoreCase returns false for a null usertype, so an
        // unset type is not a sponsor; "c" also matches.
        return UserType.enum2Value(UserType.SPONSOR).equalsIgnoreCase(usertype);
    }

    public boolean isGeneralUser() {
        // Same comparison against "U"; a null usertype returns false here, even though
        // UserType.value2Enum maps null to GENERALUSER.
        return UserType.enum2Value(UserType.GENERALUSER).equalsIgnoreCase(usertype);
    }

    /**
     * 鸽商
     *
     * @return
     */
    public boolean isPigeonAgent() {
        // Compares against "A" in the same case-insensitive way.
        return UserType.enum2Value(UserType.PIGEONAGENT).equalsIgnoreCase(usertype);
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public boolean isvip() {
        // Named like a getter but returns the read flag: true only for "Y" or "y", and false for
        // null or any other text.
        return "Y".equalsIgnoreCase(isvip);
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public String getUID() {
        return UID;
    }

    public void setUID(String UID) {
        this.UID = UID;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQQopenid() {
        return QQopenid;
    }

    public void setQQopenid(String QQopenid) {
        this.QQopenid = QQopenid;
    }

    public String getWXopenid() {
        return WXopenid;
    }

    public void setWXopenid(String WXopenid) {
        this.WXopenid = WXopenid;
    }

    /**
     * 0:游戏不显示 1:显示
     */
    public String getIsshow() {
        return isshow;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    public boolean isOpenGame() {
        // Exact match on "1": null, "0" and " 1" all return false.
        return "1".equals(isshow);
    }

    public String getNetaccount() {
        return netaccount;
    }

    public void setNetaccount(String netaccount) {
        this.netaccount = netaccount;
    }

    public String getNettoken() {
        return nettoken;
    }

    public void setNettoken(String nettoken) {
        this.nettoken = nettoken;
    }

    public String getIsaddressbook() {
        return isaddressbook;
    }

    public void setIsaddressbook(String isaddressbook) {
        this.isaddressbook = isaddressbook;
    }

    public boolean isShowIMSponsor() {
        // True only when isaddressbook equals "Y" ignoring case; null gives false.
        return "Y".equalsIgnoreCase(isaddressbook);
    }

    public String getIdiograph() {
        return idiograph;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public List<NameListBean> getNameList() {
        return nameList;
    }

    public void setNameList(List<NameListBean> nameList) {
        this.nameList = nameList;
    }

    public List<CelebrityCerBean> getLabelinfoVOs() {
        return labelinfoVOs;
    }

    public void setLabelinfoVOs(List<CelebrityCerBean> labelinfoVOs) {
        this.labelinfoVOs = labelinfoVOs;
    }

    /**
     * One third-party identity entry; getThirdPhone reads its fields directly as well as through
     * these accessors.
     */
    public static class NameListBean{
        /**
         * thirdname	string
         * 第三方别名
         * thirdtype	string
         * 第三方标识
         * 104  手机号注册
         * thirdid	string
         * 第三方id
         */
        private String thirdid;
        private String thirdname;
        private String thirdtype;

        public String getThirdtype() {
            return thirdtype;
        }

        public void setThirdtype(String thirdtype) {
            this.thirdtype = thirdtype;
        }

        public String getThirdname() {
            return thirdname;
        }

        public void setThirdname(String thirdname) {
            this.thirdname = thirdname;
        }

        public String getThirdid() {
            return thirdid;
        }

        public void setThirdid(String thirdid) {
            this.thirdid = thirdid;
        }
    }
}
