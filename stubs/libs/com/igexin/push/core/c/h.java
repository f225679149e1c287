// Stand-in for the Getui push SDK (com.igexin): the SDK's config store, kept in memory here; the tasks in this package write values to it by id.
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

public class h {

    private static final h INSTANCE = new h();

    private final Map<Integer, byte[]> values = new HashMap<>();

    public static h a() {
        return INSTANCE;
    }

    /** Writes a text value under an id as it is. */
    public static void access$3800(h owner, Object db, int id, String value) {
        synchronized (owner.values) {
            owner.values.put(id, value == null ? null : value.getBytes());
        }
    }

    /** Writes bytes under an id. */
    public static void access$3900(h owner, Object db, int id, byte[] value) {
        synchronized (owner.values) {
            owner.values.put(id, value);
        }
    }

    /** The bytes stored for a text value (null for null). */
    public static byte[] access$4500(h owner, String value) {
        return value == null ? null : EncryptUtils.getBytesEncrypted(value.getBytes());
    }

    /** Called after a batch of writes; nothing to flush in memory. */
    public void f() {
    }
}
