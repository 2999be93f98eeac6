// Stand-in for media3 DefaultAnalyticsCollector: only the members this app calls.
package androidx.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public boolean released;

    /** Releases the collector's listeners. */
    public static void Q(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
