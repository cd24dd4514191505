/*
 * Carries one community post both ways: parsed from list replies and filled in for a new post. Raw
 * fields keep the server's encoding and codes. The helper methods turn them into display values:
 * they decode URL-encoded text, read "Y" flags as booleans, sort posts into video, image-only or
 * mixed by content type and media list, and shorten counts above 10000 into 万 units. Only
 * addBrowsenum changes state after parsing.
 */
package com.lorletro.xinge.bean.live;

import android.text.TextUtils;

import com.lorletro.xinge.bean.Commres;
import com.lorletro.xinge.common.model.UserType;
import com.lorletro.xinge.enums.DynamicItemType;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.List;

/**
 * One community post (动态/帖子), as the commdyamic and news replies send it, and as
 * ReleaseNewsPostsActivity sends a new one. Text fields come URL-encoded.
 */
public class CommDynamic implements Serializable {

    private String newspostsid;
    private String username;
    private String nickname;
    private String useravatar;
    private String usertype;
    private String authorid;
    private int ciid;
    private String adid;
    private String newstype;
    private String contenttype;
    private String newstitle;
    private String newscontent;
    private String img1;
    private String img2;
    private String img3;
    private String img4;
    private String img5;
    private String img6;
    private String img7;
    private String img8;
    private String img9;
    private String videourl;
    private String videocover;
    private String dycovertype;
    private int width;
    private int height;
    private int likenum;
    private int replynum;
    private int browsenum;
    private String islike;
    /**
     * A "Y"/other flag like islike, read through ismFocus.
     */
    private String isfocus;
    /**
     * Has a setter and isTopinner but no plain getter, so it is read only as a boolean.
     */
    private String topinner;
    private String releasetime;
    private String province;
    private String cityinfo;
    private String districtinfo;
    private String address;
    /**
     * Latitude and longitude are doubles, so a missing value reads as 0.0.
     */
    private double latinfo;
    private double lnginfo;
    private String distance;
    private String httpurl;
    /**
     * Media items of the post. isAllImage and isMix judge each item by its filetype through
     * DynamicItemType.
     */
    private List<Commres> list;

    public String getNewspostsid() {
        return newspostsid;
    }

    public void setNewspostsid(String newspostsid) {
        this.newspostsid = newspostsid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUseravatar() {
        return useravatar;
    }

    public void setUseravatar(String useravatar) {
        this.useravatar = useravatar;
    }

    public String getUsertype() {
        return usertype;
    }

    public void setUsertype(String usertype) {
        this.usertype = usertype;
    }

    public String getAuthorid() {
        return authorid;
    }

    public void setAuthorid(String authorid) {
        this.authorid = authorid;
    }

    public int getCiid() {
        return ciid;
    }

    public void setCiid(int ciid) {
        this.ciid = ciid;
    }

    public String getAdid() {
        return adid;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public String getNewstype() {
        return newstype;
    }

    public void setNewstype(String newstype) {
        this.newstype = newstype;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getNewstitle() {
        return newstitle;
    }

    public void setNewstitle(String newstitle) {
        this.newstitle = newstitle;
    }

    public String getNewscontent() {
        return newscontent;
    }

    public void setNewscontent(String newscontent) {
        this.newscontent = newscontent;
    }

    public String getImg1() {
        return img1;
    }

    public void setImg1(String img1) {
        this.img1 = img1;
    }

    public String getImg2() {
        return img2;
    }

    public void setImg2(String img2) {
        this.img2 = img2;
    }

    public String getImg3() {
        return img3;
    }

    public void setImg3(String img3) {
        this.img3 = img3;
    }

    public String getImg4() {
        return img4;
    }

    public void setImg4(String img4) {
        this.img4 = img4;
    }

    public String getImg5() {
        return img5;
    }

    public void setImg5(String img5) {
        this.img5 = img5;
    }

    public String getImg6() {
        return img6;
    }

    public void setImg6(String img6) {
        this.img6 = img6;
    }

    public String getImg7() {
        return img7;
    }

    public void setImg7(String img7) {
        this.img7 = img7;
    }

    public String getImg8() {
        return img8;
    }

    public void setImg8(String img8) {
        this.img8 = img8;
    }

    public String getImg9() {
        return img9;
    }

    public void setImg9(String img9) {
        this.img9 = img9;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVideocover() {
        return videocover;
    }

    public void setVideocover(String videocover) {
        this.videocover = videocover;
    }

    public String getDycovertype() {
        return dycovertype;
    }

    public void setDycovertype(String dycovertype) {
        this.dycovertype = dycovertype;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLikenum() {
        return likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getReplynum() {
        return replynum;
    }

    public void setReplynum(int replynum) {
        this.replynum = replynum;
    }

    public int getBrowsenum() {
        return browsenum;
    }

    public void setBrowsenum(int browsenum) {
        this.browsenum = browsenum;
    }

    public String getIslike() {
        return islike;
    }

    public void setIslike(String islike) {
        this.islike = islike;
    }

    public String getIsfocus() {
        return isfocus;
    }

    public void setIsfocus(String isfocus) {
        this.isfocus = isfocus;
    }

    public void setTopinner(String topinner) {
        this.topinner = topinner;
    }

    public String getReleasetime() {
        return releasetime;
    }

    public void setReleasetime(String releasetime) {
        this.releasetime = releasetime;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityinfo() {
        return cityinfo;
    }

    public void setCityinfo(String cityinfo) {
        this.cityinfo = cityinfo;
    }

    public String getDistrictinfo() {
        return districtinfo;
    }

    public void setDistrictinfo(String districtinfo) {
        this.districtinfo = districtinfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatinfo() {
        return latinfo;
    }

    public void setLatinfo(double latinfo) {
        this.latinfo = latinfo;
    }

    public double getLnginfo() {
        return lnginfo;
    }

    public void setLnginfo(double lnginfo) {
        this.lnginfo = lnginfo;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getHttpurl() {
        return httpurl;
    }

    public void setHttpurl(String httpurl) {
        this.httpurl = httpurl;
    }

    public List<Commres> getList() {
        return list;
    }

    public void setList(List<Commres> list) {
        this.list = list;
    }

    /**
     * Only an exact "Y" counts as liked.
     */
    public boolean islike() {
        // Compared with the constant first, so a null flag gives false. "y" and "1" also give
        // false.
        return "Y".equals(islike);
    }

    /**
     * Same rule as islike: only the exact "Y" means followed.
     */
    public boolean ismFocus() {
        return "Y".equals(isfocus);
    }

    public boolean isTopinner() {
        return "Y".equals(topinner);
    }

    /**
     * Every user type except SPONSOR is a pigeon friend (round avatar).
     */
    public boolean isPigeonFriend() {
        // Any code that value2Enum does not map to SPONSOR counts as a friend.
        return UserType.value2Enum(usertype) != UserType.SPONSOR;
    }

    /**
     * Content type 103 is a video post; 101 is text only, 102/105/106 carry images.
     */
    public boolean isVideo() {
        // Looks only at contenttype and ignores list, so a post with video items but another
        // content type reads false here.
        return "103".equals(contenttype);
    }

    /**
     * True when the attached media list holds only images.
     */
    public boolean isAllImage() {
        // An empty or missing list gives false, so a text-only post is never counted as all
        // images.
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Commres commres : list) {
            // Any filetype that is not DYNAMIC_IMG stops the loop with false, unknown types
            // included.
            if (DynamicItemType.convertToEmun(commres.getFiletype()) != DynamicItemType.DYNAMIC_IMG) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the attached media list holds both images and videos.
     */
    public boolean isMix() {
        if (list == null || list.isEmpty()) {
            return false;
        }
        boolean img = false, video = false;
        // Any item that is not a video counts as an image here, unlike isAllImage. So one video
        // plus one item of an unknown type already reads as mixed.
        for (Commres commres : list) {
            if (DynamicItemType.convertToEmun(commres.getFiletype()) == DynamicItemType.DYNAMIC_VIDEO) {
                video = true;
            } else {
                img = true;
            }
        }
        return img && video;
    }

    public void addBrowsenum() {
        // Changes only this object's count; the displayed value changes once the row reads
        // getBrowsenumStr again.
        browsenum = browsenum + 1;
    }

    /**
     * All three decoded getters share decode, so null gives "" and a broken escape gives the raw
     * text.
     */
    public String getDytitleDecode() {
        return decode(newstitle);
    }

    public String getDytextDecode() {
        return decode(newscontent);
    }

    public String getDecodeVideourl() {
        return decode(videourl);
    }

    /**
     * releasetime starts with yyyyMMdd; gives prefix + "MM-dd", or prefix + the raw value when
     * it is shorter.
     */
    public String getMonthDay(String prefix) {
        // Null or empty gives just the prefix.
        if (TextUtils.isEmpty(releasetime)) {
            return prefix;
        }
        // With "1234", the result is prefix + "1234", because a month and day need eight
        // characters.
        if (releasetime.length() < 8) {
            return prefix + releasetime;
        }
        // With "12345678", the result is prefix + "56-78": characters 4 to 5 and 6 to 7.
        return prefix + releasetime.substring(4, 6) + "-" + releasetime.substring(6, 8);
    }

    /**
     * Above 10000, shows the count in units of 10000 with one decimal, cut down rather than
     * rounded: 12345 gives "1.2万".
     */
    public String getLikeStr() {
        // Same result as getLikenumStr; both read likenum.
        return toWan(likenum);
    }

    public String getLikenumStr() {
        return toWan(likenum);
    }

    public String getReplynumStr() {
        return toWan(replynum);
    }

    public String getBrowsenumStr() {
        return toWan(browsenum);
    }

    private static String toWan(int num) {
        // The test is strictly greater, so exactly 10000 shows "10000". 10001 gives 1.0001 × 10 =
        // 10.001, floored to 10, then 1.0, shown as "1.0万". 99999 gives 9.9万, not 10万. Negative
        // counts pass through String.valueOf.
        if (num > 10000) {
            return Math.floor((num / 10000d) * 10d) / 10d + "万";
        }
        return String.valueOf(num);
    }

    private static String decode(String text) {
        // TextUtils.isEmpty covers both null and "".
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            // A malformed escape makes URLDecoder throw IllegalArgumentException; it is caught,
            // and the undecoded text is shown.
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
