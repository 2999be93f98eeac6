// Stand-in for the Firebase data-transport LogEventDropped record: how many events were dropped and why.
package metrics;

public final class DroppedEventCount {
    public final long count;
    public final Object reason;

    public DroppedEventCount(long count, Object reason) {
        this.count = count;
        this.reason = reason;
    }
}
