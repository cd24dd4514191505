/*
 * Wraps a list of AuctionPigeonBean; a null list reads as a new empty ArrayList each call, so
 * callers can iterate without a null check.
 */
package com.netease.nim.chatroom.weili.module.bean;

import java.util.ArrayList;
import java.util.List;

public class CurrentAuctionPigeonBean {

    private List<AuctionPigeonBean> result_info;

    public List<AuctionPigeonBean> getResult_info() {
        return result_info == null ? new ArrayList<>() : result_info;
    }

    public void setResult_info(List<AuctionPigeonBean> result_info) {
        this.result_info = result_info;
    }
}
