// Stand-in for a small registry helper: push report sink (no push service), upload-progress
// listeners keyed by client sequence, and the last read local contacts; state kept in memory.
package io.ktor.client.plugins;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class s_2 {
    private static final s_2 REGISTRY = new s_2();
    private static final List<Object> localContacts = new ArrayList<>();

    private final Map<Object, Object> progressListeners = new HashMap<>();

    /** The upload-progress registry. */
    public static s_2 g() {
        return REGISTRY;
    }

    /** Registers an upload-progress listener under a key (the message's client sequence). */
    public synchronized void a(Object key, Object listener) {
        progressListeners.put(key, listener);
    }

    /** Reports a push event; there is no push service, so nothing is sent. */
    public static void a(long eventType, HashMap<String, String> values) {
    }

    /** Reports a push message event; there is no push service, so nothing is sent. */
    public static void b(Context context, Object messageId, long eventType) {
    }

    /** The contacts stored by the last m call. */
    public static synchronized ArrayList<Object> j() {
        return new ArrayList<>(localContacts);
    }

    /** Stores the contacts just read. */
    public static synchronized void m(List<?> contacts) {
        localContacts.clear();
        localContacts.addAll(contacts);
    }
}
