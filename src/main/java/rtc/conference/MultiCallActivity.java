package rtc.conference;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import client.CallHost;

/**
 * Multi-party call screen: one member view per participant, tagged with the participant's uid.
 */
public class MultiCallActivity extends Activity implements CallHost {
    public ViewGroup memberContainer;

    /** The participant tiles (the member container). */
    public ViewGroup getParticipantLayout() {
        return memberContainer;
    }

    /** A tile for a participant, tagged with the uid, showing the name (or the uid). */
    public View createParticipantView(String uid, String name) {
        android.widget.TextView view = new android.widget.TextView(this);
        view.setTag(uid);
        view.setText(name != null ? name : uid);
        return view;
    }
    /** Users in the call (member.Participant), in join order. */
    public final java.util.List<Object> participants = new java.util.ArrayList<>();
    /** Join timeout timer per user id; made on the first join. */
    public java.util.concurrent.ConcurrentHashMap<String, android.os.CountDownTimer> joinTimers;

    /** The video tiles, one per participant in participants order (the member container). */
    public ViewGroup getVideoLayout() {
        return memberContainer;
    }

    /** Ends the call for this user and closes the screen. */
    public void endCall() {
        finish();
    }

    /**
     * Drops this participant's view; the screen closes when nobody is left.
     */
    public void endCall(String uid) {
        if (memberContainer != null) {
            View view = memberContainer.findViewWithTag(uid);
            if (view != null) {
                memberContainer.removeView(view);
            }
            if (memberContainer.getChildCount() > 0) {
                return;
            }
        }
        finish();
    }
}
