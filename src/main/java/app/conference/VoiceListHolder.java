package app.conference;

import android.app.Activity;

import client.CallHost;

/**
 * One-to-one voice call screen.
 */
public class VoiceListHolder extends Activity implements CallHost {
    /** Users in the call (member.Participant), in join order. */
    public final java.util.ArrayList<Object> participants = new java.util.ArrayList<>();
    /** The same list, as the meeting code names it (Member entries). */
    @SuppressWarnings("unchecked")
    public final java.util.ArrayList<participant.CallParticipant> members = (java.util.ArrayList) participants;
    /** The member video shown enlarged on the meeting's main view (null when none). */
    public participant.MemberRenderer currentRenderer;
    /** The meeting screen this call list belongs to. */
    public rtc.conference.MeetingActivity activity;
    /** Join timeout timer per user id; made on the first join. */
    public java.util.concurrent.ConcurrentHashMap<String, android.os.CountDownTimer> joinTimers;

    /**
     * Ends the call with this peer: the call screen closes.
     */
    public void endCall(String uid) {
        finish();
    }

    /** The meeting steps (MeetingTask) run one after another on this executor. */
    public final java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
    /** The conference client, the room token it joins with and the room's id. */
    public client.ConferenceClient client = new client.ConferenceClient();
    public String roomToken;
    public String roomId;
    /** This user's uid. */
    public String userId;
    /** The user being called and the call state (1 = calling). */
    public String callingUserId;
    public int callState;
    /** The local camera, the stream made from it and its publication. */
    public org.webrtc.Camera1Capturer capturer;
    public rtcbase.VideoRenderer localStream;
    public client.Publication publication;
    /** The remote streams subscribed to. */
    public final java.util.List<client.RemoteStream> subscriptions = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Subscribes to a remote stream; its sender joins the member list if not there yet. */
    public void subscribe(client.RemoteStream stream, client.Participant participant) {
        subscriptions.add(stream);
        if (participant == null || participant.userId == null) {
            return;
        }
        synchronized (members) {
            for (Object member : members) {
                if (member instanceof model.Member && participant.userId.equals(((model.Member) member).userId)) {
                    return;
                }
            }
            members.add(new model.Member(participant.userId, participant.userId));
        }
    }

    /** Ends the meeting: its screen closes. */
    public void finishMeeting() {
        if (activity != null) {
            activity.finish();
        }
    }
}
