// Stand-in for Glide's entry class (obfuscated name): hands out request managers per context.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    /** The request-manager retriever (one for the process). */
    public static b_2 b(Context context) {
        return INSTANCE;
    }

    /** The request manager of the context. */
    public RequestManager c(Context context) {
        return Glide.with(context);
    }

    /** Glide.with(context). */
    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
