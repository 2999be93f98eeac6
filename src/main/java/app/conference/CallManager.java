package app.conference;

/**
 * Call UI state: whether a call and whether a meeting is in progress.
 */
public final class CallManager {
    public boolean callActive;
    public boolean meetingActive;
    /** Views that show call state (e.g. the floating window's call time), by name. */
    public final java.util.Map<String, TaggedCallback> views = new java.util.HashMap<>();

    public void register(String name, TaggedCallback callback) {
        views.put(name, callback);
    }
}
