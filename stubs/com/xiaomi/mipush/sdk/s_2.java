// Stand-in for the push client's token helpers: there is no push service, so there are no tokens.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;

public final class s_2 {
    private s_2() {
    }

    /** Token extras for an assemble-push kind; empty without a push service. */
    public static HashMap<String, String> c(Context context, d_2 kind) {
        return new HashMap<>();
    }
}
