// Stand-in for the push SDK's client-report perf writer (obfuscated name): b buffers perf entries by
// channel; b() flushes them (here: drops the buffer, nothing is uploaded).
package com.xiaomi.push;

import java.util.HashMap;

public class f1_2 {
    public HashMap<String, Object> b = new HashMap<>();

    public void b() {
        b.clear();
    }
}
