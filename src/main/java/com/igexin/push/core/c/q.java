/*
 * a() hands access$3900 the inherited d, key 31, and the stored string after access$4500.
 */
package com.igexin.push.core.c;

class q extends com.igexin.push.b.d {
    final h b;
    final String a;

    q(h owner, String text) {
        this.b = owner;
        this.a = text;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), d, 31, h.access$4500(b, a));
    }
}
