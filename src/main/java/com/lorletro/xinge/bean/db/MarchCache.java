package com.lorletro.xinge.bean.db;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * LitePal row caching one page of a race screen's server reply: rid_id is the race (or club) id,
 * type the kind of list, page the page number, data the raw reply and date when it was stored.
 */
public class MarchCache extends LitePalSupport {

    private String rid_id;
    private int type;
    private int page;
    private String data;
    private Date date;

    public String getRid_id() {
        return rid_id;
    }

    public void setRid_id(String rid_id) {
        this.rid_id = rid_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }


}
