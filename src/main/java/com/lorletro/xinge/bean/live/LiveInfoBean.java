/*
 * Wraps a single LiveBean under result_info. The getter returns null when nothing was set.
 */
package com.lorletro.xinge.bean.live;

import java.io.Serializable;

public class LiveInfoBean implements Serializable {
    private LiveBean result_info;

    /**
     * The accessor name differs from the field name result_info. Both accessors touch only that
     * one field.
     */
    public LiveBean getLiverStreamInfo() {
        return result_info;
    }

    public void setLiverStreamInfo(LiveBean result_info) {
        this.result_info = result_info;
    }
}
