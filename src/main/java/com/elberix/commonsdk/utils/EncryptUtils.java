/*
 * Computes MD5 digests of a string's UTF-8 bytes or of a file's content and renders them as 32
 * upper-case hex characters. Both paths share toHex, and any failure becomes an empty string.
 */
package com.elberix.commonsdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 摘要工具
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private EncryptUtils() {
    }

    /**
     * MD5 of the UTF-8 bytes, as upper-case hex; "" for null.
     */
    public static String encryptMD5ToString(String data) {
        if (data == null) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * MD5 of the file's content, as upper-case hex; "" when the file cannot be read.
     */
    public static String encryptMD5File2String(String filePath) {
        if (StringUtils.isBlank(filePath)) {
            return "";
        }
        InputStream in = null;
        try {
            in = new FileInputStream(new File(filePath));
            MessageDigest md = MessageDigest.getInstance("MD5");
            // The file goes to the digest in 8 KB chunks, so its size does not bound memory, and
            // only the first len bytes of each read are used.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                md.update(buffer, 0, len);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            return "";
        } finally {
            IOUtils.close(in);
        }
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are sign-extended to int, so the mask after the shift is needed. For example,
            // 0xAF is -81, which shifts to 0x0FFFFFFA and masks to 0xA, giving 'A'; the next line
            // then gives 'F'.
            chars[i * 2] = HEX_DIGITS[(bytes[i] >>> 4) & 0x0f];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(chars);
    }
}
