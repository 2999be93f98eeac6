// Stand-in for the Google Cast feature-usage tracker: keeps its state in memory, reports nothing.
package com.google.android.gms.internal.cast;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class h4_2 {
    /** The one tracker, created on first use. */
    public static h4_2 k;
    /** Version stored with the saved feature state. */
    public static String j = "1";

    public final SharedPreferences b;
    public final Object a;
    public final String c;
    public final Runnable d = () -> { };
    public final Handler e = new Handler(Looper.getMainLooper());
    /** Detected features. */
    public final Set<zzln> f = new HashSet<>();
    /** Reported features. */
    public final Set<zzln> g = new HashSet<>();
    /** Last report time. */
    public long h;

    public h4_2(SharedPreferences prefs, Object analytics, String packageName) {
        this.b = prefs;
        this.a = analytics;
        this.c = packageName;
    }

    /** Marks a feature as used by the tracker, if there is one. */
    public static void a(zzln feature) {
        h4_2 tracker = k;
        if (tracker != null) tracker.f.add(feature);
    }

    /** The feature a saved key suffix names, or UNKNOWN. */
    public static zzln b(String suffix) {
        try {
            return zzln.values()[Integer.parseInt(suffix)];
        } catch (RuntimeException e) {
            return zzln.UNKNOWN;
        }
    }

    /** Removes the given keys from the saved state. */
    public void c(Set<String> keys) {
        if (keys.isEmpty()) return;
        SharedPreferences.Editor editor = b.edit();
        for (String key : keys) editor.remove(key);
        editor.apply();
    }
}
