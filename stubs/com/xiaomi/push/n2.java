// Stand-in for the push SDK's message-stats recorder (obfuscated name): keeps, in memory, one line
// per received message (package, size, time).
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public final class n2 {
    private static final List<String> records = new ArrayList<>();

    private n2() {
    }

    public static synchronized void a(android.content.Context context, String packageName, byte[] data,
                                      boolean received, boolean toClient, long time) {
        records.add(packageName + ":" + (data == null ? 0 : data.length) + ":" + received + ":" + toClient + ":" + time);
    }

    public static synchronized List<String> records() {
        return new ArrayList<>(records);
    }
}
