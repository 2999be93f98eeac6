// Stand-in for Crashlytics user metadata: keeps the values it is given in memory.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMetadata {
    public String sessionId;
    public final Map<Object, Object> keys = new HashMap<>();
    public final List<Object> rolloutsState = new ArrayList<>();

    /** Stores the rollouts state. */
    public static Object b(UserMetadata metadata, List<?> rollouts) {
        if (metadata != null) {
            metadata.rolloutsState.clear();
            if (rollouts != null) metadata.rolloutsState.addAll(rollouts);
        }
        return null;
    }

    /** Stores a session's custom keys and rollouts state. */
    public static Object c(UserMetadata metadata, String sessionId, Map<?, ?> keys, List<?> rollouts) {
        if (metadata != null) {
            metadata.sessionId = sessionId;
            if (keys != null) metadata.keys.putAll(keys);
            b(metadata, rollouts);
        }
        return null;
    }
}
