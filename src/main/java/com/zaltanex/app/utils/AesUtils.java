/*
 * Encrypts strings with AES in CBC mode with PKCS5 padding and returns Base64 text. It uses a
 * built-in key with either a caller-supplied IV or the class-wide IV. setSecureRandom fills the
 * shared IV with random bytes and returns them, so calling it before encrypt(String) lets the
 * caller keep the IV that call will use.
 */
package com.zaltanex.app.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * Shared by every caller; encrypt(String) uses whatever setSecureRandom last stored here.
     */
    private static byte[] iv = new byte[16];

    public static byte[] setSecureRandom() throws NoSuchAlgorithmException {
        SecureRandom sr = new SecureRandom();
        byte[] iv = new byte[16];
        sr.nextBytes(iv);
        AesUtils.iv = iv;
        return iv;
    }

    /**
     * 加密
     */
    public static String encrypt(String data) {
        // Null or empty input is returned unencrypted; any cipher exception is printed and null is
        // returned.
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        try {
            byte[] bytes = encrypt("YOUR_AES_KEY_16B", data);
            // Base64.DEFAULT wraps long output and ends it with a newline.
            return new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加密
     */
    public static String encrypt(String data, byte[] iv1) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        try {
            byte[] bytes = encrypt("YOUR_AES_KEY_16B", data,iv1);
            return new String(Base64.encode(bytes, Base64.DEFAULT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static byte[] encrypt(String key, String data, byte[] ivv) throws Exception {
        // The key's byte count picks the AES key size, and the IV must be 16 bytes, or init
        // throws.
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(ivv));
        return cipher.doFinal(data.getBytes("UTF-8"));
    }

    private static byte[] encrypt(String key, String data) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
        return cipher.doFinal(data.getBytes("UTF-8"));
    }

    /**
     * 解密
     * @param data 需要被解密的byte数组
     * @param key 密钥
     */
    private byte[] decrypt(byte[] data, String key) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES/CBC/PKCS5PADDING");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(data);
    }
}
