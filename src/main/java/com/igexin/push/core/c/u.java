/*
 * a() hands access$3900 the inherited d, key 22, and the stored string after access$4500.
 */
package com.igexin.push.core.c;

class u extends com.igexin.push.b.d {
    final h b;
    final String a;

    u(h owner, String text) {
        this.b = owner;
        this.a = text;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), d, 22, h.access$4500(b, a));
    }
}
