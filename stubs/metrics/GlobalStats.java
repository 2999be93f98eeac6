// Stand-in for the Firebase data-transport GlobalMetrics.
package metrics;

public final class GlobalStats {
    public final StorageStats storageMetrics;

    public GlobalStats(StorageStats storageMetrics) {
        this.storageMetrics = storageMetrics;
    }
}
