package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import rtc.p2p.CallActivity;
import wkrtc.signaling.MessageType;
import start.StartApp;

/** From a one-to-one chat, the toolbar's call entry starts a voice or video call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class StartCallTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Signs up, allows the camera and the microphone, and opens the one-to-one chat with uid (this user's own uid when null). */
    static ChatActivity openChat(String uid) {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        Shadows.shadowOf(tabs.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        return (ChatActivity) UserFlow.show(new Intent(tabs, ChatActivity.class)
                .putExtra("channelId", uid == null ? ChatConfig.getUid() : uid).putExtra("channelType", (byte) 1));
    }

    /** Taps the chat's call entry and picks the call type by its words. */
    static void dial(ChatActivity chat, int callWord) {
        RecyclerView toolbar = chat.findViewById(com.funny.chat.R.id.toolbarRecyclerView);
        for (int i = 0; i < chat.toolbarAdapter.getData().size(); i++) {
            if ("wk_chat_tool_bar_call".equals(chat.toolbarAdapter.getItem(i).sid)) toolbar.getChildAt(i).performClick();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        UserFlow.find(dialog.getWindow().getDecorView(), chat.getString(callWord)).performClick();
    }

    @Test
    public void videoAndVoiceCallsOpenTheCallScreenAndCallingYourselfIsRefused() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = openChat(peer);
        dial(chat, com.chat.rtc.R.string.video_call);
        CallActivity video = (CallActivity) UserFlow.next(chat);
        assertTrue(video.isCaller);
        assertEquals(peer, video.peerId);
        assertEquals(1, video.callType);
        video.binding.hangUpIV.performClick();
        assertTrue(video.isFinishing());
        // the microphone refused: the call asks to open the app's settings, which ends it, or to hang up
        Shadows.shadowOf(chat.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        dial(chat, com.chat.rtc.R.string.voice_call);
        CallActivity voice = (CallActivity) UserFlow.next(chat);
        assertEquals(0, voice.callType);
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(voice).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), Arrays.asList(asked.requestedPermissions));
        Shadows.shadowOf(voice).getNextStartedActivity(); // the system's permission screen, which refuses
        voice.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        View asking = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertNotNull(UserFlow.find(asking, voice.getString(com.chat.rtc.R.string.p2p_call_hang_up)));
        UserFlow.find(asking, voice.getString(com.chat.rtc.R.string.go_to_setting)).performClick();
        UserFlow.idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Shadows.shadowOf(voice).getNextStartedActivity().getAction());
        assertTrue(voice.isFinishing());

        ChatActivity self = (ChatActivity) UserFlow.show(new Intent(chat, ChatActivity.class)
                .putExtra("channelId", ChatConfig.getUid()).putExtra("channelType", (byte) 1));
        dial(self, com.chat.rtc.R.string.video_call);
        UserFlow.waitFor(() -> "you cannot call yourself".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("you cannot call yourself", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(self.getApplication()).peekNextStartedActivity());
    }

    /** A call muted and hung up leaves the phone's microphone unmuted for the next call. */
    @Test
    public void aMutedCallUnmutesTheMicrophoneWhenItCloses() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = openChat(peer);
        dial(chat, com.chat.rtc.R.string.voice_call);
        Intent[] started = new Intent[1];
        UserFlow.waitFor(() -> (started[0] = Shadows.shadowOf(chat.getApplication()).getNextStartedActivity()) != null
                || (started[0] = Shadows.shadowOf(chat).getNextStartedActivity()) != null, 60_000);
        ActivityController<CallActivity> call = Robolectric.buildActivity(CallActivity.class, started[0]).setup();
        AudioManager audio = (AudioManager) chat.getSystemService(Context.AUDIO_SERVICE);
        call.get().binding.muteLayout.performClick();
        assertTrue(audio.isMicrophoneMute());
        call.get().binding.hangUpIV.performClick();
        call.pause().stop().destroy();
        assertFalse(audio.isMicrophoneMute());
    }

    /** The called user's phone rings through the server; the caller hears a decline, and an answer then a hang-up. */
    @Test
    public void theCalledIsRungAndTheCallerHearsDeclineAnswerAndHangUp() throws Exception {
        JsonObject peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        String token = peer.get("token").getAsString();
        ChatActivity chat = openChat(peer.get("uid").getAsString());
        dial(chat, com.chat.rtc.R.string.voice_call);
        CallActivity declined = (CallActivity) UserFlow.next(chat);
        assertEquals(List.of("p2p_call_invite"), IncomingCallTest.signals(token));
        IncomingCallTest.signal(token, MessageType.CHAT_CLOSED.type);
        UserFlow.waitFor(declined::isFinishing, 60_000);
        assertTrue(declined.isFinishing());

        dial(chat, com.chat.rtc.R.string.voice_call);
        CallActivity call = (CallActivity) UserFlow.next(chat);
        assertEquals(List.of("p2p_call_invite"), IncomingCallTest.signals(token));
        IncomingCallTest.signal(token, MessageType.STREAM_INFO.type);
        UserFlow.waitFor(() -> call.connectedView.getVisibility() == View.VISIBLE, 60_000);
        assertEquals(View.VISIBLE, call.connectedView.getVisibility());
        assertEquals(List.of("rtc_signal:chat-stream-info"), IncomingCallTest.signals(token));
        IncomingCallTest.signal(token, MessageType.CHAT_CLOSED.type);
        UserFlow.waitFor(call::isFinishing, 60_000);
        assertTrue(call.isFinishing());
    }
}
