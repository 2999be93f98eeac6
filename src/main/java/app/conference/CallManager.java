package app.conference;

import android.content.Context;
import android.os.SystemClock;
import android.widget.ImageView;
import app.callui.CallTimeoutTimer;
import app.media3.MediaUtils;
import java.util.HashMap;
import java.util.Map;
import signaling.SignalSender;

/**
 * Call UI state: whether a call and whether a meeting is in progress.
 */
public final class CallManager {
    public boolean callActive;
    public boolean meetingActive;
    /** Views that show call state (e.g. the floating window's call time), by name. */
    public final Map<String, TaggedCallback> views = new HashMap<>();

    /** Sends the call signals (switch-video answers, "joined" notices) to the call server. */
    public final SignalSender signalSender = new SignalSender();
    /** When the current call was connected (elapsedRealtime), 0 before. */
    public long connectedAt;
    /** Counts the connected call's time (one hour at most); built when a call connects. */
    public CallTimeoutTimer timer;

    public SignalSender getSignalSender() {
        return signalSender;
    }

    /** The same sender, as the meeting code names it. */
    public SignalSender signalingClient() {
        return signalSender;
    }

    /** The same sender, as the multi-call code names it. */
    public SignalSender getCallHandler() {
        return signalSender;
    }

    /** A call was connected: the call is active from now on. */
    public void onCallConnected() {
        callActive = true;
        connectedAt = SystemClock.elapsedRealtime();
        timer = new CallTimeoutTimer(3_600_000L, 1000L);
        timer.start();
    }

    public void register(String name, TaggedCallback callback) {
        views.put(name, callback);
    }

    /** Shows a user's avatar in the view (size and flag are layout hints the loader does not need). */
    public void loadAvatar(Context context, String uid, ImageView view, int size, boolean circle) {
        MediaUtils.loadGroupAvatar(context, uid, (byte) 1, "", view);
    }
}
