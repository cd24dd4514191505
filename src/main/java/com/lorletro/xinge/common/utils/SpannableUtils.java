package com.lorletro.xinge.common.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * Builds "text + styled" labels: the first part is plain, the second gets the colour, size (sp)
 * and style.
 */
public class SpannableUtils {

    public static SpannableStringBuilder color(String text, String styled, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = builder.length();
        builder.append(styled);
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableStringBuilder colorSize(String text, String styled, int color, int sizeSp) {
        SpannableStringBuilder builder = color(text, styled, color);
        builder.setSpan(new AbsoluteSizeSpan(sizeSp, true), text.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * @param style a Typeface style such as Typeface.BOLD; 0 keeps the normal style
     */
    public static SpannableStringBuilder colorSizeStyle(String text, String styled, int color, int sizeSp, int style) {
        SpannableStringBuilder builder = colorSize(text, styled, color, sizeSp);
        if (style != 0) {
            builder.setSpan(new StyleSpan(style), text.length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
