// Stand-in for the Getui push SDK (com.igexin): the push client; there is no push server here, so it hands out a client id and remembers the alias.
package com.igexin.sdk;

import android.content.Context;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private final String clientId = UUID.randomUUID().toString().replace("-", "");
    private volatile String alias;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class<?> intentServiceClass) {
    }

    /** One id per process (random, kept in memory). */
    public String getClientid(Context context) {
        return clientId;
    }

    public boolean bindAlias(Context context, String alias, String sn) {
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf, String sn) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    /** The alias bound last (null when none). */
    public String getAlias() {
        return alias;
    }
}
