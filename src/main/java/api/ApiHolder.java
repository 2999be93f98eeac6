package api;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of REST service proxies built for the current base URL. A line switch sets
 * {@link #instance} to null so the next request builds them again for the new URL.
 */
public final class ApiHolder {
    public static ApiHolder instance;

    public final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static synchronized ApiHolder get() {
        if (instance == null) instance = new ApiHolder();
        return instance;
    }
}
