/*
 * Wraps a list of LiveStreamBean entries. getLiveStream returns a new empty ArrayList when none is
 * set, so callers never get null.
 */
package com.lorletro.xinge.bean.live;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveStreamListBean implements Serializable {
    private List<LiveStreamBean> result_info;

    public List<LiveStreamBean> getLiveStream() {
        return result_info == null ? new ArrayList<>() : result_info;
    }

    public void setLiveStream(List<LiveStreamBean> result_info) {
        this.result_info = result_info;
    }
}
