/*
 * Pairs a list of AuctionPigeonBean with a TotalCount int; a null list reads as a new empty
 * ArrayList each call. TotalCount is stored separately, reads 0 when unset and is not derived from
 * the list.
 */
package com.netease.nim.chatroom.weili.module.bean;

import java.util.ArrayList;
import java.util.List;

public class AuctionPigeonListBean {
    private List<AuctionPigeonBean> result_info;
    private int TotalCount;

    public List<AuctionPigeonBean> getAuctionPigeoninfo() {
        return result_info == null ? new ArrayList<>() : result_info;
    }

    public void setAuctionPigeoninfo(List<AuctionPigeonBean> result_info) {
        this.result_info = result_info;
    }

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int totalCount) {
        TotalCount = totalCount;
    }
}
