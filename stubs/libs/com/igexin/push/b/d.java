// Stand-in for the Getui push SDK (com.igexin): the base of the small database tasks in com.igexin.push.core.c (aa, ac, q, r, s, u, z).
package com.igexin.push.b;

public abstract class d {

    /** The store the task writes to (see com.igexin.push.core.c.h). */
    protected Object d;

    public abstract void a();
}
