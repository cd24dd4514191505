/*
 * Encrypts and decrypts strings with Triple DES in CBC mode with PKCS5 padding, using the key and
 * IV constants, and carries the ciphertext as Base64 text. Each call rebuilds the key and cipher
 * from the same constants, so decode reverses encode. All failures are thrown to the caller.
 */
package com.lorletro.xinge.common.utils;

import com.netease.yunxin.base.crypto.Base64;

import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DES3Util {
    private static final String encoding="utf-8";

    private static final String secretKey="YOUR_24_BYTE_SECRET_KEY_"; //密钥，至少24字节
    private static final String iv="01234567";  //向量
    /**
     * 加密
     */
    public static String encode(String str) throws Exception {
        // DESedeKeySpec uses the first 24 key bytes and throws InvalidKeyException if there are
        // fewer. These bytes use the platform default charset, while the text uses UTF-8.
        DESedeKeySpec dks=new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory=SecretKeyFactory.getInstance("desede");
        SecretKey key = keyFactory.generateSecret(dks);
        //using DES in CBC mode
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");//transformation:DES，desede（TripleDES是基于DES），blowfish
        AlgorithmParameterSpec params = new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.ENCRYPT_MODE, key, params);
        // PKCS5 padding always adds at least one byte, rounding up to a multiple of 8: 5 UTF-8
        // bytes encrypt to 8, and 8 bytes encrypt to 16.
        byte[] bytes = cipher.doFinal(str.getBytes(encoding));

        return  Base64.encode(bytes);
    }

    /**
     * 解密
     */
    public static String decode(String str) throws Exception {
        DESedeKeySpec dks=new DESedeKeySpec(secretKey.getBytes());
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
        SecretKey key=keyFactory.generateSecret(dks);

        Cipher cipher=Cipher.getInstance("desede/CBC/PKCS5Padding");
        AlgorithmParameterSpec params=new IvParameterSpec(iv.getBytes());
        cipher.init(Cipher.DECRYPT_MODE, key, params);

        byte[] bytes = cipher.doFinal(Base64.decode(str));
        return new String(bytes, encoding);//明文为bytes数组，需转为字符串
    }
}
