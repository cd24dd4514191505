/*
 * Formats a Double with a pattern supplied by the caller, through one eagerly created shared
 * instance. format cuts off extra digits and formatHalf rounds them half up.
 */
package com.lorletro.xinge.common.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalFormatUtil {
    private static DecimalFormatUtil ourInstance = new DecimalFormatUtil();
public static DecimalFormatUtil getInstance(){
    return ourInstance;
}
    private DecimalFormatUtil() {
    }

    public String format(String formatStr,Double paramm){
        // A new DecimalFormat per call keeps formatter state unshared. A bad pattern throws
        // IllegalArgumentException, and a null paramm also throws.
        DecimalFormat format=new DecimalFormat(formatStr);
        //舍去多余位数
        format.setRoundingMode(RoundingMode.DOWN);
        // DOWN cuts toward zero, so with "0.00", 1.239 gives "1.23" and -1.239 gives "-1.23".
        return format.format(paramm);
    }

    public String formatHalf(String formatStr,Double paramm){
        DecimalFormat format=new DecimalFormat(formatStr);
        //四舍五入
        format.setRoundingMode(RoundingMode.HALF_UP);
        // With pattern "0", 2.5 gives "3".
        return format.format(paramm);
    }
}
