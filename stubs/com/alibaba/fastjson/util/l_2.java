// Stand-in for fastjson's IdentityHashMap of codecs by class (obfuscated l_2): b() registers one.
package com.alibaba.fastjson.util;

import java.util.IdentityHashMap;

public final class l_2 {
    private final IdentityHashMap<Object, Object> map = new IdentityHashMap<>();

    public synchronized boolean b(Object key, Object value) {
        return map.put(key, value) != null;
    }
}
