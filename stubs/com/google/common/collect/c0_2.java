// Stand-in for a Guava map (shrunk name): a key to value lookup.
package com.google.common.collect;

import java.util.HashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;

public class c0_2 {
    public final Map<@Nullable Object, @Nullable Object> map = new HashMap<>();

    public @Nullable Object get(@Nullable Object key) {
        return map.get(key);
    }

    public @Nullable Object put(@Nullable Object key, @Nullable Object value) {
        return map.put(key, value);
    }
}
