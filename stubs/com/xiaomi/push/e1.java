// Stand-in for the push SDK's client-report event writer (obfuscated name): b buffers events by
// channel; d() flushes them (here: drops the buffer, nothing is uploaded).
package com.xiaomi.push;

import java.util.HashMap;

public class e1 {
    public HashMap<String, Object> b = new HashMap<>();

    public void d() {
        b.clear();
    }
}
