/*
 * A lazily created singleton that trims a reply down to its outermost JSON object text.
 */
package com.lorletro.xinge.common.utils.code;

/**
 * 第二种返回格式 (result_code / result_data / result_msg)：取出回复中的 JSON 对象文本
 */
public class JsonPraserUtil {

    private static JsonPraserUtil instance;

    public static synchronized JsonPraserUtil getInstance() {
        if (instance == null) {
            instance = new JsonPraserUtil();
        }
        return instance;
    }

    /**
     * 返回第一个 '{' 到最后一个 '}' 之间的文本（含括号），没有时原样返回
     */
    public String genJsonString(String str) {
        if (str == null) {
            return "";
        }
        int start = str.indexOf('{');
        int end = str.lastIndexOf('}');
        // Both braces are needed, in order: "ok{"a":1}x" gives "{"a":1}", but "}{" or text without
        // braces comes back unchanged, and null gives "".
        if (start >= 0 && end > start) {
            return str.substring(start, end + 1);
        }
        return str;
    }
}
