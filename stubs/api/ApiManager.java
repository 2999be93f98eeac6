// Stand-in for Play services' GoogleApiManager: its connections by key.
package api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiManager {
    public final Map<ApiKey, ApiConnection> connections = new ConcurrentHashMap<>();
}
