package app.conference;

import android.app.Activity;

import client.CallHost;

/**
 * One-to-one voice call screen.
 */
public class VoiceListHolder extends Activity implements CallHost {
    /** Users in the call (member.Participant), in join order. */
    public final java.util.List<Object> participants = new java.util.ArrayList<>();
    /** Join timeout timer per user id; made on the first join. */
    public java.util.concurrent.ConcurrentHashMap<String, android.os.CountDownTimer> joinTimers;

    /**
     * Ends the call with this peer: the call screen closes.
     */
    public void endCall(String uid) {
        finish();
    }
}
