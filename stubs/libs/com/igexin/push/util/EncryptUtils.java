// Stand-in for the Getui push SDK (com.igexin): the SDK's byte encryption; the bytes pass through unchanged here.
package com.igexin.push.util;

public class EncryptUtils {

    public static byte[] getBytesEncrypted(byte[] data) {
        return data == null ? null : data.clone();
    }
}
