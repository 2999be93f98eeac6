package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKCMD;

import java.util.ArrayList;
import java.util.List;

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

/**
 * A call from another user rings through the server: its notification and the incoming-call screen show; answer
 * joins, decline ends it, and the caller hears either.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class IncomingCallTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** The peer (signed in with this token) calls the user: the server hands the invite to the user's connection. */
    private static P2PVideoCallWaitingAnswerActivity invite(TabActivity tabs, String peerToken, int callType) throws Exception {
        UserFlow.call("POST", "rtc/calls", new JSONObject().put("channel_id", ChatConfig.getUid()).put("channel_type", 1)
                .put("call_type", callType).toString(), peerToken);
        return (P2PVideoCallWaitingAnswerActivity) UserFlow.next(tabs);
    }

    /** The commands the server handed to the connection of the user with this token: "cmd" or "cmd:type/event". */
    static List<String> signals(String token) throws Exception {
        List<String> types = new ArrayList<>();
        for (JsonElement cmd : UserFlow.call("GET", "im/cmds", null, token).getAsJsonObject().getAsJsonArray("cmds")) {
            JsonObject param = cmd.getAsJsonObject().getAsJsonObject("param");
            String what = param.has("type") ? param.get("type").getAsString() : param.has("event") ? param.get("event").getAsString() : null;
            types.add(cmd.getAsJsonObject().get("cmd").getAsString() + (what != null ? ":" + what : ""));
        }
        return types;
    }

    /** The peer (this token) sends the user a call signal through the server. */
    static void signal(String peerToken, String type) throws Exception {
        UserFlow.call("POST", "rtc/signal", new JSONObject().put("to", ChatConfig.getUid()).put("type", type).toString(), peerToken);
    }

    @Test
    public void inviteRingsAndOpensTheIncomingScreenWhereAnswerJoinsAndDeclineEnds() throws Exception {
        JsonObject peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        String token = peer.get("token").getAsString();
        UserFlow.call("PUT", "user/current", "{\"name\":\"Pia\"}", token);
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        Shadows.shadowOf(tabs.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        WKIM.getInstance().getCMDManager().pushCmd(new WKCMD("p2p_call_invite", new JSONObject().put("room_id", "r")));
        UserFlow.idle();
        assertNull(Shadows.shadowOf(tabs.getApplication()).peekNextStartedActivity());

        P2PVideoCallWaitingAnswerActivity video = invite(tabs, token, 1);
        NotificationManager nm = (NotificationManager) tabs.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(Shadows.shadowOf(nm).getNotification(2));
        UserFlow.assertShows(video, video.getString(com.chat.rtc.R.string.invitation_video_call));
        // the caller, a stranger whose channel the phone did not hold, is named as the server names him
        assertEquals("Pia", video.binding.nameTv.getText().toString());
        UserFlow.tap(video, video.getString(com.chat.rtc.R.string.p2p_call_answer_video));
        CallActivity call = (CallActivity) UserFlow.next(video);
        assertEquals(1, call.callType);
        assertEquals(View.GONE, call.waitingView.getVisibility());
        // the answer reaches the caller, whose stream comes back: both are in the call
        assertEquals(List.of("rtc_signal:chat-stream-info"), signals(token));
        signal(token, MessageType.STREAM_INFO.type);
        UserFlow.waitFor(() -> call.connectedView.getVisibility() == View.VISIBLE, 60_000);
        assertEquals(View.VISIBLE, call.videoControlsView.getVisibility());
        call.binding.hangUpIV.performClick();
        assertTrue(call.isFinishing());
        assertEquals(List.of("rtc_signal:chat-closed"), signals(token));

        P2PVideoCallWaitingAnswerActivity voice = invite(tabs, token, 0);
        assertEquals(View.GONE, voice.binding.answerIv.getVisibility());
        voice.binding.hangUpIv.performClick();
        UserFlow.idle();
        assertTrue(voice.isFinishing());
        assertEquals(List.of("rtc_signal:chat-closed"), signals(token));
    }

    @Test
    public void callerHangingUpClosesTheRingingScreen() throws Exception {
        String token = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("token").getAsString();
        String stranger = UserFlow.otherUser(UserFlow.newPhone(), "secret3").get("uid").getAsString();
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        P2PVideoCallWaitingAnswerActivity ringing = invite(tabs, token, 1);
        ManagerHolder.manager.client.allowedRemoteIds.add(stranger);
        ManagerHolder.manager.client.receive(stranger, MessageType.CHAT_CLOSED);
        boolean[] heard = new boolean[1];
        ManagerHolder.manager.client.callbackExecutor.execute(() -> heard[0] = true);
        UserFlow.waitFor(() -> heard[0], 60_000);
        UserFlow.idle();
        assertTrue(!ringing.isFinishing());
        signal(token, MessageType.CHAT_CLOSED.type);
        UserFlow.waitFor(ringing::isFinishing, 60_000);
        assertTrue(ringing.isFinishing());
    }
}
