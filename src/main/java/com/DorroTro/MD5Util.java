/*
 * URL-decodes a whole string as UTF-8, returning the input unchanged whenever decoding throws.
 */
package com.DorroTro;

import java.net.URLDecoder;

public class MD5Util {

    /**
     * URL 解码整个返回内容（UTF-8），解码失败时原样返回
     */
    public static String ToURLDecoded(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
