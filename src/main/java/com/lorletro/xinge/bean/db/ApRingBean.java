/*
 * Holds one LitePal-backed record with a numeric id and six text fields. Because it extends
 * LitePalSupport, instances can be saved and queried through LitePal. Each string getter and
 * setter turns null into an empty string, so none of the six string accessors ever hands back
 * null.
 */
package com.lorletro.xinge.bean.db;

import org.litepal.crud.LitePalSupport;

public class ApRingBean extends LitePalSupport {
    private long id;
    private String master;
    private String ap_id;
    private String detail;
    private String status;
    private String dir;
    private String url;

    /**
     * The getter falls back to "" even when LitePal filled the field directly rather than through
     * the setter, so a row with a null column still reads as empty.
     */
    public String getMaster() {
        return master == null ? "" : master;
    }

    public void setMaster(String master) {
        this.master = master == null ? "" : master;
    }

    public String getAp_id() {
        return ap_id == null ? "" : ap_id;
    }

    public void setAp_id(String ap_id) {
        this.ap_id = ap_id == null ? "" : ap_id;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public void setDetail(String detail) {
        this.detail = detail == null ? "" : detail;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getDir() {
        return dir == null ? "" : dir;
    }

    public void setDir(String dir) {
        this.dir = dir == null ? "" : dir;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }
}
