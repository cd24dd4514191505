package com.lorletro.xinge.common.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks by regular expression.
 */
public class RegExpUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean matchPhone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }
}
