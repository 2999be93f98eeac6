// Stand-in for the push SDK's stats helper (obfuscated name): bind starts and counted events are
// kept in memory (nothing is uploaded).
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public final class v2_2 {
    private static final List<Object> bindsStarted = new ArrayList<>();
    private static final List<int[]> counts = new ArrayList<>();

    private v2_2() {
    }

    /** A bind of the client has started. */
    public static synchronized void c(android.content.Context context, Object client) {
        bindsStarted.add(client);
    }

    /** Counts an event of the given type with a value. */
    public static synchronized void f(int type, int value, String extra) {
        counts.add(new int[]{type, value});
    }
}
