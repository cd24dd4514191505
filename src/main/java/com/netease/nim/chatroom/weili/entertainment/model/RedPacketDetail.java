/*
 * Carries a single field from a red packet detail response: the claim state text.
 */
package com.netease.nim.chatroom.weili.entertainment.model;

/**
 * news/getRedEnvelopeDetails 的结果；redstate 为 "Y" 表示已被领取
 */
public class RedPacketDetail {

    private String redstate;

    public String getRedstate() {
        return redstate;
    }

    public void setRedstate(String redstate) {
        this.redstate = redstate;
    }
}
