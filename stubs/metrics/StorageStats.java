// Stand-in for the Firebase data-transport StorageMetrics: bytes used and the limit.
package metrics;

public final class StorageStats {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public StorageStats(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
