package com.lorletro.xinge.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Chinese text to pinyin (ICU's Han-Latin), for grouping by initial and local searches.
 */
public class PinYinUtils {

    private static Transliterator sTransliterator;

    /**
     * Upper-case pinyin, e.g. "青鸽" gives "QINGGE".
     */
    public static String getPinyin(String text) {
        return getPinyin(text, true);
    }

    /**
     * Each Chinese character becomes its pinyin without tone marks or spaces; other characters
     * stay as they are.
     */
    public static String getPinyin(String text, boolean upperCase) {
        if (text == null) {
            return "";
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                sb.append(sTransliterator.transliterate(ch).replace(" ", ""));
            } else {
                sb.append(ch);
            }
            i += Character.charCount(cp);
        }
        String pinyin = sb.toString();
        return upperCase ? pinyin.toUpperCase(Locale.US) : pinyin.toLowerCase(Locale.US);
    }
}
