/*
 * The action code selects one of four UI steps. Codes 0 to 2 react to a video-switch answer. Any
 * other code, 3 when posted from stop, switches the screen to the connected layout. The steps read
 * the shared session in ManagerHolder.manager and the activity's views, so they belong on the UI
 * thread.
 */
package app.callui;

import android.view.View;
import android.widget.Toast;

import com.chat.rtc.R;

import app.conference.CallConfigHolder;
import app.conference.ManagerHolder;
import app.conference.PeerSession;

import org.webrtc.SurfaceViewRenderer;

import rtc.p2p.CallActivity;

/**
 * To run on UI thread
 */
public final class CallUiRunnable implements Runnable {

    public final int action;
    public final CallUiCallback controller;

    public CallUiRunnable(CallUiCallback controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void run() {

        // Action 0: the peer refused the switch.
        switch (this.action) {
            case 0:
                CallUiCallback controller = this.controller;
                Toast.makeText(controller.activity, controller.activity.getString(R.string.other_refuse_switch_video), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                controller = this.controller;
                // getClass() only forces a NullPointerException if the controller is null.
                controller.getClass();
                com.google.crypto.tink.internal.f_2 rendererSink = ManagerHolder.manager.rendererSink;
                CallActivity callActivity = controller.activity;
                // The activity's video renderer goes to the shared session's rendererSink before
                // the mode change, so the view has a source when it is shown.
                rendererSink.b(callActivity.videoRenderer);
                callActivity.updateMode(1);
                return;
            case 2:
                controller = this.controller;
                controller.getClass();
                PeerSession session = ManagerHolder.manager;
                session.rendererSink.b(controller.activity.videoRenderer);
                // Action 2 also starts the camera capture. Mode 1 is then posted through onStopState
                // rather than set here.
                session.capturer.startCapture();
                // onStopState posts a new runnable, so updateMode(1) runs after this one returns,
                // not inline.
                controller.onStopState(1);
                return;
        }

        CallUiCallback controller = this.controller;
        CallActivity callActivity = controller.activity;
        SurfaceViewRenderer rendererView = callActivity.videoRenderer;
        // Only a video call (type 1) with an existing renderer view feeds the view to the session
        // and requests mode 1; audio calls skip straight to the layout change.
        if (rendererView != null && callActivity.callType == 1) {
            ManagerHolder.manager.rendererSink.b(rendererView);
            controller.onStopState(1);
        }
        callActivity.statusText.setVisibility(View.GONE);
        callActivity.waitingView.setVisibility(View.GONE);
        callActivity.connectedView.setVisibility(View.VISIBLE);
        // Video calls hide every audio view, show the video controls and route sound to the
        // speakerphone; other call types do the reverse and turn the speakerphone off.
        if (callActivity.callType == 1) {
            callActivity.audioSecondaryView.setVisibility(View.GONE);
            callActivity.audioPrimaryView.setVisibility(View.GONE);
            callActivity.audioControlsView.setVisibility(View.GONE);
            callActivity.videoControlsView.setVisibility(View.VISIBLE);
            callActivity.audioManager.setSpeakerphoneOn(true);
        } else {
            callActivity.audioManager.setSpeakerphoneOn(false);
            callActivity.videoControlsView.setVisibility(View.GONE);
            callActivity.audioControlsView.setVisibility(View.VISIBLE);
            callActivity.audioSecondaryView.setVisibility(View.VISIBLE);
            callActivity.audioPrimaryView.setVisibility(View.VISIBLE);
        }
        // Called last, after every view has been switched to the connected state.
        CallConfigHolder.defaults.onCallConnected();
    }
}
