/*
 * Subclass of d whose a() hands d to static h helpers with keys 2, 1 and 20, passing values 1 and
 * 20 through access$4500, then calls f() on the owner.
 */
package com.igexin.push.core.c;

class aa extends com.igexin.push.b.d {
    final h a;

    aa(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h instance = h.a();
        h.access$3800(instance, d, 2, com.igexin.push.core.f.y);
        h.access$3900(instance, d, 1, h.access$4500(a, String.valueOf(com.igexin.push.core.f.q_2)));
        h.access$3900(instance, d, 20, h.access$4500(a, com.igexin.push.core.f.r));
        a.f();
    }
}
