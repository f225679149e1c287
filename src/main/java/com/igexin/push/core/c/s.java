/*
 * a() hands access$3900 the inherited d, key 23, and the stored string after access$4500.
 */
package com.igexin.push.core.c;

class s extends com.igexin.push.b.d {
    final h b;
    final String a;

    s(h owner, String text) {
        this.b = owner;
        this.a = text;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), d, 23, h.access$4500(b, a));
    }
}
