package com.lorletro.xinge.common.model;

/**
 * Request body of news/getfocusinfo, sent as JSON: the user and the quoted, comma-joined user
 * names to look up (spliceinsql).
 */
public class BaseModel {
    private String username;
    private String spliceinsql;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSpliceinsql() {
        return spliceinsql;
    }

    public void setSpliceinsql(String spliceinsql) {
        this.spliceinsql = spliceinsql;
    }
}
