package rtc.conference;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.config.ChatConfig;
import com.chat.rtc.R;
import com.chat.rtc.databinding.ActMultiCallLayoutBinding;
import com.chat.rtc.databinding.ItemSurfaceviewBinding;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.conference.CallConfigHolder;
import app.conference.ParticipantListener;
import app.listener.CallbackDispatcher;
import app.meeting.ui.MultiCallClickListener;
import app.meeting.ui.MultiCallRunnable;
import app.meeting.ui.MultiCallUserRunnable;
import client.CallHost;
import client.ConferenceClient;
import member.Participant;
import org.webrtc.Camera1Capturer;
import org.webrtc.SurfaceViewRenderer;
import participant.CallParticipant;
import participants.ParticipantItem;
import room.Publication;
import room.RemoteStream;
import stream.VideoRenderer;

/**
 * Multi-party call screen: one member view per participant, tagged with the participant's uid.
 * Extras: "channelId"/"channelType" (the group), "roomId" (the call's room), "uids"/"names" (the members called).
 */
public class MultiCallActivity extends Activity implements CallHost {
    public ViewGroup memberContainer;
    public ActMultiCallLayoutBinding binding;
    public String channelId;
    /** The users who have joined the room (the others are still being called). */
    public final Set<String> joinedIds = new HashSet<>();
    private final Map<String, String> names = new HashMap<>();

    /**
     * Shows the tiles of the user and of the members called, registers for the room's joins and leaves and joins
     * the room (MultiCallRunnable 0).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActMultiCallLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        memberContainer = binding.allView;
        videoContainer = binding.allView;
        mainView = binding.bigSurfaceView;
        titleView = binding.timeTv;
        titleView.setText(R.string.group_call);
        binding.bigSurfaceView.setOnClickListener(new MultiCallClickListener(this, 0));
        binding.hangUpIv.setOnClickListener(new MultiCallClickListener(this, 1));
        binding.microphoneView.setOnClickListener(new MultiCallClickListener(this, 2));
        binding.speakerView.setOnClickListener(new MultiCallClickListener(this, 3));
        binding.cameraView.setOnClickListener(new MultiCallClickListener(this, 4));
        binding.switchCameraView.setOnClickListener(new MultiCallClickListener(this, 5));
        binding.minimizeIv.setOnClickListener(new MultiCallClickListener(this, 6));
        binding.addIv.setOnClickListener(new MultiCallClickListener(this, 7));
        Intent intent = getIntent();
        channelId = intent.getStringExtra("channelId");
        joinToken = intent.getStringExtra("roomId");
        callId = joinToken;
        ArrayList<String> uids = intent.getStringArrayListExtra("uids");
        ArrayList<String> called = intent.getStringArrayListExtra("names");
        for (int i = 0; uids != null && called != null && i < uids.size() && i < called.size(); i++) {
            names.put(uids.get(i), called.get(i));
        }
        joinedIds.add(selfUserId);
        participants.add(new Participant(selfUserId, ChatConfig.getUserInfo().name, null));
        memberContainer.addView(createMemberView(selfUserId, ChatConfig.getUserInfo().name));
        CallbackDispatcher joins = new CallbackDispatcher(this, 1);
        conferenceClient.addListener(joins);
        conferenceClient.addListener(new ParticipantListener(this, 1));
        joins.onUsersJoined(uids);
        executor.execute(new MultiCallRunnable(this, 0));
    }

    /** Camera and microphone granted after the join: the remote streams are subscribed and the own one published. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) return;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return;
        }
        executor.execute(new MultiCallRunnable(this, 6));
        executor.execute(new MultiCallRunnable(this, 3));
    }

    /** The join timers of members who never joined stop with the screen, and a muted microphone is unmuted. */
    @Override
    protected void onDestroy() {
        if (joinTimers != null) {
            for (CountDownTimer timer : joinTimers.values()) timer.cancel();
        }
        if (micMuted) ((AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(false);
        super.onDestroy();
    }

    /** A member's name: as called, else the user's channel name, else "You" on the user's own tile, else the uid. */
    private String nameOf(String uid) {
        if (names.containsKey(uid)) return names.get(uid);
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        if (channel != null && !TextUtils.isEmpty(channel.channelName)) return channel.channelName;
        return uid.equals(selfUserId) ? getString(R.string.str_you) : uid;
    }

    /** The participant tiles (the member container). */
    public ViewGroup getParticipantLayout() {
        return memberContainer;
    }

    /** A tile (item_surfaceview) for a participant, tagged with the uid, showing the avatar and name; "waiting" until joined. */
    public View createParticipantView(String uid, String name) {
        ItemSurfaceviewBinding tile = ItemSurfaceviewBinding.inflate(getLayoutInflater(), memberContainer, false);
        tile.getRoot().setTag(uid);
        ((TextView) tile.getRoot().findViewById(R.id.nameTv)).setText(!TextUtils.isEmpty(name) ? name : nameOf(uid));
        CallConfigHolder.defaults.loadAvatar(this, uid, tile.avatarIv, 0, false);
        tile.loadingLayout.setVisibility(joinedIds.contains(uid) ? View.GONE : View.VISIBLE);
        return tile.getRoot();
    }
    /**
     * A video tile (item_surfaceview) for a remote stream (a stream.Participant), tagged with the stream id.
     * Object, so that a (uid, null) call still picks the (uid, name) tile above.
     */
    public View createParticipantView(String streamId, Object participant) {
        View view = getLayoutInflater().inflate(R.layout.item_surfaceview, videoContainer, false);
        view.setTag(streamId);
        return view;
    }
    /** Users in the call (member.Participant), in join order. */
    public final List<Object> participants = new ArrayList<>();
    /** The same participant list, under the name the member-state updates use. */
    @SuppressWarnings("unchecked")
    public final List<CallParticipant> members = (List) participants;
    /** The enlarged video of one member, shown when its tile is tapped. */
    public SurfaceViewRenderer mainView;
    /** The logged-in user's uid. */
    public String selfUserId = ChatConfig.getLoginUid();
    /** Join timeout timer per user id; made on the first join. */
    public ConcurrentHashMap<String, CountDownTimer> joinTimers;

    /** The call steps (MultiCallRunnable) run one after another on this executor. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The conference client and the token it joins the call's room with; the call's id. */
    public ConferenceClient conferenceClient = new ConferenceClient();
    /** The same client, under the name the stream subscriptions use. */
    public ConferenceClient rtcClient = conferenceClient;
    /** The subscribed video tiles: participantItems.get(i) is shown by videoContainer's child i. */
    public final List<ParticipantItem> participantItems = new ArrayList<>();
    public ViewGroup videoContainer;
    public String joinToken;
    public String callId;
    /** The user being called and the call state (1 = calling). */
    public String callingUserId;
    public int callState;
    /** The local camera, the stream made from it and its publication. */
    public Camera1Capturer videoCapturer;
    public VideoRenderer videoRenderer;
    public Publication publication;
    /** The remote streams subscribed to. */
    public final List<RemoteStream> subscriptions = new CopyOnWriteArrayList<>();
    public TextView titleView;
    private boolean micMuted;
    private boolean speakerOn;

    /** A member tile (same as createParticipantView). */
    public View createMemberView(String uid, String name) {
        return createParticipantView(uid, name);
    }

    /** Subscribes to a remote stream of the call. */
    public void subscribeStream(RemoteStream stream, room.Participant participant) {
        subscriptions.add(stream);
    }

    /** Everybody else left: the call ends. */
    public void onOthersLeft() {
        hangUp();
    }

    private void hangUp() {
        executor.execute(new MultiCallRunnable(this, 4));
        executor.execute(new MultiCallRunnable(this, 1));
        runOnUiThread(new MultiCallRunnable(this, 5));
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
        ((AudioManager) getSystemService(AUDIO_SERVICE)).setMicrophoneMute(micMuted);
    }

    /** Speaker on or off. */
    public void onControlClick3(View view) {
        speakerOn = !speakerOn;
        ((AudioManager) getSystemService(AUDIO_SERVICE)).setSpeakerphoneOn(speakerOn);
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
        runOnUiThread(new MultiCallRunnable(this, 2));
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
     * This participant left (or never joined in time): its join timer stops and it is dropped with its tile
     * (MultiCallUserRunnable 1); the call ends when the user is left alone.
     */
    public void endCall(String uid) {
        CountDownTimer timer = joinTimers == null || uid == null ? null : joinTimers.remove(uid);
        if (timer != null) {
            timer.cancel();
        }
        runOnUiThread(new MultiCallUserRunnable(this, uid, 1));
    }
}
