// Stand-in for the Cast SDK's MediaMetadata: keyed values, with times in milliseconds.
package com.google.android.gms.cast;

import java.util.HashMap;
import java.util.Map;

public class MediaMetadata {
    private final Map<String, Object> values = new HashMap<>();

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void putTimeMillis(String key, long value) {
        values.put(key, value);
    }

    public long getTimeMillis(String key) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : 0L;
    }
}
