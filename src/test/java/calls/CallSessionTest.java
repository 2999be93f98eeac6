package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import java.util.concurrent.TimeUnit;

import app.conference.ManagerHolder;
import com.chat.uikit.chat.ChatActivity;
import floatwindow.FloatWindow;
import flow.UserFlow;
import kotlinx.serialization.json.internal.a_2;
import org.robolectric.Shadows;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import rtc.p2p.CallActivity;
import start.StartApp;
import wkrtc.signaling.MessageType;

/** A started call waits for the other side, which answers, declines or hangs up through the signalling. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class CallSessionTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    private static CallActivity startCall(ChatActivity chat) {
        StartCallTest.dial(chat, com.chat.rtc.R.string.voice_call);
        CallActivity call = (CallActivity) UserFlow.next(chat);
        String waiting = call.getString(com.chat.rtc.R.string.waiting_answer_other);
        UserFlow.waitFor(() -> waiting.contentEquals(call.statusText.getText()), 60_000);
        assertEquals(waiting, call.statusText.getText().toString());
        return call;
    }

    @Test
    public void answeredCallConnectsCountsItsTimeAndEndsWhenTheOtherHangsUp() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        CallActivity call = startCall(StartCallTest.openChat(peer));
        ManagerHolder.manager.client.receive(peer, MessageType.STREAM_INFO);
        UserFlow.waitFor(() -> call.connectedView.getVisibility() == View.VISIBLE, 60_000);
        assertEquals(View.GONE, call.waitingView.getVisibility());
        ShadowLooper.idleMainLooper(2_100, TimeUnit.MILLISECONDS);
        assertEquals("00:02", ((android.widget.TextView) call.audioSecondaryView).getText().toString());
        // without the overlay permission Minimize asks for it, and its button opens that permission's screen
        call.binding.minimizeIv.performClick();
        UserFlow.find(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), call.getString(com.chat.rtc.R.string.to_set)).performClick();
        UserFlow.idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Shadows.shadowOf(call).getNextStartedActivity().getAction());
        ShadowSettings.setCanDrawOverlays(true);
        call.binding.minimizeIv.performClick();
        FloatWindow window = (FloatWindow) a_2.d.get("default_float_window_tag");
        assertEquals(View.VISIBLE, window.builder.view.findViewById(com.chat.rtc.R.id.timeView).getVisibility());
        window.builder.view.performClick();
        assertNull(a_2.d.get("default_float_window_tag"));
        assertEquals(CallActivity.class.getName(), Shadows.shadowOf(call.getApplication()).getNextStartedActivity().getComponent().getClassName());
        ManagerHolder.manager.client.receive(peer, MessageType.CHAT_CLOSED);
        UserFlow.waitFor(call::isFinishing, 60_000);
        assertTrue(call.isFinishing());
    }

    @Test
    public void declinedOrUnansweredCallCloses() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = StartCallTest.openChat(peer);
        CallActivity declined = startCall(chat);
        ManagerHolder.manager.client.receive("someone-else", MessageType.CHAT_CLOSED);
        UserFlow.idle();
        assertTrue(!declined.isFinishing());
        ManagerHolder.manager.client.receive(peer, MessageType.CHAT_CLOSED);
        UserFlow.waitFor(declined::isFinishing, 60_000);
        assertTrue(declined.isFinishing());
        CallActivity unanswered = startCall(chat);
        ShadowLooper.idleMainLooper(CallActivity.JOIN_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        assertTrue(unanswered.isFinishing());
    }
}
