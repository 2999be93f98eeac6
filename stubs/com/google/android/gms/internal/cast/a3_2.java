// Stand-in for a Google Cast internal analytics holder: only the members this app calls.
package com.google.android.gms.internal.cast;

public class a3_2 {
    /** The one instance, created on first use. */
    public static a3_2 p;

    public final Object analytics;
    public final String packageName;

    public a3_2(Object analytics, String packageName) {
        this.analytics = analytics;
        this.packageName = packageName;
    }
}
