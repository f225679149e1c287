// Stand-in for the Getui push SDK (com.igexin): an SDK helper the tasks call after writing; nothing to do here.
package com.igexin.push.util;

public class f {

    public static void a() {
    }
}
