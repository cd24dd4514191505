/*
 * Turns bytes into lowercase hex, two characters per byte, high nibble first.
 */
package com.lorletro.xinge.common.utils;

/**
 * 字节转十六进制（小写），MD5 用.
 */
public class HexDump {

    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Masking with 0x0f after the shift drops the sign extension, so byte -1 gives "ff".
            out[i * 2] = DIGITS[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = DIGITS[data[i] & 0x0f];
        }
        return new String(out);
    }
}
