/*
 * Wraps a bid log list under result_info; the getter returns a new empty ArrayList for null, so
 * callers skip a null check, but additions to that empty list are not kept.
 */
package com.netease.nim.chatroom.weili.module.bean;

import java.util.ArrayList;
import java.util.List;

public class AuctionPigeonBidListBean {
    private List<AuctionPigeonBidBean> result_info;

    public List<AuctionPigeonBidBean> getAuctionPigeonBidLog() {
        return result_info==null?new ArrayList<>():result_info;
    }

    public void setAuctionPigeonBidLog(List<AuctionPigeonBidBean> result_info) {
        this.result_info = result_info;
    }
}
