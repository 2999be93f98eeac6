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
    /**
     * A video tile (item_surfaceview) for a remote stream (a stream.Participant), tagged with the stream id.
     * Object, so that a (uid, null) call still picks the (uid, name) tile above.
     */
    public View createParticipantView(String streamId, Object participant) {
        View view = getLayoutInflater().inflate(com.chat.rtc.R.layout.item_surfaceview, videoContainer, false);
        view.setTag(streamId);
        return view;
    }
    /** Users in the call (member.Participant), in join order. */
    public final java.util.List<Object> participants = new java.util.ArrayList<>();
    /** The same participant list, under the name the member-state updates use. */
    @SuppressWarnings("unchecked")
    public final java.util.List<participant.CallParticipant> members = (java.util.List) participants;
    /** The enlarged video of one member, shown when its tile is tapped. */
    public org.webrtc.SurfaceViewRenderer mainView;
    /** The logged-in user's uid. */
    public String selfUserId = com.chat.base.config.ChatConfig.getLoginUid();
    /** Join timeout timer per user id; made on the first join. */
    public java.util.concurrent.ConcurrentHashMap<String, android.os.CountDownTimer> joinTimers;

    /** The call steps (MultiCallRunnable) run one after another on this executor. */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The conference client and the token it joins the call's room with; the call's id. */
    public client.ConferenceClient conferenceClient = new client.ConferenceClient();
    /** The same client, under the name the stream subscriptions use. */
    public client.ConferenceClient rtcClient = conferenceClient;
    /** The subscribed video tiles: participantItems.get(i) is shown by videoContainer's child i. */
    public final java.util.List<participants.ParticipantItem> participantItems = new java.util.ArrayList<>();
    public ViewGroup videoContainer;
    public String joinToken;
    public String callId;
    /** The user being called and the call state (1 = calling). */
    public String callingUserId;
    public int callState;
    /** The local camera, the stream made from it and its publication. */
    public org.webrtc.Camera1Capturer videoCapturer;
    public stream.VideoRenderer videoRenderer;
    public room.Publication publication;
    /** The remote streams subscribed to. */
    public final java.util.List<room.RemoteStream> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();
    public android.widget.TextView titleView;
    private boolean micMuted;
    private boolean speakerOn;

    /** A member tile (same as createParticipantView). */
    public View createMemberView(String uid, String name) {
        return createParticipantView(uid, name);
    }

    /** Subscribes to a remote stream of the call. */
    public void subscribeStream(room.RemoteStream stream, room.Participant participant) {
        subscriptions.add(stream);
    }

    /** Everybody else left: the call ends. */
    public void onOthersLeft() {
        hangUp();
    }

    private void hangUp() {
        executor.execute(new app.meeting.ui.MultiCallRunnable(this, 4));
        executor.execute(new app.meeting.ui.MultiCallRunnable(this, 1));
        runOnUiThread(new app.meeting.ui.MultiCallRunnable(this, 5));
    }

    /** The enlarged video (main view) was tapped: it closes. */
    public void onControlClick0(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hang up. */
    public void onControlClick1(View view) {
        hangUp();
    }

    /** Mute or unmute the microphone. */
    public void onControlClick2(View view) {
        micMuted = !micMuted;
        ((android.media.AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(micMuted);
    }

    /** Speaker on or off. */
    public void onControlClick3(View view) {
        speakerOn = !speakerOn;
        ((android.media.AudioManager) getSystemService(AUDIO_SERVICE)).setSpeakerphoneOn(speakerOn);
    }

    /** Camera on or off. */
    public void onControlClick4(View view) {
        if (videoCapturer != null) {
            if (videoCapturer.capturing) {
                videoCapturer.stopCapture();
            } else {
                videoCapturer.startCapture();
            }
        }
    }

    /** Switch camera: the capture restarts on the other camera. */
    public void onControlClick5(View view) {
        if (videoCapturer != null && videoCapturer.capturing) {
            videoCapturer.stopCapture();
            videoCapturer.startCapture();
        }
    }

    /** Minimise: the screen leaves while the call goes on. */
    public void onControlClick6(View view) {
        moveTaskToBack(true);
    }

    /** Rebuilds the member tiles. */
    public void onControlClick7(View view) {
        runOnUiThread(new app.meeting.ui.MultiCallRunnable(this, 2));
    }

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
