// Stand-in for the Getui push SDK (com.igexin): the SDK's config store; the tasks in this package write values to it by id,
// and as nothing here reads them back, the writes are dropped.
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

public class h {

    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    /** Writes a text value under an id as it is. */
    public static void access$3800(h owner, Object db, int id, String value) {
    }

    /** Writes bytes under an id. */
    public static void access$3900(h owner, Object db, int id, byte[] value) {
    }

    /** The bytes stored for a text value (null for null). */
    public static byte[] access$4500(h owner, String value) {
        return value == null ? null : EncryptUtils.getBytesEncrypted(value.getBytes());
    }

    /** Called after a batch of writes; nothing to flush in memory. */
    public void f() {
    }
}
