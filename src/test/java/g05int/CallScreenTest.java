/*
 * Opens CallActivity with Robolectric, passing extras peerId "p1", roomId "r1" and a caller flag.
 * The test then drives the activity through callbacks and listeners built in the test and reads
 * its public views and fields. It covers status text on connect success and failure, the layout
 * after CallUiCallback.stop, the switch-video reply recorded by the signal sender in
 * CallConfigHolder.defaults, touch handling on the video preview, and finishing from a dialog.
 * CallConfigHolder and ManagerHolder are static, and they are not reset between tests.
 */
package g05int;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.callui.CallDialogListener;
import app.callui.CallUiCallback;
import app.callui.SmallRendererTouchListener;
import app.callui.SwitchVideoDialogListener;
import app.conference.CallConfigHolder;
import app.conference.ManagerHolder;
import app.conference.P2PDataCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rtc.p2p.CallActivity;

/** The one-to-one call screen follows the session's state and its controls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CallScreenTest {
    /**
     * A dialog whose cancel and dismiss do nothing, passed to the listeners because onClick needs
     * one; the tests check only the effect on the activity.
     */
    private static final DialogInterface DIALOG = new DialogInterface() {
        @Override public void cancel() { }
        @Override public void dismiss() { }
    };

    /**
     * setup() takes the activity through create, start and resume before it is returned. The
     * extras "p1" and "r1" reappear in the switch_video_respond signal checked below.
     */
    private static CallActivity open(boolean caller) {
        Intent intent = new Intent().putExtra("peerId", "p1").putExtra("roomId", "r1").putExtra("isCaller", caller);
        return Robolectric.buildActivity(CallActivity.class, intent).setup().get();
    }

    @Test
    public void statusTextFollowsConnectResult() {
        CallActivity activity = open(true);
        // The callback gets only the shared ManagerHolder.manager and 0, not the activity, yet the
        // assertion reads the activity's status text.
        new P2PDataCallback(ManagerHolder.manager, 0).onSuccess("ok");
        assertEquals(activity.getString(com.chat.rtc.R.string.waiting_answer_other), activity.statusText.getText().toString());
        // The failure carries an exception built from "down" and 0, and it replaces the waiting
        // text with the connection-error string.
        new P2PDataCallback(ManagerHolder.manager, 0).onFailure(new androidx.security.crypto.c_2("down", 0));
        assertEquals(activity.getString(com.chat.rtc.R.string.connection_err), activity.statusText.getText().toString());
    }

    @Test
    public void connectedShowsAudioLayoutAndMarksCallActive() {
        // open(false) puts the activity on the callee side.
        CallActivity activity = open(false);
        new CallUiCallback(activity).stop();
        assertEquals(View.GONE, activity.waitingView.getVisibility());
        assertEquals(View.VISIBLE, activity.connectedView.getVisibility());
        assertEquals(View.VISIBLE, activity.audioControlsView.getVisibility());
        // The audio layout leaves the speakerphone off.
        assertFalse(activity.audioManager.isSpeakerphoneOn());
        // callActive lives in the static CallConfigHolder.defaults, so it stays true for any test
        // that runs later.
        assertTrue(CallConfigHolder.defaults.callActive);
    }

    @Test
    public void switchVideoAnswerIsSignalled() {
        CallActivity activity = open(false);
        CallUiCallback callback = new CallUiCallback(activity);
        // sent is read once and later indexed at its last element, so each assertion sees the
        // newest signal the sender recorded.
        java.util.List<String> sent = CallConfigHolder.defaults.getSignalSender().sent;
        // The second constructor argument comes out reversed in the signal: 1 gives a trailing 0,
        // and 0 gives a trailing 1 and leaves callType at 1.
        new SwitchVideoDialogListener(callback, 1).onClick(DIALOG, 0);
        assertEquals("switch_video_respond:p1:r1:0", sent.get(sent.size() - 1));
        new SwitchVideoDialogListener(callback, 0).onClick(DIALOG, 0);
        assertEquals("switch_video_respond:p1:r1:1", sent.get(sent.size() - 1));
        assertEquals(1, activity.callType);
    }

    @Test
    public void quickTapOnPreviewIsAClickAndMoveIsADrag() {
        CallActivity activity = open(true);
        SmallRendererTouchListener listener = new SmallRendererTouchListener(activity);
        // All three events share t as their down and event time. Down and up at (5,5) return
        // false, so the events are not consumed; a move to (50,50), 45 px away on each axis,
        // returns true.
        long t = SystemClock.uptimeMillis();
        assertFalse(listener.onTouch(activity.videoRenderer, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0)));
        assertFalse(listener.onTouch(activity.videoRenderer, MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0)));
        assertTrue(listener.onTouch(activity.videoRenderer, MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 50, 0)));
    }

    @Test
    public void permissionDialogCloseEndsTheCall() {
        CallActivity activity = open(true);
        // Listener code 1, clicked with button 0, leaves the activity finishing.
        new CallDialogListener(activity, 1).onClick(DIALOG, 0);
        assertTrue(activity.isFinishing());
    }
}
