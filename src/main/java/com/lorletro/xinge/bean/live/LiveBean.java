/*
 * Holds one set of stream details as Serializable strings: CID, VLSID, a push URL, an HLS pull
 * URL, a chatroom id, N_CID, a room name and atid. Every getter and setter maps null to an empty
 * string, so callers can test with isEmpty(). A bean built without setters still holds nulls
 * internally until read through a getter.
 */
package com.lorletro.xinge.bean.live;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes it and stops earlier serialized instances from being read back.
 */
public class LiveBean implements Serializable {
    private String CID;
    private String VLSID;
    private String pushUrl;
    private String hlsPullUrl;
    private String ChatroomID;
    private String N_CID;
    private String RoomName;
    private String atid;

    public String getN_CID() {
        return N_CID == null ? "" : N_CID;
    }

    /**
     * Stores into N_CID. The parameter name differs only in case from the field.
     */
    public void setN_CID(String n_CID) {
        this.N_CID = n_CID == null ? "" : n_CID;
    }

    public String getRoomName() {
        return RoomName == null ? "" : RoomName;
    }

    public void setRoomName(String roomName) {
        this.RoomName = roomName == null ? "" : roomName;
    }

    public String getPushUrl() {
        return pushUrl == null ? "" : pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl == null ? "" : pushUrl;
    }

    public String getChatroomID() {
        return ChatroomID == null ? "" : ChatroomID;
    }

    public void setChatroomID(String chatroomID) {
        this.ChatroomID = chatroomID == null ? "" : chatroomID;
    }

    public String getCID() {
        return CID == null ? "" : CID;
    }

    public void setCID(String CID) {
        this.CID = CID == null ? "" : CID;
    }

    public String getVLSID() {
        return VLSID == null ? "" : VLSID;
    }

    public void setVLSID(String VLSID) {
        this.VLSID = VLSID == null ? "" : VLSID;
    }

    public String getHlsPullUrl() {
        return hlsPullUrl == null ? "" : hlsPullUrl;
    }

    public void setHlsPullUrl(String hlsPullUrl) {
        this.hlsPullUrl = hlsPullUrl == null ? "" : hlsPullUrl;
    }

    public String getAtid() {
        return atid == null ? "" : atid;
    }

    public void setAtid(String atid) {
        this.atid = atid == null ? "" : atid;
    }
}
