package app.conference;

import android.app.Activity;
import android.os.CountDownTimer;

import client.CallHost;
import client.ConferenceClient;
import client.Participant;
import client.Publication;
import client.RemoteStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import model.Member;
import org.webrtc.Camera1Capturer;
import participant.CallParticipant;
import participant.MemberRenderer;
import rtc.conference.MeetingActivity;
import rtcbase.VideoRenderer;

/**
 * One-to-one voice call screen.
 */
public class VoiceListHolder extends Activity implements CallHost {
    /** Users in the call (member.Participant), in join order. */
    public final ArrayList<Object> participants = new ArrayList<>();
    /** The same list, as the meeting code names it (Member entries). */
    @SuppressWarnings("unchecked")
    public final ArrayList<CallParticipant> members = (ArrayList) participants;
    /** The member video shown enlarged on the meeting's main view (null when none). */
    public MemberRenderer currentRenderer;
    /** The meeting screen this call list belongs to. */
    public MeetingActivity activity;
    /** Join timeout timer per user id; made on the first join. */
    public ConcurrentHashMap<String, CountDownTimer> joinTimers;

    /**
     * Ends the call with this peer: the call screen closes.
     */
    public void endCall(String uid) {
        finish();
    }

    /** The meeting steps (MeetingTask) run one after another on this executor. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The conference client, the room token it joins with and the room's id. */
    public ConferenceClient client = new ConferenceClient();
    public String roomToken;
    public String roomId;
    /** This user's uid. */
    public String userId;
    /** The user being called and the call state (1 = calling). */
    public String callingUserId;
    public int callState;
    /** The local camera, the stream made from it and its publication. */
    public Camera1Capturer capturer;
    public VideoRenderer localStream;
    public Publication publication;
    /** The remote streams subscribed to. */
    public final List<RemoteStream> subscriptions = new CopyOnWriteArrayList<>();

    /** Subscribes to a remote stream; its sender joins the member list if not there yet. */
    public void subscribe(RemoteStream stream, Participant participant) {
        subscriptions.add(stream);
        if (participant == null || participant.userId == null) {
            return;
        }
        synchronized (members) {
            for (Object member : members) {
                if (member instanceof Member && participant.userId.equals(((Member) member).userId)) {
                    return;
                }
            }
            members.add(new Member(participant.userId, participant.userId));
        }
    }

    /** Ends the meeting: its screen closes. */
    public void finishMeeting() {
        if (activity != null) {
            activity.finish();
        }
    }
}
