/*
 * Wraps a GiftBean list; a null list reads as a new empty ArrayList on each call, so additions to
 * that result are not kept.
 */
package com.netease.nim.chatroom.weili.module.bean;

import java.util.ArrayList;
import java.util.List;

public class GiftListBean {
    List<GiftBean> result_info;

    public List<GiftBean> getGiftBase() {
        return result_info == null ? new ArrayList<GiftBean>() : result_info;
    }

    public void setGiftBase(List<GiftBean> giftBase) {
        this.result_info = giftBase;
    }
}
