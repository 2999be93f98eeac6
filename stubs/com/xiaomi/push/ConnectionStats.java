// Stand-in for the push SDK's connection statistics: keeps, per host:port, the last fetch time in
// ms (-1 for a failure) and the last error, in memory.
package com.xiaomi.push;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionStats {
    private static final Map<String, Integer> lastCost = new HashMap<>();
    private static final Map<String, Exception> lastError = new HashMap<>();

    private ConnectionStats() {
    }

    public static synchronized void record(String hostPort, int costMs, Exception error) {
        lastCost.put(hostPort, costMs);
        if (error != null) lastError.put(hostPort, error);
        else lastError.remove(hostPort);
    }

    public static synchronized Integer lastCost(String hostPort) {
        return lastCost.get(hostPort);
    }
}
