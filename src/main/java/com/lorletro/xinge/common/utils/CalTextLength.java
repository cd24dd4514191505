/*
 * Measures a string where each ASCII character counts 1 and every other character counts 2, and
 * cuts it at the character where that running width reaches the limit.
 */
package com.lorletro.xinge.common.utils;

import android.text.TextUtils;

public class CalTextLength {


    /**
     * handleText:
     * 按显示宽度截断文本，非ASCII字符计为2，超出时以"..."结尾
     *
     * @return String
     */
    public static String handleText(String s, int length) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] tempChar = null;
        int charIndex = 0;
        int maxLength = length;
        int l = 0;
        for (int i = 0; i < s.length(); i++) {
            tempChar = new char[1];
            s.getChars(i, i + 1, tempChar, 0);
            int ascii = Character.codePointAt(tempChar, 0);
            if (ascii < 128) {
                l++;
            } else {
                l += 2;
            }
            // Width grows by 1 or 2 per character, so with length of 1 or more exactly one index
            // matches. For example, "abcdef" with length 4 matches at index 3 and yields "abc...".
            // A length of 0 or less never matches, so charIndex stays 0 and the result is just
            // "...".
            if ((maxLength == l) || ((ascii >= 128) && ((maxLength + 1) == l))) {
                charIndex = i;
            }

        }
        if (l <= maxLength) {
            return s;
        } else {
            s = s.substring(0, charIndex) + "...";
            return s;
        }

    }
}
