/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding under a key that comes from native code,
 * and turns the ciphertext into URL-safe, unwrapped Base64 text. The string and path helpers get
 * their context from MarvelApp.instance, so they only work once that static is set. They fetch the
 * key again on every call, and once per segment in the path helpers. Each public string method
 * returns null for null or empty input and also for any exception, so callers cannot tell bad
 * input from a failed cipher.
 */
package com.caldazo.avengers.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.caldazo.avengers.MarvelApp;

import java.io.File;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    /**
     * Returns null instead of throwing when getGarbageUrlNative is not linked to a loaded native
     * library.
     */
    public static String loadGarbageUrl() {
        try {
            return getGarbageUrlNative();
        } catch (UnsatisfiedLinkError error) {
            return null;
        }
    }

    private static native String getGarbageUrlNative();

    private static native byte[] getAESKeyNative(Context context);

    /**
     * 用base64对用aes加密的字节进行字符串
     * @param orgStr 原始字符串
     * @return 加密的字符串，使用base64的结果
     */
    public static String encryptToBase64(String orgStr) {
        if (TextUtils.isEmpty(orgStr)) {
            return null;
        }
        try {
            Context context = MarvelApp.instance
                    .getApplicationContext();
            // A null key from loadAesKey makes the SecretKeySpec constructor throw
            // IllegalArgumentException, which the catch below turns into null.
            byte[] aesMingMiBytes = encryptAes(orgStr, loadAesKey(context));
            // URL_SAFE uses '-' and '_' in place of '+' and '/', and NO_WRAP leaves out line
            // breaks; decryptFromBase64 decodes with the same flags.
            return Base64.encodeToString(aesMingMiBytes, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the native method is not linked, and that null makes encryptAes and
     * decryptAes fail.
     */
    public static byte[] loadAesKey(Context context) {
        try {
            byte[] ret = getAESKeyNative(context);
            return ret;
        } catch (UnsatisfiedLinkError error) {
            return null;
        }
    }



    /**
     * PKCS5 padding always adds 1 to 16 bytes, so a 5-byte input gives 16 bytes and a 16-byte
     * input gives 32. init throws InvalidKeyException unless the key is 16, 24 or 32 bytes long.
     */
    public static byte[] encryptAes(String orgStr, byte[] keyBytes) throws InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // 创建密码器
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 初始化
        cipher.init(Cipher.ENCRYPT_MODE, key,
                new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
        return cipher.doFinal(orgStr.getBytes());
    }

    /**
     * Needs the same key and IV as encryptAes. doFinal throws IllegalBlockSizeException when the
     * input length is not a multiple of 16, and can throw BadPaddingException for a wrong key or
     * damaged data.
     */
    public static byte[] decryptAes(byte[] encryptedBytes, byte[] keyBytes) throws
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
        // 创建密码器
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // 初始化
        cipher.init(Cipher.DECRYPT_MODE, key,
                new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}));
        return cipher.doFinal(encryptedBytes);
    }

    /**
     * 用base64对用aes加密的字节解码为字符串
     * @param base64str base64字符串
     * @return 字符串，解码后的字符串
     */
    public static String decryptFromBase64(String base64str) {
        if (TextUtils.isEmpty(base64str)) {
            return null;
        }
        try {
            Context context = MarvelApp.instance
                    .getApplicationContext();
            // Base64.decode throws IllegalArgumentException on malformed text, and the catch below
            // turns that into null.
            byte[] jiemiBytes = decryptAes(Base64.decode(base64str, Base64.URL_SAFE | Base64.NO_WRAP),
                    loadAesKey(context));
            return new String(jiemiBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        String tempPath = path;
        if (path.startsWith(File.separator)) {
            tempPath = path.substring(1);
        }
        try {
            Context context = MarvelApp.instance
                    .getApplicationContext();
            // String.split drops trailing empty strings, so "a/b/" gives the same two segments as
            // "a/b".
            String[] strArr = tempPath.split(File.separator);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < strArr.length; i++) {
                if (i > 0) {
                    sb.append("@-@");
                }
                byte[] aesMingMiBytes = encryptAes(strArr[i], loadAesKey(context));
                sb.append(Base64.encodeToString(aesMingMiBytes, Base64.URL_SAFE | Base64.NO_WRAP));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptPath(String encryptPath) {
        if (TextUtils.isEmpty(encryptPath)) {
            return null;
        }
        try {
            Context context = MarvelApp.instance
                    .getApplicationContext();
            // A separator is put before every segment, so the result always starts with one:
            // "enc(a)@-@enc(b)" becomes "/a/b".
            String[] strArr = encryptPath.split("@-@");
            StringBuilder sb = new StringBuilder();
            for (String aStrArr : strArr) {
                sb.append(File.separator);
                byte[] jiemiBytes = decryptAes(Base64.decode(aStrArr, Base64.URL_SAFE | Base64.NO_WRAP), loadAesKey(context));
                sb.append(new String(jiemiBytes, "UTF-8"));
            }
            // The whole result is lower-cased with the default locale, so "/A/B" comes back as
            // "/a/b".
            return sb.toString().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
