package rtc.p2p;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.q_2;
import androidx.core.app.ActivityCompat;
import app.callui.CallActivityAction;

import com.chat.base.config.ChatConfig;
import com.chat.rtc.R;
import com.chat.rtc.databinding.ActP2pCallLayoutBinding;
import com.chat.rtc.msg.RTCMsgContent;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import java.lang.ref.WeakReference;
import java.util.Locale;
import org.webrtc.SurfaceViewRenderer;
import video.VideoSource;

import app.callui.CallClickListener;
import app.callui.CallDialogListener;
import app.callui.CallUiCallback;
import app.callui.SmallRendererTouchListener;
import app.conference.CallConfigHolder;
import app.conference.ManagerHolder;
import app.conference.PeerState;
import app.conference.PeerTask;
import app.conference.TaggedCallback;
import compat.PermissionUtils;
import dialog.DialogBuilder;
import engine.EngineHolder;
import wkrtc.signaling.MessageType;

/**
 * One-to-one audio/video call screen.
 */
public class CallActivity extends q_2 {
    /** The other side's uid and the call's room. */
    public String peerId;
    public String roomId;
    /** Whether this side started the call. */
    public boolean isCaller;
    /** 0 = voice call, 1 = video call. */
    public int callType;
    public AudioManager audioManager;
    public TextView statusText;
    /** Shown while the call rings; the connected layout replaces it. */
    public View waitingView;
    public View connectedView;
    /** Shown after a delay (CallActivityAction 0). */
    public View deferredView;
    public View audioPrimaryView;
    public View audioSecondaryView;
    public View audioControlsView;
    public View videoControlsView;
    /** The local preview, draggable (R.id.smallRenderer). */
    public SurfaceViewRenderer videoRenderer;
    /** Drag state of the small preview (SmallRendererTouchListener). */
    public boolean isDragging;
    public long touchDownTime;
    public float dragOffsetX;
    public float dragOffsetY;
    private boolean muted;
    private boolean recordSent;
    public ActP2pCallLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        peerId = intent.getStringExtra("peerId");
        roomId = intent.getStringExtra("roomId");
        isCaller = intent.getBooleanExtra("isCaller", false);
        callType = intent.getBooleanExtra("isVideo", intent.getIntExtra("callType", 0) == 1) ? 1 : 0;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        EngineHolder.instance.b = new WeakReference<>(getApplicationContext());
        binding = ActP2pCallLayoutBinding.inflate(getLayoutInflater());
        statusText = binding.waitingAnswerTv;
        videoRenderer = binding.smallRenderer;
        videoRenderer.setOnTouchListener(new SmallRendererTouchListener(this));
        waitingView = binding.answerLayout;
        waitingView.setVisibility(isCaller ? View.GONE : View.VISIBLE);
        connectedView = binding.getRoot().findViewById(R.id.callingLayout);
        deferredView = binding.coverView;
        audioPrimaryView = binding.userLayout;
        audioSecondaryView = binding.timeTv;
        audioControlsView = binding.audioLayout;
        videoControlsView = binding.videoLayout;
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(peerId, (byte) 1);
        binding.nameTv.setText(channel == null || TextUtils.isEmpty(channel.channelName) ? peerId : channel.channelName);
        // Waiting: the callee answers (or first picks voice or video); hang up cancels, declines or ends the call.
        binding.answerIv.setOnClickListener(new CallClickListener(this, 1));
        binding.videoAnswerLayout.setOnClickListener(new CallClickListener(this, 3));
        binding.answerAudioIv.setOnClickListener(new CallClickListener(this, 9));
        binding.hangUpIV.setOnClickListener(new CallClickListener(this, 0));
        binding.minimizeIv.setOnClickListener(new CallClickListener(this, 5));
        binding.speakerIV.setOnClickListener(new CallClickListener(this, 6));
        binding.muteLayout.setOnClickListener(new CallClickListener(this, 7));
        binding.switchVideoIV.setOnClickListener(new CallClickListener(this, 3));
        binding.switchCameraIV.setOnClickListener(new CallClickListener(this, 8));
        binding.switchAudioIV.setOnClickListener(new CallClickListener(this, 9));
        setContentView(binding.getRoot());
        ManagerHolder.manager.listener = new CallUiCallback(this);
        ManagerHolder.manager.peerId = peerId;
        CallConfigHolder.defaults.register("callTime", new TaggedCallback((TextView) audioSecondaryView, 0));
        updateMode(callType);
        // the microphone, and for a video call the camera; a refusal asks in onRequestPermissionsResult
        String[] media = callType == 1 ? new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO} : new String[]{Manifest.permission.RECORD_AUDIO};
        for (String permission : media) {
            if (PermissionUtils.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, media, 100);
                break;
            }
        }
        statusText.postDelayed(joinTimeout, JOIN_TIMEOUT_MS);
        // A callee who answered on the incoming-call screen joins at once.
        if (isCaller) connect();
        else if (intent.hasExtra("isVideo")) onAcceptClick(binding.answerIv);
    }

    /** A call nobody answered within this time is closed (CallActivityAction 1). */
    public static final long JOIN_TIMEOUT_MS = 60_000L;
    private final Runnable joinTimeout = new CallActivityAction(this, 1);

    /** Connects the session to the signalling server as this user, allowing the peer. */
    private void connect() {
        ManagerHolder.manager.uid = ChatConfig.getUid();
        new PeerTask(ManagerHolder.manager, 2).run();
    }

    /** A refused camera or microphone: the call asks to open the app's settings (CallDialogListener 0) or ends (1). */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.params.message = getString(R.string.p2p_call_permission_refused);
                dialogBuilder.params.cancelable = false;
                dialogBuilder.setPositiveButton(getString(R.string.go_to_setting), new CallDialogListener(this, 0));
                dialogBuilder.setNegativeButton(getString(R.string.p2p_call_hang_up), new CallDialogListener(this, 1));
                dialogBuilder.show();
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        statusText.removeCallbacks(joinTimeout);
        if (CallConfigHolder.defaults.timer != null) CallConfigHolder.defaults.timer.cancel();
        if (muted) audioManager.setMicrophoneMute(false);
        super.onDestroy();
    }

    public void onHangupClick(View view) {
        closeCall();
    }

    public void onAcceptClick(View view) {
        waitingView.setVisibility(View.GONE);
        statusText.setText(R.string.connecting);
        connect();
        ManagerHolder.manager.publish();
    }

    public void onRejectClick(View view) {
        closeCall();
    }

    public void onCancelClick(View view) {
        closeCall();
    }

    public void onSwitchToVideoClick(View view) {
        updateMode(1);
    }

    public void onSwitchToAudioClick(View view) {
        updateMode(0);
    }

    /** The floating window needs the overlay permission: without it the call asks to open its screen (CallDialogListener 2). */
    public void onMinimizeClick(View view) {
        if (!Settings.canDrawOverlays(this)) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.params.message = getString(R.string.p2p_call_overlay_needed);
            dialogBuilder.setPositiveButton(getString(R.string.to_set), new CallDialogListener(this, 2));
            dialogBuilder.setNegativeButton(getString(R.string.cancel), null);
            dialogBuilder.show();
            return;
        }
        PeerState.defaults.showFloatingWindow(callType == 1);
        moveTaskToBack(true);
    }

    public void onSpeakerClick(View view) {
        audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());
    }

    public void onMuteClick(View view) {
        muted = !muted;
        audioManager.setMicrophoneMute(muted);
    }

    public void onSwitchCameraClick(View view) {
        VideoSource capturer = ManagerHolder.manager.capturer;
        if (capturer != null) {
            capturer.stopCapture();
            capturer.startCapture();
        }
    }

    /** The delayed step (CallActivityAction 1): a call nobody answered is closed. */
    public void onDelayedTask() {
        if (connectedView.getVisibility() != View.VISIBLE) {
            closeCall();
        }
    }

    /** The caller leaves the call's record in the chat: its length when it was connected, else that it was cancelled. */
    private void sendRecord() {
        if (!isCaller || recordSent) return;
        recordSent = true;
        RTCMsgContent record = new RTCMsgContent();
        record.callType = callType;
        record.uid = peerId;
        boolean connected = connectedView.getVisibility() == View.VISIBLE;
        record.resultType = connected ? 0 : 1;
        record.second = connected ? (int) ((SystemClock.elapsedRealtime() - CallConfigHolder.defaults.connectedAt) / 1000) : 0;
        record.content = getString(callType == 1 ? R.string.video_call : R.string.voice_call) + " "
                + (connected ? String.format(Locale.ROOT, "%02d:%02d", record.second / 60, record.second % 60) : getString(R.string.p2p_call_cancelled));
        WKIM.getInstance().getMsgManager().send(record, new WKChannel(peerId, (byte) 1));
    }

    /** Ends the call: the other side is told (chat-closed), the session's media is released and the screen closes. */
    public void closeCall() {
        sendRecord();
        ManagerHolder.manager.client.sendSignalingMessage(MessageType.CHAT_CLOSED, roomId, peerId, null);
        new PeerTask(ManagerHolder.manager, 1).run();
        ManagerHolder.manager.close();
        finish();
    }

    /** The session was released: the screen closes on the UI thread. */
    public void onCallReleased() {
        runOnUiThread(() -> {
            sendRecord();
            finish();
        });
    }

    /** 1 shows the video preview and controls, any other mode the audio controls. */
    public void updateMode(int mode) {
        callType = mode == 1 ? 1 : 0;
        videoRenderer.setVisibility(callType == 1 ? View.VISIBLE : View.GONE);
        videoControlsView.setVisibility(callType == 1 ? View.VISIBLE : View.GONE);
        audioControlsView.setVisibility(callType == 1 ? View.GONE : View.VISIBLE);
    }
    /** The screen's minimise action: leaves the screen while the call goes on. */
    public static void onActionClick(View view) {
        Context context = view.getContext();
        if (context instanceof CallActivity) {
            ((CallActivity) context).moveTaskToBack(true);
        }
    }
}
