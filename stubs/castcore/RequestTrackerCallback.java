// Stand-in for the Google Cast SDK's RequestTracker callback (remote media request outcome).
package castcore;

public interface RequestTrackerCallback {
    void reportCompleted(int statusCode, long requestId, Object customData);

    void reportReplaced(long requestId);
}
