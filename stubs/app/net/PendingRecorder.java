// Stand-in for the map SDK's log recorder: counts records and drops them when a batch is full (nothing is uploaded).
package app.net;

public class PendingRecorder {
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
