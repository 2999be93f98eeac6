package rtc.conference;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.conference.MeetingHolder;

import client.CallHost;
import com.chat.base.config.ChatConfig;
import org.webrtc.Camera1Capturer;
import org.webrtc.SurfaceViewRenderer;

/**
 * Meeting screen: a title and one member view per participant, tagged with the participant's uid.
 */
public class MeetingActivity extends Activity implements CallHost {
    public TextView titleView;
    public ViewGroup memberContainer;
    /** The enlarged video of one member, shown when its tile is tapped. */
    public SurfaceViewRenderer mainView;

    /** The logged-in user's uid. */
    public String selfUserId = ChatConfig.getLoginUid();
    private boolean micMuted;
    private boolean speakerOn;

    /** Hang up: the meeting is left and the screen closes. */
    public void onControlClick0(View view) {
        MeetingHolder.meetings.client.leave();
        finish();
    }

    /** Mute or unmute the microphone. */
    public void onControlClick1(View view) {
        micMuted = !micMuted;
        ((AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(micMuted);
    }

    @Override
    protected void onDestroy() {
        if (micMuted) ((AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(false);
        super.onDestroy();
    }

    /** Speaker on or off. */
    public void onControlClick2(View view) {
        speakerOn = !speakerOn;
        ((AudioManager) getSystemService(AUDIO_SERVICE)).setSpeakerphoneOn(speakerOn);
    }

    /** The enlarged video (main view) was tapped: it closes. */
    public void onControlClick3(View view) {
        view.setVisibility(View.GONE);
    }

    /** Camera on or off. */
    public void onControlClick4(View view) {
        Camera1Capturer capturer = MeetingHolder.meetings.capturer;
        if (capturer != null) {
            if (capturer.capturing) {
                capturer.stopCapture();
            } else {
                capturer.startCapture();
            }
        }
    }

    /** Minimise: the screen leaves while the meeting goes on. */
    public void onControlClick5(View view) {
        moveTaskToBack(true);
    }

    /** Switch camera: the capture restarts on the other camera. */
    public void onControlClick6(View view) {
        Camera1Capturer capturer = MeetingHolder.meetings.capturer;
        if (capturer != null && capturer.capturing) {
            capturer.stopCapture();
            capturer.startCapture();
        }
    }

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
