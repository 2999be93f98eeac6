package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import rtc.p2p.CallActivity;
import start.StartApp;

/** From a one-to-one chat, the toolbar's call entry starts a voice or video call. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class StartCallTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Signs up and opens the one-to-one chat with uid (this user's own uid when null). */
    static ChatActivity openChat(String uid) {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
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
        dial(chat, com.chat.rtc.R.string.voice_call);
        CallActivity voice = (CallActivity) UserFlow.next(chat);
        assertEquals(0, voice.callType);
        voice.binding.hangUpIV.performClick();

        ChatActivity self = (ChatActivity) UserFlow.show(new Intent(chat, ChatActivity.class)
                .putExtra("channelId", ChatConfig.getUid()).putExtra("channelType", (byte) 1));
        dial(self, com.chat.rtc.R.string.video_call);
        UserFlow.waitFor(() -> "you cannot call yourself".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals("you cannot call yourself", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(self.getApplication()).peekNextStartedActivity());
    }
}
