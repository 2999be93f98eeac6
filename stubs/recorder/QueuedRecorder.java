// Stand-in for the map SDK's queued log recorder: counts records and drops them when a batch is full (nothing is uploaded).
package recorder;

public class QueuedRecorder {
    public Object client;
    public int pendingCount;

    public void update() {
        pendingCount++;
    }

    public boolean shouldFlush() {
        return pendingCount >= 10;
    }

    public void flush() {
    }
}
