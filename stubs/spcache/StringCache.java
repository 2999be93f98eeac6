// Stand-in for a push SDK's SharedPreferences string cache interface.
package spcache;

public interface StringCache {
    String getString2(String key);

    void clearCacheKey(String key);
}
