package rtc.p2p;

import android.content.Context;
import android.view.View;

import androidx.activity.q_2;

import com.chat.base.config.ChatConfig;

import java.lang.ref.WeakReference;

import app.conference.PeerTask;
import app.conference.TaggedCallback;
import engine.EngineHolder;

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
    public android.media.AudioManager audioManager;
    public android.widget.TextView statusText;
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
    public org.webrtc.SurfaceViewRenderer videoRenderer;
    /** Drag state of the small preview (SmallRendererTouchListener). */
    public boolean isDragging;
    public long touchDownTime;
    public float dragOffsetX;
    public float dragOffsetY;
    private boolean muted;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.content.Intent intent = getIntent();
        peerId = intent.getStringExtra("peerId");
        roomId = intent.getStringExtra("roomId");
        isCaller = intent.getBooleanExtra("isCaller", false);
        callType = intent.getBooleanExtra("isVideo", intent.getIntExtra("callType", 0) == 1) ? 1 : 0;
        audioManager = (android.media.AudioManager) getSystemService(Context.AUDIO_SERVICE);
        EngineHolder.instance.b = new WeakReference<>(getApplicationContext());
        android.widget.LinearLayout root = new android.widget.LinearLayout(this);
        root.setOrientation(android.widget.LinearLayout.VERTICAL);
        statusText = new android.widget.TextView(this);
        statusText.setText(com.chat.rtc.R.string.connecting);
        videoRenderer = new org.webrtc.SurfaceViewRenderer(this, null);
        videoRenderer.setId(com.chat.rtc.R.id.smallRenderer);
        videoRenderer.setOnTouchListener(new app.callui.SmallRendererTouchListener(this));
        android.widget.LinearLayout waiting = new android.widget.LinearLayout(this);
        // Waiting: the caller can cancel; the callee accepts or rejects.
        if (isCaller) {
            waiting.addView(button("✕", 4));
        } else {
            waiting.addView(button("✕", 2));
            waiting.addView(button("✓", 1));
        }
        waitingView = waiting;
        android.widget.LinearLayout connected = new android.widget.LinearLayout(this);
        connected.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.LinearLayout audioControls = new android.widget.LinearLayout(this);
        audioControls.addView(button("mute", 7));
        audioControls.addView(button("speaker", 6));
        audioControls.addView(button("video", 3));
        android.widget.LinearLayout videoControls = new android.widget.LinearLayout(this);
        videoControls.addView(button("camera", 8));
        videoControls.addView(button("audio", 9));
        audioPrimaryView = new android.widget.TextView(this);
        ((android.widget.TextView) audioPrimaryView).setText(peerId);
        audioSecondaryView = new android.widget.TextView(this);
        audioControlsView = audioControls;
        videoControlsView = videoControls;
        connected.addView(audioPrimaryView);
        connected.addView(audioSecondaryView);
        connected.addView(audioControls);
        connected.addView(videoControls);
        connected.addView(button("hang up", 0));
        connected.addView(button("minimise", 5));
        connected.setVisibility(View.GONE);
        connectedView = connected;
        deferredView = new android.widget.TextView(this);
        deferredView.setVisibility(View.GONE);
        root.addView(statusText);
        int previewWidth = getResources().getDisplayMetrics().widthPixels / 3;
        root.addView(videoRenderer, new android.widget.LinearLayout.LayoutParams(previewWidth, previewWidth * 4 / 3));
        root.addView(waiting);
        root.addView(connected);
        root.addView(deferredView);
        setContentView(root);
        app.conference.ManagerHolder.manager.listener = new app.callui.CallUiCallback(this);
        app.conference.ManagerHolder.manager.peerId = peerId;
        app.conference.CallConfigHolder.defaults.register("callTime", new TaggedCallback((android.widget.TextView) audioSecondaryView, 0));
        updateMode(callType);
        statusText.postDelayed(joinTimeout, JOIN_TIMEOUT_MS);
        if (isCaller) connect();
    }

    /** A call nobody answered within this time is closed (CallActivityAction 1). */
    public static final long JOIN_TIMEOUT_MS = 60_000L;
    private final Runnable joinTimeout = new app.callui.CallActivityAction(this, 1);

    /** Connects the session to the signalling server as this user, allowing the peer. */
    private void connect() {
        app.conference.ManagerHolder.manager.uid = ChatConfig.getUid();
        new PeerTask(app.conference.ManagerHolder.manager, 2).run();
    }

    @Override
    protected void onDestroy() {
        statusText.removeCallbacks(joinTimeout);
        if (app.conference.CallConfigHolder.defaults.timer != null) app.conference.CallConfigHolder.defaults.timer.cancel();
        super.onDestroy();
    }

    private View button(String text, int action) {
        android.widget.Button button = new android.widget.Button(this);
        button.setText(text);
        button.setOnClickListener(new app.callui.CallClickListener(this, action));
        return button;
    }

    public void onHangupClick(View view) {
        closeCall();
    }

    public void onAcceptClick(View view) {
        waitingView.setVisibility(View.GONE);
        statusText.setText(com.chat.rtc.R.string.connecting);
        connect();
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

    public void onMinimizeClick(View view) {
        app.conference.PeerState.defaults.showFloatingWindow(callType == 1);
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
        video.VideoSource capturer = app.conference.ManagerHolder.manager.capturer;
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

    /** Ends the call: the session's media is released and the screen closes. */
    public void closeCall() {
        new PeerTask(app.conference.ManagerHolder.manager, 1).run();
        app.conference.ManagerHolder.manager.close();
        finish();
    }

    /** The session was released: the screen closes on the UI thread. */
    public void onCallReleased() {
        runOnUiThread(this::finish);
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
