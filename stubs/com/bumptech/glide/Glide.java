// Stand-in for Glide: only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import java.util.WeakHashMap;

public final class Glide {
    private static final WeakHashMap<Context, RequestManager> MANAGERS = new WeakHashMap<>();

    private Glide() {
    }

    /**
     * Unlike Glide, managers here ignore lifecycle; one per context.
     */
    public static synchronized RequestManager with(Context context) {
        RequestManager manager = MANAGERS.get(context);
        if (manager == null) {
            manager = new RequestManager(context);
            MANAGERS.put(context, manager);
        }
        return manager;
    }
}
