/*
 * Computes MD5 digests of strings, byte arrays and files and renders the digest through
 * HexDump.toHex.
 */
package com.lorletro.xinge.common.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class MD5 {
	public static String getStringMD5(String string) {
	    // Null, empty or whitespace-only input returns null instead of a digest; otherwise the
	    // untrimmed string is hashed.
	    if (string == null || string.trim().length() < 1) return null;
		try {
			// UTF-8 is a charset the platform must support, so the wrapped exception is not
			// expected in practice.
			byte[] b = string.getBytes("UTF-8");
			return getMD5(b);
		} catch (UnsupportedEncodingException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public static String getMD5(byte[] bytes) {
		try {
			MessageDigest instance = MessageDigest.getInstance("MD5");
			return HexDump.toHex(instance.digest(bytes));
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

    public static String getStreamMD5(String path) {
        BufferedInputStream bis = null;
        String fileBuffToMD5 = null;
        try {
            byte[] buffer = new byte[1024 * 4];
            int read;
            MessageDigest instance = MessageDigest.getInstance("MD5");
            bis = new BufferedInputStream(new FileInputStream(path));
            // Feeds the file to the digest 4 KB at a time; read returns -1 at end of file, which
            // ends the loop.
            while ((read = bis.read(buffer)) > 0) {
                instance.update(buffer, 0, read);
            }
            bis.close();

            fileBuffToMD5 = HexDump.toHex(instance.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return fileBuffToMD5;
    }
}
