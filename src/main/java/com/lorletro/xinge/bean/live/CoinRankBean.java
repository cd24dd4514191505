/*
 * Wraps a list of CoinRankInfoBean entries for a coin ranking.
 */
package com.lorletro.xinge.bean.live;

import java.util.ArrayList;
import java.util.List;

public class CoinRankBean {
    private List<CoinRankInfoBean> result_info;

    public List<CoinRankInfoBean> getResult_info() {
        // Never returns null, but while unset each call builds a new empty list, so items added to
        // it are not kept.
        return result_info == null ? new ArrayList<>() : result_info;
    }

    public void setResult_info(List<CoinRankInfoBean> result_info) {
        this.result_info = result_info;
    }
}
