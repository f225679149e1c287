package com.veldazo.library.httpapi.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES/CBC/PKCS5Padding, key = IV = "DorroTro", cipher text as Base64 without line breaks.
 */
public class DESUtils {

    private static final byte[] KEY = "DorroTro".getBytes(StandardCharsets.UTF_8);

    /**
     * Base64 cipher text to plain text; "" when the text cannot be decrypted.
     */
    public static String decryp(String cipherText) {
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e("DESUtils", "decryp: " + e);
            return "";
        }
    }

    /**
     * Plain text to Base64 cipher text; "" when the text cannot be encrypted.
     */
    public static String encrypt(String plainText) {
        try {
            byte[] cipher = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(cipher, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("DESUtils", "encrypt: " + e);
            return "";
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY, "DES"), new IvParameterSpec(KEY));
        return cipher;
    }
}
