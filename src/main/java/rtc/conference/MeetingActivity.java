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
    /** The enlarged video of one member, shown when its tile is tapped. */
    public org.webrtc.SurfaceViewRenderer mainView;

    /** The logged-in user's uid. */
    public String selfUserId = com.chat.base.config.ChatConfig.getLoginUid();
    private boolean micMuted;
    private boolean speakerOn;

    /** Hang up: the meeting is left and the screen closes. */
    public void onControlClick0(View view) {
        app.conference.MeetingHolder.meetings.client.leave();
        finish();
    }

    /** Mute or unmute the microphone. */
    public void onControlClick1(View view) {
        micMuted = !micMuted;
        ((android.media.AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(micMuted);
    }

    /** Speaker on or off. */
    public void onControlClick2(View view) {
        speakerOn = !speakerOn;
        ((android.media.AudioManager) getSystemService(AUDIO_SERVICE)).setSpeakerphoneOn(speakerOn);
    }

    /** The enlarged video (main view) was tapped: it closes. */
    public void onControlClick3(View view) {
        view.setVisibility(View.GONE);
    }

    /** Camera on or off. */
    public void onControlClick4(View view) {
        org.webrtc.Camera1Capturer capturer = app.conference.MeetingHolder.meetings.capturer;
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
        org.webrtc.Camera1Capturer capturer = app.conference.MeetingHolder.meetings.capturer;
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
