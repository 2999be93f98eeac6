// Stand-in for the map search SDK's per-API config: the API path and its current limits.
package searchconfig;

public class ApiConfig {
    public final String url;
    public LimitConfig limits = new LimitConfig();

    public ApiConfig(String url) {
        this.url = url;
    }

    public synchronized void update(LimitConfig config) {
        if (config == null) return;
        LimitConfig copy = new LimitConfig();
        copy.able = config.able;
        copy.timeOffset = config.timeOffset;
        copy.num = config.num;
        copy.limitDistance = config.limitDistance;
        limits = copy;
    }
}
