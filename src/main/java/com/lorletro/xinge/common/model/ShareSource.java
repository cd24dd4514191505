/*
 * Lists the share origins, each giving its label through des(), and maps a source key string to
 * one of them.
 */
package com.lorletro.xinge.common.model;

import android.text.TextUtils;

public enum ShareSource implements ShareDes {

    /**
     * All four constants return the same label from des(), so des() alone does not tell the
     * sources apart.
     */
    SHARE_DEFALT {
        @Override
        public String des() {
            return "分享";
        }
    },//默认分享
    SHARE_ANNUAL_REPORT {
        @Override
        public String des() {
            return "分享";
        }
    },//战绩分享
    SHARE_BACKPACK {
        @Override
        public String des() {
            return "分享";
        }
    },//背包分享
    SHARE_EVENT_DETAILS {
        @Override
        public String des() {
            return "分享";
        }
    };//赛事分享

    /**
     * 战绩
     */
    public static final String ANNUAL_REPORT = "annual_report";
    /**
     * 背包
     */
    public static final String BACKPACK = "backpack";
    /**
     * 赛事
     */
    public static final String EVENT_DETAILS = "event_details";

    /**
     * Matching is exact and case-sensitive: "backpack" gives SHARE_BACKPACK, while "Backpack",
     * null, "" or any unknown key gives SHARE_DEFALT.
     */
    public static ShareSource convertToEmun(String str) {
        ShareSource result = SHARE_DEFALT;
        if (TextUtils.isEmpty(str)) {
            return result;
        }
        if (str.equals(ANNUAL_REPORT)) {
            return SHARE_ANNUAL_REPORT;
        }
        if (str.equals(EVENT_DETAILS)) {
            return SHARE_EVENT_DETAILS;
        }
        if (str.equals(BACKPACK)) {
            return SHARE_BACKPACK;
        }

        return result;
    }
}
