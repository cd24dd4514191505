/*
 * Treats both null and a zero-length string as empty.
 */
package com.netease.nim.chatroom.weili.base.util;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String input) {
        return input == null || input.length() == 0;
    }
}
