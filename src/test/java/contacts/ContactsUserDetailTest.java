/*
 * Robolectric tests of a friend's detail screen. Each test first calls openBob, which registers
 * Bob on the server, signs up the app user, makes the two friends through the API and opens Bob's
 * detail from Contacts. The fields it fills are then used by the test body. One test sends a
 * message, sets a remark and puts Bob on the blacklist and off it again, checking both the screen
 * and the server's stored state. The other has Bob drop the friendship first, expects Delete to be
 * refused, then restores it and deletes from inside a chat.
 */
package contacts;

import static flow.UserFlow.call;
import static flow.UserFlow.find;
import static flow.UserFlow.next;
import static flow.UserFlow.tap;
import static flow.UserFlow.type;
import static flow.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.user.SetUserRemarkActivity;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** A friend's detail screen, opened from Contacts: send message, remark, blacklist, delete. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ContactsUserDetailTest {
    /**
     * Filled by openBob; JUnit builds a new instance for each test, so these never carry over
     * between tests.
     */
    private String bobPhone;
    private String bobToken;
    private String bobUid;
    private TabActivity tabs;

    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** Signs up, makes Bob a friend (he asks, the user's other device accepts) and opens his detail from Contacts. */
    private UserDetailActivity openBob() throws Exception {
        bobPhone = UserFlow.newPhone();
        JsonObject bob = UserFlow.otherUser(bobPhone, "secret2");
        bobToken = bob.get("token").getAsString();
        bobUid = bob.get("uid").getAsString();
        tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        call("POST", "friend/apply", "{\"to_uid\":\"" + ChatConfig.getUid() + "\"}", bobToken);
        // The user's own token lists the request Bob just made; the user is new, so it is the only
        // entry at index 0. Its request token, not Bob's login token, is what friend/sure takes.
        String token = call("GET", "friend/apply", null, ChatConfig.getToken()).getAsJsonArray().get(0).getAsJsonObject().get("token").getAsString();
        call("POST", "friend/sure", "{\"token\":\"" + token + "\"}", ChatConfig.getToken());
        tabs.findViewById(R.id.tab_contacts_tv).performClick();
        // Contacts load asynchronously, so the wait holds until Bob's row shows his phone as text,
        // which tap then finds.
        waitFor(() -> find(tabs.getWindow().getDecorView(), bobPhone) != null, 60_000);
        return (UserDetailActivity) next(tap(tabs, bobPhone));
    }

    @Test
    public void sendMessageRemarkAndBlacklist() throws Exception {
        UserDetailActivity detail = openBob();
        Activity chat = next(tap(detail, R.string.contacts_send_message));
        assertEquals(ChatActivity.class, chat.getClass());
        // The chat is keyed by Bob's uid, passed as the channelId extra.
        assertEquals(bobUid, chat.getIntent().getStringExtra("channelId"));

        SetUserRemarkActivity remark = (SetUserRemarkActivity) next(tap(detail, R.string.contacts_remark));
        // a remark at its limit of ten wide characters, selected whole and typed over, takes the new words
        type(remark, R.string.contacts_remark_hint, "\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341");
        EditText field = remark.findViewById(R.id.contentEt);
        // Replaces the whole content, as selecting all and typing would; the assertion shows the
        // ten-character limit does not block the swap.
        field.getText().replace(0, field.length(), "Bo");
        assertEquals("Bo", field.getText().toString());
        type(remark, R.string.contacts_remark_hint, "Bobby");
        tap(remark, R.string.sure);
        waitFor(remark::isFinishing, 60_000);
        // The remark screen was built on its own by show, so its result code is handed to the
        // detail screen through the shadow, as returning to it would; the name is then redrawn.
        shadowOf(detail).receiveResult(new Intent(detail, SetUserRemarkActivity.class), shadowOf(remark).getResultCode(), null);
        assertEquals("Bobby", detail.nameTv.getText().toString());
        // The server keys each user's setting for another user as owner uid, a slash, then target
        // uid.
        assertEquals("Bobby", UserFlow.server.accounts.userSettings.get(ChatConfig.getUid() + "/" + bobUid).get("remark").getAsString());

        tap(detail, R.string.contacts_add_blacklist);
        // With null, confirm types nothing and only presses the dialog's positive button.
        UserFlow.confirm(null);
        waitFor(detail::isFinishing, 60_000);
        assertTrue(UserFlow.server.accounts.blacklists.get(ChatConfig.getUid()).contains(bobUid));
        // opened again, the detail offers to take Bob off the blacklist
        UserDetailActivity again = (UserDetailActivity) next(tap(tabs, bobPhone));
        UserFlow.assertShows(again, again.getString(R.string.contacts_remove_blacklist));
        // Bob renames himself: the fetch of his channel after the blacklist change redraws his open screen
        call("PUT", "user/current", "{\"name\":\"Robert\"}", bobToken);
        tap(again, R.string.contacts_remove_blacklist);
        UserFlow.confirm(null);
        waitFor(again::isFinishing, 60_000);
        UserFlow.assertShows(again, "Robert");
    }

    @Test
    public void deleteIsRefusedOnceBobLeftThenDeletes() throws Exception {
        UserDetailActivity detail = openBob();
        // Bob ends the friendship on the server first, so the user's Delete is expected to be
        // refused with the server's message while the screen stays open.
        call("DELETE", "friends/" + ChatConfig.getUid(), null, bobToken);
        tap(detail, R.string.delete_friend);
        UserFlow.confirm(null);
        // The toast appears only after the request answers off the main thread, hence the poll
        // before asserting.
        waitFor(() -> "not a friend".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("not a friend", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());

        // The friendship is restored as in openBob; the request at index 0 is taken as Bob's new
        // one.
        call("POST", "friend/apply", "{\"to_uid\":\"" + ChatConfig.getUid() + "\"}", bobToken);
        String token = call("GET", "friend/apply", null, ChatConfig.getToken()).getAsJsonArray().get(0).getAsJsonObject().get("token").getAsString();
        call("POST", "friend/sure", "{\"token\":\"" + token + "\"}", ChatConfig.getToken());
        // Bob writes; in his chat, opened from the chats tab, his avatar opens his screen, whose Delete closes the chat too
        call("POST", "im/send", "{\"channel_id\":\"" + ChatConfig.getUid() + "\",\"channel_type\":1,\"client_msg_no\":\"d1\",\"timestamp\":"
                + System.currentTimeMillis() / 1000 + ",\"payload\":{\"type\":1,\"content\":\"hi\"}}", bobToken);
        tabs.findViewById(R.id.tab_chat_tv).performClick();
        waitFor(() -> find(tabs.getWindow().getDecorView(), "hi") != null, 60_000);
        ChatActivity chat = (ChatActivity) next(tap(tabs, "hi"));
        // Child 0 is Bob's "hi" message; clicking its avatar opens his detail from inside the
        // chat.
        chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.avatarView).performClick();
        detail = (UserDetailActivity) next(chat);
        tap(detail, R.string.delete_friend);
        UserFlow.confirm(null);
        waitFor(chat::isFinishing, 60_000);
        // Delete from a detail opened in the chat is expected to finish both screens.
        assertTrue(chat.isFinishing() && detail.isFinishing());
        assertFalse(UserFlow.server.accounts.friends.get(ChatConfig.getUid()).contains(bobUid));
        tabs.findViewById(R.id.tab_chat_tv).performClick();
        // The conversation is expected gone as soon as the chats tab shows, while the Contacts row
        // removal is polled below.
        assertEquals(null, find(tabs.getWindow().getDecorView(), "hi"));
        waitFor(() -> find(tabs.getWindow().getDecorView(), bobPhone) == null, 60_000);
        assertEquals(null, find(tabs.getWindow().getDecorView(), bobPhone));
    }
}
