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
    /** Users in the call (member.Participant), in join order. */
    public final java.util.List<Object> participants = new java.util.ArrayList<>();
    /** Join timeout timer per user id; made on the first join. */
    public java.util.concurrent.ConcurrentHashMap<String, android.os.CountDownTimer> joinTimers;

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
