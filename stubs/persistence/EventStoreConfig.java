// Stand-in for the Firebase data-transport EventStoreConfig (storage limits).
package persistence;

public final class EventStoreConfig {
    public static final EventStoreConfig defaults = new EventStoreConfig(10L * 1024 * 1024, 200, 10000, 7L * 24 * 60 * 60 * 1000, 80 * 1024);

    public final long maxStorageBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long maxAgeMs;
    public final int maxBlobBytes;

    public EventStoreConfig(long maxStorageBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long maxAgeMs, int maxBlobBytes) {
        this.maxStorageBytes = maxStorageBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.maxAgeMs = maxAgeMs;
        this.maxBlobBytes = maxBlobBytes;
    }
}
