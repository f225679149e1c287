package com.DorroTro.util;

import java.lang.reflect.Field;

/**
 * Test helper: forgets the app's last tap (AntiShake keeps it in static fields). Robolectric starts every test's
 * clock afresh, so a tap remembered from an earlier test would look like a repeat and be dropped.
 */
public final class AntiShakeReset {
    private AntiShakeReset() {}

    public static void reset() {
        try {
            Field lastId = AntiShake.class.getDeclaredField("lastId");
            lastId.setAccessible(true);
            lastId.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
