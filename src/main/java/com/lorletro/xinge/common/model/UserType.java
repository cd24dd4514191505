/*
 * Maps each user type to its one-letter code and back.
 */
package com.lorletro.xinge.common.model;

import android.text.TextUtils;

/**
 * Des: 用户类型  U-普通用户 C-养鸽消费者  A-鸽商
 */
public enum UserType {
    GENERALUSER("U"), SPONSOR("C"), PIGEONAGENT("A");
    private String value;

    UserType(String value) {
        this.value = value;
    }

    public static String enum2Value(UserType userType) {
        return userType.value;
    }

    public static UserType value2Enum(String value) {
        // Null has to be handled here because a switch on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(value)) {
            return GENERALUSER;
        }

        // Matching is case-sensitive, so "c" falls to the default GENERALUSER.
        switch (value) {
            case "U":
                return GENERALUSER;
            case "C":
                return SPONSOR;
            case "A":
                return PIGEONAGENT;
            default:
                return GENERALUSER;
        }
    }

}
