package app.conference;

/**
 * Call UI state: whether a call and whether a meeting is in progress.
 */
public final class CallManager {
    public boolean callActive;
    public boolean meetingActive;
    /** Views that show call state (e.g. the floating window's call time), by name. */
    public final java.util.Map<String, TaggedCallback> views = new java.util.HashMap<>();

    /** Sends the call signals (switch-video answers, "joined" notices) to the call server. */
    public final signaling.SignalSender signalSender = new signaling.SignalSender();
    /** When the current call was connected (elapsedRealtime), 0 before. */
    public long connectedAt;
    /** Counts the connected call's time (one hour at most); built when a call connects. */
    public app.callui.CallTimeoutTimer timer;

    public signaling.SignalSender getSignalSender() {
        return signalSender;
    }

    /** The same sender, as the meeting code names it. */
    public signaling.SignalSender signalingClient() {
        return signalSender;
    }

    /** The same sender, as the multi-call code names it. */
    public signaling.SignalSender getCallHandler() {
        return signalSender;
    }

    /** A call was connected: the call is active from now on. */
    public void onCallConnected() {
        callActive = true;
        connectedAt = android.os.SystemClock.elapsedRealtime();
        timer = new app.callui.CallTimeoutTimer(3_600_000L, 1000L);
        timer.start();
    }

    public void register(String name, TaggedCallback callback) {
        views.put(name, callback);
    }

    /** Shows a user's avatar in the view (size and flag are layout hints the loader does not need). */
    public void loadAvatar(android.content.Context context, String uid, android.widget.ImageView view, int size, boolean circle) {
        app.media3.MediaUtils.loadGroupAvatar(context, uid, (byte) 1, "", view);
    }
}
