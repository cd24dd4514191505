/*
 * Encrypts text with DES in CBC mode with PKCS5 padding and returns it as unwrapped Base64, or
 * null when any step throws.
 */
package com.lorletro.xinge.common.utils.code;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 参数加密：DES/CBC/PKCS5Padding，8 字节密钥与向量，结果为 Base64
 */
public class MyEncrypt {

    public static String EncryptData(String text, String key, String iv) {
        try {
            // DESKeySpec uses the first 8 bytes of the UTF-8 key and throws if there are fewer.
            // The IV must be exactly 8 bytes or init throws; both cases end in null.
            DESKeySpec dks = new DESKeySpec(key.getBytes("utf-8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv.getBytes("utf-8")));
            byte[] bytes = cipher.doFinal(text.getBytes("utf-8"));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
