/*
 * Subclass of d whose a() stores, under key 1, the EncryptUtils-encrypted bytes of q_2's string
 * form, then key 20 via access$4500, and finally calls f.a().
 */
package com.igexin.push.core.c;

import com.igexin.push.util.EncryptUtils;

class ac extends com.igexin.push.b.d {
    final h a;

    ac(h owner) {
        this.a = owner;
    }

    @Override
    public void a() {
        h.access$3900(h.a(), d, 1,
                EncryptUtils.getBytesEncrypted(String.valueOf(com.igexin.push.core.f.q_2).getBytes()));
        h.access$3900(h.a(), d, 20, h.access$4500(a, com.igexin.push.core.f.r));
        com.igexin.push.util.f.a();
    }
}
