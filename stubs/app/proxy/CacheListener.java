// Stand-in for AndroidVideoCache's CacheListener: told how much of a url's cache file is available.
package app.proxy;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
