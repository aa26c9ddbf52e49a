/*
 * Derives a cache file name from a key as the lowercase hex MD5 of its bytes, 32 characters long,
 * or as the key's decimal hashCode when MD5 is unavailable.
 */
package com.zaltanex.app.xweb;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names cached files after the MD5 of their address.
 */
public class Md5Tool {

    public static String hashKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops sign extension, so the byte -1 prints as ff and every
                // byte gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(key.hashCode());
        }
    }
}
