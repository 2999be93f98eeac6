// Stand-in for a map SDK internal app-info holder (obfuscated name): a pair of values.
package com.amap.api.mapcore.util;

import android.content.Context;

public class y4_2 {
    public final Object a;
    public final Object b;

    public y4_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /** The context and its package name. */
    public static y4_2 c(Context context) {
        return new y4_2(context, context == null ? null : context.getPackageName());
    }
}
