package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.chat.uikit.TabActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;

import app.conference.ManagerHolder;
import flow.UserFlow;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import rtc.p2p.CallActivity;
import rtc.p2p.P2PVideoCallWaitingAnswerActivity;
import start.StartApp;
import wkrtc.signaling.MessageType;

/** A call invite from the other side rings, shows its notification and the incoming-call screen; answer joins, decline ends it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class IncomingCallTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    private static P2PVideoCallWaitingAnswerActivity invite(TabActivity tabs, String from, int callType) throws Exception {
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("p2p_call_invite",
                new JSONObject().put("from_uid", from).put("room_id", "room-" + callType).put("call_type", callType)));
        return (P2PVideoCallWaitingAnswerActivity) UserFlow.next(tabs);
    }

    @Test
    public void inviteRingsAndOpensTheIncomingScreenWhereAnswerJoinsAndDeclineEnds() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("p2p_call_invite", new JSONObject().put("room_id", "r")));
        UserFlow.idle();
        assertNull(Shadows.shadowOf(tabs.getApplication()).peekNextStartedActivity());

        P2PVideoCallWaitingAnswerActivity video = invite(tabs, peer, 1);
        NotificationManager nm = (NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(nm).getNotification(2));
        UserFlow.assertShows(video, video.getString(com.chat.rtc.R.string.invitation_video_call));
        UserFlow.tap(video, video.getString(com.chat.rtc.R.string.p2p_call_answer_video));
        CallActivity call = (CallActivity) UserFlow.next(video);
        assertEquals(1, call.callType);
        assertEquals(View.GONE, call.waitingView.getVisibility());
        ManagerHolder.manager.client.receive(peer, MessageType.STREAM_INFO);
        UserFlow.waitFor(() -> call.connectedView.getVisibility() == View.VISIBLE, 10_000);
        assertEquals(View.VISIBLE, call.videoControlsView.getVisibility());
        call.binding.hangUpIV.performClick();
        assertTrue(call.isFinishing());

        P2PVideoCallWaitingAnswerActivity voice = invite(tabs, peer, 0);
        assertEquals(View.GONE, voice.binding.answerIv.getVisibility());
        voice.binding.hangUpIv.performClick();
        UserFlow.idle();
        assertTrue(voice.isFinishing());
        assertEquals("chat-closed", ManagerHolder.manager.client.sentMessages().get(ManagerHolder.manager.client.sentMessages().size() - 1).getString("type"));
    }

    @Test
    public void callerHangingUpClosesTheRingingScreen() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        String stranger = UserFlow.otherUser(UserFlow.newPhone(), "secret3").get("uid").getAsString();
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        P2PVideoCallWaitingAnswerActivity ringing = invite(tabs, peer, 1);
        ManagerHolder.manager.client.allowedRemoteIds.add(stranger);
        ManagerHolder.manager.client.receive(stranger, MessageType.CHAT_CLOSED);
        boolean[] heard = new boolean[1];
        ManagerHolder.manager.client.callbackExecutor.execute(() -> heard[0] = true);
        UserFlow.waitFor(() -> heard[0], 10_000);
        UserFlow.idle();
        assertTrue(!ringing.isFinishing());
        ManagerHolder.manager.client.receive(peer, MessageType.CHAT_CLOSED);
        UserFlow.waitFor(ringing::isFinishing, 10_000);
        assertTrue(ringing.isFinishing());
    }
}
