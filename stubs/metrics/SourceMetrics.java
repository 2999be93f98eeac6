// Stand-in for the Firebase data-transport LogSourceMetrics: dropped-event counts of one log source.
package metrics;

import java.util.List;

public final class SourceMetrics {
    /** Number of SourceMetrics made so far. */
    public static int count;
    public final String logSource;
    public final List<DroppedEventCount> droppedEvents;

    public SourceMetrics(String logSource, List<DroppedEventCount> droppedEvents) {
        this.logSource = logSource;
        this.droppedEvents = droppedEvents;
        count++;
    }
}
