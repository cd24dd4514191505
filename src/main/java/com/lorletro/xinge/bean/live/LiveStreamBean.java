/*
 * Holds one live stream entry: CID, push and HLS/RTMP pull URLs, VLSImg, a room name, UID with
 * nickname and img, chatroom id, OnlineUserCount text, Status, ThemelImagePath, attype, ShareUrl
 * and RID. String accessors turn null into an empty string on both read and write, except atid,
 * which passes null straight through. Status and attype are ints that default to 0. The class is
 * Serializable, so it can be carried whole, including inside LiveStreamListBean's list.
 */
package com.lorletro.xinge.bean.live;

import java.io.Serializable;

public class LiveStreamBean implements Serializable {
    private String CID;
    private String pushUrl;
    private String hlsPullUrl;
    private String rtmpPullUrl;
    private String VLSImg;
    private String RoomName;
    private String UID;
    private String nickname;
    private String img;
    private String ChatroomID;
    private String atid;
    /**
     * Kept as text, not a number. When unset it reads as an empty string, which Integer.parseInt
     * rejects, so check isEmpty() before parsing.
     */
    private String OnlineUserCount;
    /**
     * Plain int with no range check here. It reads 0 when never set.
     */
    private int Status;
    private String ThemelImagePath;
    private int attype;
    private String ShareUrl;
    private String RID;

    public String getRID() {
        return RID == null ? "" : RID;
    }

    public void setRID(String RID) {
        this.RID = RID == null ? "" : RID;
    }

    /**
     * getUid/setUid and getUID/setUID read and write the same UID field, so either pair can be
     * used and the two always agree.
     */
    public String getUid() {
        return UID == null ? "" : UID;
    }

    public void setUid(String uid) {
        this.UID = uid == null ? "" : uid;
    }

    /**
     * Same field and same null-to-empty rule as getUid above.
     */
    public String getUID() {
        return UID == null ? "" : UID;
    }

    public void setUID(String UID) {
        this.UID = UID == null ? "" : UID;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname == null ? "" : nickname;
    }

    public String getChatroomID() {
        return ChatroomID == null ? "" : ChatroomID;
    }

    public void setChatroomID(String chatroomID) {
        this.ChatroomID = chatroomID == null ? "" : chatroomID;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl == null ? "" : rtmpPullUrl;
    }

    public void setRtmpPullUrl(String rtmpPullUrl) {
        this.rtmpPullUrl = rtmpPullUrl == null ? "" : rtmpPullUrl;
    }

    public String getVLSImg() {
        return VLSImg == null ? "" : VLSImg;
    }

    public void setVLSImg(String VLSImg) {
        this.VLSImg = VLSImg == null ? "" : VLSImg;
    }

    public String getRoomName() {
        return RoomName == null ? "" : RoomName;
    }

    public void setRoomName(String roomName) {
        this.RoomName = roomName == null ? "" : roomName;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl == null ? "" : hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl == null ? "" : hlsPullUrl;
    }

    public String getCID() {
        return CID == null ? "" : CID;
    }

    public void setCID(String CID) {
        this.CID = CID == null ? "" : CID;
    }

    public String getPushUrl() {
        return pushUrl == null ? "" : pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl == null ? "" : pushUrl;
    }

    public String getOnlineUserCount() {
        return OnlineUserCount == null ? "" : OnlineUserCount;
    }

    public void setOnlineUserCount(String onlineUserCount) {
        this.OnlineUserCount = onlineUserCount == null ? "" : onlineUserCount;
    }

    /**
     * Returned as stored. There is no mapping or validation of values in this class.
     */
    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public String getThemelImagePath() {
        return ThemelImagePath == null ? "" : ThemelImagePath;
    }

    public void setThemelImagePath(String themelImagePath) {
        this.ThemelImagePath = themelImagePath == null ? "" : themelImagePath;
    }

    /**
     * Int type code with no validation here. It defaults to 0.
     */
    public int getAttype() {
        return attype;
    }

    public void setAttype(int attype) {
        this.attype = attype;
    }

    public String getShareUrl() {
        return ShareUrl == null ? "" : ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.ShareUrl = shareUrl == null ? "" : shareUrl;
    }

    /**
     * Unlike every other string here, atid has no null handling, so this can return null. setAtid
     * stores null as given.
     */
    public String getAtid() {
        return atid;
    }

    public void setAtid(String atid) {
        this.atid = atid;
    }
}
