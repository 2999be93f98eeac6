package calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chat.uikit.chat.ChatActivity;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import rtc.p2p.CallActivity;
import start.StartApp;

/** A call that ends leaves its record in the chat; tapping the record calls the other side again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class CallRecordTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @Test
    public void cancelledCallShowsItsRecordWhichCallsAgain() throws Exception {
        String peer = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = StartCallTest.openChat(peer);
        StartCallTest.dial(chat, com.chat.rtc.R.string.video_call);
        CallActivity call = (CallActivity) UserFlow.next(chat);
        call.binding.hangUpIV.performClick();
        assertTrue(call.isFinishing());
        String record = chat.getString(com.chat.rtc.R.string.video_call) + " " + chat.getString(com.chat.rtc.R.string.p2p_call_cancelled);
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains(record), 60_000);
        UserFlow.tap(chat, record);
        CallActivity again = (CallActivity) UserFlow.next(chat);
        assertEquals(peer, again.peerId);
        assertEquals(1, again.callType);
    }
}
