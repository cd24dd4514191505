/*
 * Wraps one result_info string, turning null into "" when setting and when getting; AuctionBidPop
 * parses it as a float shortfall.
 */
package com.netease.nim.chatroom.weili.module.bean;

public class ResultInfoBean {

    private String result_info;

    public String getResult_info() {
        return result_info == null ? "" : result_info;
    }

    public void setResult_info(String result_info) {
        this.result_info = result_info == null ? "" : result_info;
    }
}
