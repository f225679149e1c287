// Part of the backend stand-in (the app's server, which cannot be had here); see BackendServer and the README.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The app's DES encoding: DES/CBC/PKCS5Padding, key = IV = "DorroTro", Base64 without line breaks.
 */
public final class Des {
    private static final byte[] KEY = "DorroTro".getBytes(StandardCharsets.UTF_8);

    private Des() {
    }

    public static String encrypt(String plain) {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String cipher) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(cipher.trim())), StandardCharsets.UTF_8);
    }

    private static byte[] run(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("DES/CBC/PKCS5Padding");
            c.init(mode, new SecretKeySpec(KEY, "DES"), new IvParameterSpec(KEY));
            return c.doFinal(in);
        } catch (Exception e) {
            throw new IllegalArgumentException("DES: " + e.getMessage(), e);
        }
    }
}
