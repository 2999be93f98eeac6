// Stand-in for the cast SDK's request tracker: one open request id (-1 = none) finished with a status.
package tracker;

public class RequestTimeoutTracker {
    public static final Object lock = new Object();

    public long requestId = -1L;
    public int lastStatus;

    public void finishRequest(int status) {
        lastStatus = status;
        requestId = -1L;
    }
}
