/*
 * a() uses key 50 when the flag is true, else 49, handing access$3900 d and access$4500 of the
 * text.
 */
package com.igexin.push.core.c;

class z extends com.igexin.push.b.d {
    final h c;
    final boolean a;
    final String b;

    z(h owner, boolean flag, String text) {
        this.c = owner;
        this.a = flag;
        this.b = text;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), d, a ? 50 : 49, h.access$4500(c, b));
    }
}
