// Stand-in for the Getui push SDK (com.igexin): the SDK's global state read by the tasks in com.igexin.push.core.c.
package com.igexin.push.core;

public class f {

    public static long q_2;
    public static String r;
    public static String y;
}
