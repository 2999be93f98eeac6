// Stand-in for the map search SDK's registry of API configs, keyed by API name.
package searchconfig;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public final ConcurrentHashMap<String, Object> configs = new ConcurrentHashMap<>();

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public void register(String key, ApiConfig config) {
        if (key != null && config != null) configs.put(key, config);
    }
}
