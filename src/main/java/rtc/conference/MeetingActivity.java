package rtc.conference;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import client.CallHost;

/**
 * Meeting screen: a title and one member view per participant, tagged with the participant's uid.
 */
public class MeetingActivity extends Activity implements CallHost {
    public TextView titleView;
    public ViewGroup memberContainer;

    /** The participant tiles (the member container). */
    public ViewGroup getParticipantLayout() {
        return memberContainer;
    }

    /** Same as createMemberView. */
    public View createParticipantView(String uid, String name) {
        return createMemberView(uid, name);
    }

    /** The member tiles (the member container). */
    public ViewGroup getMemberLayout() {
        return memberContainer;
    }

    /** The screen's minimise action: leaves the screen while the meeting goes on. */
    public static void onActionClick(View view) {
        if (view.getContext() instanceof MeetingActivity) {
            ((MeetingActivity) view.getContext()).moveTaskToBack(true);
        }
    }

    /**
     * A member tile tagged with uid showing its name (or the uid when no name is given).
     */
    public View createMemberView(String uid, String name) {
        TextView view = new TextView(this);
        view.setTag(uid);
        view.setText(name != null ? name : uid);
        return view;
    }
}
