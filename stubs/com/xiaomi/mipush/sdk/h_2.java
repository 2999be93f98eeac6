// Stand-in for the push client's operation-sync state store (also a size holder): keeps state in
// memory; there is no push service.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class h_2 {
    private static h_2 instance;

    private final Map<String, Integer> retries = new HashMap<>();
    private final Map<av, String> states = new HashMap<>();
    public final Object first;
    public final Object second;
    public final int kind;

    public h_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public static synchronized h_2 b(Context context) {
        if (instance == null) instance = new h_2(context, null, 0);
        return instance;
    }

    /** Whether an operation is waiting for sync. */
    public synchronized boolean h(String operation) {
        return retries.containsKey(operation);
    }

    /** Retries so far of an operation. */
    public synchronized int a(String operation) {
        Integer count = retries.get(operation);
        return count == null ? 0 : count;
    }

    /** The sync state of an operation kind, or null. */
    public synchronized String c(av operation) {
        return states.get(operation);
    }

    /** Counts one more retry. */
    public synchronized void i(String operation) {
        retries.put(operation, a(operation) + 1);
    }

    /** Drops an operation. */
    public synchronized void j(String operation) {
        retries.remove(operation);
    }

    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }
}
