/*
 * Models one club or athlete profile: social counters, follow and read flags, season data, and
 * lists of entries and labels. It can travel between Android components both as a Parcelable and
 * as a Serializable. The Parcel constructor and writeToParcel walk the same fields in the same
 * order with matching types, so a new parcelled field must go at the same position in both.
 * Y/N-style and code flags are kept as raw strings and read through boolean helpers that compare
 * case-insensitively. Paired setters such as setmFriend and setmFocus write "Y" or "N" back.
 */
package com.lorletro.xinge.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorletro.xinge.common.model.CelebrityCerBean;

import java.io.Serializable;
import java.util.List;

public class ClubBean implements Parcelable, Serializable {
    /**
     * 背景信息
     */
    private String backgroundpath;
    /**
     * 比赛状态
     */
    private String gamestate;
    /**
     * Parcelled near the end with codename before codevalue, the reverse of their declaration
     * order. Only the shared order of the two Parcel methods matters.
     */
    private String codevalue;
    private String codename;
    /**
     * 俱乐部编号
     */
    private int ciid;
    /**
     * 社长
     */
    private String pigeonmaster;
    /**
     * 社长编号
     */
    private String sid;
    /**
     * 俱乐部（运动员）名称
     */
    private String ciclubname;
    /**
     * 运动员昵称
     */
    private String nickname;
    /**
     * 俱乐部（运动员）头像
     */
    private String logopath;
    /**
     * 网易token
     */
    private String nettoken;
    /**
     * 网易账号
     */
    private String netaccount;
    /**
     * 已关注 Y: 是 N :否
     */
    private String isfriend;
    /**
     * 关注类型
     */
    private String focustype;
    /**
     * 关注数
     */
    private int focusnum;
    /**
     * 点赞数
     */
    private int likenum;
    /**
     * 是否有新信息 Y：有
     */
    private String isread;
    /**
     * 接收到新消息的时间
     */
    private String newtime;
    /**
     * 新闻类型
     */
    private String newstype;
    /**
     * 新闻内容
     */
    private String newstext;
    /**
     * 省份
     */
    private String ciprovice;
    /**
     * 赛季名称
     */
    private String seasonname;
    /**
     * 赛季年度
     */
    private String seasonyear;
    /**
     * 用户登录名
     */
    private String username;
    /**
     * 代理人编号
     */
    private String agentid;
    /**
     * 电话
     */
    private String phone;
    /**
     * 头像路径
     */
    private String img;
    /**
     * 距离
     */
    private String distance;
    /**
     * 俱乐部类型(场地类型)
     */
    private String clubtype;
    /**
     * 用户类型
     */
    private String usertype;
    /**
     * 详细地址
     */
    private String address;
    /**
     * 粉丝数
     */
    private int fansnum;
    /**
     * Neither field has a server-style flag helper. They are parcelled as a byte and an int
     * between codevalue and isfocus.
     */
    private boolean isOwnership;
    private int ownershipSrc;
    /**
     * 个性签名 :
     */
    private String idiograph;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 用户关注情况（是否已关注：Y:是 N:否)
     */
    private String isfocus;
    /**
     * 链接到网页
     */
    private String linkurl;
    /**
     * 搜藏数目
     */
    private String collectpigeonnum;
    /**
     * 打赏数目
     */
    private String payentrynum;
    /**
     * 省份
     */
    private String province;
    /**
     * 是否选中
     */
    private boolean isChecked;
    /**
     * 动态数目
     */
    private int worksnum;

    /**
     * All strings start null, counters start at 0 and flags start false, ready for code that fills
     * fields through the setters.
     */
    public ClubBean() {
    }

    /**
     * Rebuilds an instance by reading fields in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so reading one slot out of step shifts every later value. For
     * example, swapping the focusnum and likenum reads would silently exchange the two counts.
     */
    protected ClubBean(Parcel in) {
        ciid = in.readInt();
        sid = in.readString();
        ciclubname = in.readString();
        pigeonmaster = in.readString();
        nettoken = in.readString();
        netaccount = in.readString();
        logopath = in.readString();
        // useravatar, noticetitle, addtime, isfame, shedtype and labelrela are declared further
        // down the class. They still occupy these fixed parcel positions.
        useravatar = in.readString();
        isfriend = in.readString();
        focustype = in.readString();
        focusnum = in.readInt();
        likenum = in.readInt();
        isread = in.readString();
        newtime = in.readString();
        noticetitle = in.readString();
        addtime = in.readString();
        newstype = in.readString();
        newstext = in.readString();
        ciprovice = in.readString();
        seasonname = in.readString();
        seasonyear = in.readString();
        username = in.readString();
        agentid = in.readString();
        nickname = in.readString();
        phone = in.readString();
        img = in.readString();
        distance = in.readString();
        clubtype = in.readString();
        usertype = in.readString();
        address = in.readString();
        fansnum = in.readInt();
        isfame = in.readString();
        shedtype = in.readString();
        labelrela = in.readString();
        pinyin = in.readString();
        idiograph = in.readString();
        codename = in.readString();
        codevalue = in.readString();
        // A boolean comes back true for any non-zero byte. writeToParcel writes 1 or 0.
        isOwnership = in.readByte() != 0;
        ownershipSrc = in.readInt();
        isfocus = in.readString();
        linkurl = in.readString();
        collectpigeonnum = in.readString();
        payentrynum = in.readString();
        province = in.readString();
        isChecked = in.readByte() != 0;
        worksnum = in.readInt();
        // backgroundpath and gamestate fill the last two slots. A field appended after them on
        // both sides keeps the two methods aligned.
        backgroundpath = in.readString();
        gamestate=in.readString();
    }


    /**
     * Writes fields in the sequence the Parcel constructor reads them: ints with writeInt,
     * booleans as one byte, everything else as strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ciid);
        dest.writeString(sid);
        dest.writeString(ciclubname);
        dest.writeString(pigeonmaster);
        dest.writeString(nettoken);
        dest.writeString(netaccount);
        dest.writeString(logopath);
        dest.writeString(useravatar);
        dest.writeString(isfriend);
        dest.writeString(focustype);
        dest.writeInt(focusnum);
        dest.writeInt(likenum);
        dest.writeString(isread);
        dest.writeString(newtime);
        dest.writeString(noticetitle);
        dest.writeString(addtime);
        dest.writeString(newstype);
        dest.writeString(newstext);
        dest.writeString(ciprovice);
        dest.writeString(seasonname);
        dest.writeString(seasonyear);
        dest.writeString(username);
        dest.writeString(agentid);
        dest.writeString(nickname);
        dest.writeString(phone);
        dest.writeString(img);
        dest.writeString(distance);
        dest.writeString(clubtype);
        dest.writeString(usertype);
        dest.writeString(address);
        dest.writeInt(fansnum);
        dest.writeString(isfame);
        dest.writeString(shedtype);
        dest.writeString(labelrela);
        dest.writeString(pinyin);
        dest.writeString(idiograph);
        dest.writeString(codename);
        dest.writeString(codevalue);
        dest.writeByte((byte) (isOwnership ? 1 : 0));
        dest.writeInt(ownershipSrc);
        dest.writeString(isfocus);
        dest.writeString(linkurl);
        dest.writeString(collectpigeonnum);
        dest.writeString(payentrynum);
        dest.writeString(province);
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(worksnum);
        dest.writeString(backgroundpath);
        dest.writeString(gamestate);
    }

    /**
     * A gamestate of "P" or "p" makes this true. null or any other value gives false.
     */
    public boolean isProcessing(){
        return "P".equalsIgnoreCase(gamestate);
    }
    /**
     * Likewise, "F" in either case makes this true. A gamestate that is neither P nor F makes both
     * isProcessing and isEnd false.
     */
    public boolean isEnd(){
        return "F".equalsIgnoreCase(gamestate);
    }
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild ClubBean objects from a Parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<ClubBean> CREATOR = new Creator<ClubBean>() {
        @Override
        public ClubBean createFromParcel(Parcel in) {
            return new ClubBean(in);
        }

        @Override
        public ClubBean[] newArray(int size) {
            return new ClubBean[size];
        }
    };

    public String getGamestate() {
        return gamestate;
    }

    public void setGamestate(String gamestate) {
        this.gamestate = gamestate;
    }

    public String getBackgroundpath() {
        return backgroundpath;
    }

    public void setBackgroundpath(String backgroundpath) {
        this.backgroundpath = backgroundpath;
    }

    public int getWorksnum() {
        return worksnum;
    }

    public void setWorksnum(int worksnum) {
        this.worksnum = worksnum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    private String useravatar;

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getCollectpigeonnum() {
        return collectpigeonnum;
    }

    public void setCollectpigeonnum(String collectpigeonnum) {
        this.collectpigeonnum = collectpigeonnum;
    }

    public String getPayentrynum() {
        return payentrynum;
    }

    public void setPayentrynum(String payentrynum) {
        this.payentrynum = payentrynum;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getCodename() {
        return codename;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public String getCodevalue() {
        return codevalue;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public void setFansnum(int fansnum) {
        this.fansnum = fansnum;
    }

    public int getFansnum() {
        return fansnum;
    }

    public int getFocusnum() {
        return focusnum;
    }

    public void setFocusnum(int focusnum) {
        this.focusnum = focusnum;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public String getFocustype() {
        return focustype;
    }

    public void setFocustype(String focustype) {
        this.focustype = focustype;
    }

    public String getIdiograph() {
        return idiograph;
    }

    public void setIdiograph(String idiograph) {
        this.idiograph = idiograph;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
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

    public String getCiclubname() {
        return ciclubname;
    }

    public void setCiclubname(String ciclubname) {
        this.ciclubname = ciclubname;
    }

    public String getPigeonmaster() {
        return pigeonmaster;
    }

    public void setPigeonmaster(String pigeonmaster) {
        this.pigeonmaster = pigeonmaster;
    }

    public String getNettoken() {
        return nettoken;
    }

    public void setNettoken(String nettoken) {
        this.nettoken = nettoken;
    }

    public String getNetaccount() {
        return netaccount;
    }

    public void setNetaccount(String netaccount) {
        this.netaccount = netaccount;
    }

    public String getLogopath() {
        return logopath;
    }

    public void setLogopath(String logopath) {
        this.logopath = logopath;
    }

    public String getIsfriend() {
        return isfriend;
    }

    public void setIsfriend(String isfriend) {
        this.isfriend = isfriend;
    }

    /**
     * True only for "Y" or "y"; null or "N" give false. setmFriend below writes "Y" or "N" back
     * through setIsfriend, so the two stay consistent.
     */
    public boolean ismFriend() {
        return "Y".equalsIgnoreCase(isfriend);
    }

    public void setmFriend(boolean isFriend) {
        setIsfriend(isFriend ? "Y" : "N");
    }

    /**
     * Reads isfocus, not focustype, with the same case-insensitive "Y" test.
     */
    public boolean ismFoccus() {
        return "Y".equalsIgnoreCase(isfocus);
    }

    /**
     * Stores "Y" for true and "N" for false, so ismFoccus afterwards returns exactly the boolean
     * passed in.
     */
    public void setmFocus(boolean isFocus) {
        setIsfocus(isFocus ? "Y" : "N");
    }

    public String getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

    /**
     * isread holds "Y" when there is unread news, so true here means a new message. For example,
     * isread "y" gives true and "N" gives false.
     */
    public boolean isNewMsg() {
        return "Y".equalsIgnoreCase(isread);
    }

    /**
     * The mapping is inverted: setReaded(true) stores "N", after which isNewMsg returns false.
     * setReaded(false) stores "Y".
     */
    public void setReaded(boolean isReaded) {
        setIsread(isReaded ? "N" : "Y");
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getNewtime() {
        return newtime;
    }

    public void setNewtime(String newtime) {
        this.newtime = newtime;
    }

    public String getNewstype() {
        return newstype;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public String getNewstext() {
        return newstext;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public String getCiprovice() {
        return ciprovice;
    }

    public void setCiprovice(String ciprovice) {
        this.ciprovice = ciprovice;
    }

    public String getSeasonname() {
        return seasonname;
    }

    public void setSeasonname(String seasonname) {
        this.seasonname = seasonname;
    }

    public String getSeasonyear() {
        return seasonyear;
    }

    public void setSeasonyear(String seasonyear) {
        this.seasonyear = seasonyear;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAgentid() {
        return agentid;
    }

    public void setAgentid(String agentid) {
        this.agentid = agentid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getClubtype() {
        return clubtype;
    }

    public void setClubtype(String clubtype) {
        this.clubtype = clubtype;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String isfame;

    public String getIsfame() {
        return isfame;
    }

    public void setIsfame(String isfame) {
        this.isfame = isfame;
    }

    /**
     * shedtype is read by the three shed helpers below. labelrela has no helper and is only
     * parcelled and exposed raw.
     */
    private String shedtype;
    private String labelrela;

    public String getShedtype() {
        return shedtype;
    }

    public void setShedtype(String shedtype) {
        this.shedtype = shedtype;
    }

    public String getLabelrela() {
        return labelrela;
    }

    public void setLabelrela(String labelrela) {
        this.labelrela = labelrela;
    }

    /**
     * True for "Y" in any case; null gives false.
     */
    public boolean isFame() {
        return "Y".equalsIgnoreCase(isfame);
    }

    /**
     * The whole string is compared, so "AS", "S" and "A" each match exactly one of these three
     * helpers. For example, "as" makes isSpringAutumnShed true but isSpringShed and isAutumnShed
     * false.
     */
    public boolean isSpringAutumnShed() {
        return "AS".equalsIgnoreCase(shedtype);
    }

    public boolean isSpringShed() {
        return "S".equalsIgnoreCase(shedtype);
    }

    public boolean isAutumnShed() {
        return "A".equalsIgnoreCase(shedtype);
    }

    public boolean isOwnership() {
        return isOwnership;
    }

    public void setOwnership(boolean ownership) {
        isOwnership = ownership;
    }

    public int getOwnershipSrc() {
        return ownershipSrc;
    }

    public void setOwnershipSrc(int ownershipSrc) {
        this.ownershipSrc = ownershipSrc;
    }

    /**
     * Not parcelled: neither writeToParcel nor the Parcel constructor touches this list. A copy
     * made through CREATOR therefore has commlist null.
     */
    private List<CommBean> commlist;

    public List<CommBean> getCommlist() {
        return commlist;
    }

    public void setCommlist(List<CommBean> commlist) {
        this.commlist = commlist;
    }

    /**
     * Also absent from the Parcel. After a Parcelable round-trip, getLabelinfoVOs returns null.
     */
    private List<CelebrityCerBean> labelinfoVOs;

    public List<CelebrityCerBean> getLabelinfoVOs() {
        return labelinfoVOs;
    }

    public void setLabelinfoVOs(List<CelebrityCerBean> labelinfoVOs) {
        this.labelinfoVOs = labelinfoVOs;
    }

    /**
     * noticetitle and addtime are parcelled right after newtime and before newstype, although they
     * are declared here.
     */
    private String noticetitle;

    public String getNoticetitle() {
        return noticetitle;
    }

    public void setNoticetitle(String noticetitle) {
        this.noticetitle = noticetitle;
    }

    private String addtime;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Element type of commlist, holding a show-type code and a cover string. It implements
     * Serializable, which Java serialization of a ClubBean with a non-null commlist needs.
     */
    public static class CommBean implements Serializable {
        private String dyshowtype;
        private String dycover;

        public String getDyshowtype() {
            return dyshowtype;
        }

        public void setDyshowtype(String dyshowtype) {
            this.dyshowtype = dyshowtype;
        }

        /**
         * "V" in either case counts as a video; null or any other code gives false.
         */
        public boolean isVideo() {
            return "V".equalsIgnoreCase(dyshowtype);
        }

        public String getDycover() {
            return dycover;
        }

        public void setDycover(String dycover) {
            this.dycover = dycover;
        }
    }

}
