/*
 * Turns numbers into display strings with java.text.DecimalFormat built from the default locale,
 * and each method sets its own fraction digits, grouping and rounding.
 */
package com.lorletro.xinge.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumFormatUtils {
    public static String d2Str(double d){
        return d2Str(d,false);
    }

    public static String d2Str(double d,boolean isUp){
        String result="";
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);
        df.setGroupingUsed(false);
        // With isUp the value rounds half up, otherwise FLOOR rounds toward negative infinity: 2.5
        // gives "3" or "2", and -2.5 gives "-3" either way.
        df.setRoundingMode(isUp?RoundingMode.HALF_UP: RoundingMode.FLOOR);
        result =   df.format(d);

        return result;
    }

    public static String d2StrDigits(double d,int position,boolean isUp){
        String result="";
        DecimalFormat df = new DecimalFormat();
        // position is a maximum, not a minimum, so trailing zeros are dropped: 1.5 with position 2
        // prints "1.5".
        df.setMaximumFractionDigits(position);
        df.setGroupingUsed(false);
        df.setRoundingMode(isUp?RoundingMode.HALF_UP: RoundingMode.FLOOR);
        result =   df.format(d);

        return result;
    }

    public static String d2Str3(double d){
        String result="";
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);
        // Grouping stays on from the locale pattern, so 1234567.9 prints as 1,234,567 with the
        // locale's separator.
        df.setGroupingSize(3);
        df.setRoundingMode(RoundingMode.FLOOR);
        result =   df.format(d);

        return result;
    }

    public static String formatPrice(Object d,boolean isUp){
        String result="";
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(3);
        df.setRoundingMode(isUp?RoundingMode.HALF_UP: RoundingMode.FLOOR);
        // The argument must be a Number or DecimalFormat throws; 0.125 prints "0.13" with isUp and
        // "0.12" without.
        result =   df.format(d);

        return result;
    }

    public static String str2doubleStr(Object d){
        String result="";
        DecimalFormat df = new DecimalFormat();
        // Nothing is configured, so the default locale pattern and DecimalFormat's HALF_EVEN
        // rounding apply.
        result =   df.format(d);

        return result;
    }

}
