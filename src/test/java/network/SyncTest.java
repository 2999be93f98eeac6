/*
 * Robolectric tests of what a user sees after signing in: conversations and messages synced from
 * the server, unread counts, other users' edits, reactions and recalls, and a long chat opening on
 * its newest line. Other users are made on the server with UserFlow.otherUser and send through
 * send(), which posts to im/send with the sender's im_token. row() maps a channel ID to its row in
 * the chat list. newest() checks that a list's last row sits at its bottom edge, and last()
 * returns the message the server received most recently.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.enity.ChatConversationMsg;
import com.funny.chat.R;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.List;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SyncTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /**
     * The JSON is built by concatenation, so the text must contain no quotes or backslashes. The
     * text is also the client message number, and the timestamp is always 1; channel type 1
     * addresses a user, and the group send below uses 2.
     */
    private static void send(JsonObject from, String to, String text) throws Exception {
        UserFlow.call("POST", "im/send", "{\"channel_id\":\"" + to + "\",\"channel_type\":1,\"client_msg_no\":\"" + text
                + "\",\"timestamp\":1,\"payload\":{\"type\":1,\"content\":\"" + text + "\"}}", from.get("im_token").getAsString());
    }

    /**
     * Messages sent on another device, and a message in a group the user is in, show after signing in here,
     * synced from the server with the names of their chats and their unread counts; a reply here reaches it.
     */
    @Test
    public void signInSyncsConversationsAndMessages() throws Exception {
        String phone = UserFlow.newPhone();
        JsonObject alice = UserFlow.otherUser(phone, "secret1");
        JsonObject bobUser = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        String bob = bobUser.get("uid").getAsString();
        // Bob's name is set on the server so his row and chat title read "Bob".
        UserFlow.call("PUT", "user/current", "{\"name\":\"Bob\"}", bobUser.get("token").getAsString());
        send(alice, bob, "first words");
        send(alice, bob, "second words");
        // a group of Bob's with Alice in it: Bob's message there reaches her too
        String carl = UserFlow.otherUser(UserFlow.newPhone(), "secret3").get("uid").getAsString();
        // Bob's friends are added straight into the server's accounts before the group is made
        // with them.
        UserFlow.server.accounts.friends.computeIfAbsent(bob, k -> new HashSet<>()).addAll(List.of(alice.get("uid").getAsString(), carl));
        String group = UserFlow.call("POST", "group/create", "{\"name\":\"Hikers\",\"members\":[\"" + alice.get("uid").getAsString() + "\",\"" + carl + "\"]}",
                bobUser.get("token").getAsString()).getAsJsonObject().get("group_no").getAsString();
        UserFlow.call("POST", "im/send", "{\"channel_id\":\"" + group + "\",\"channel_type\":2,\"client_msg_no\":\"g1\",\"timestamp\":2,"
                + "\"payload\":{\"type\":1,\"content\":\"group words\"}}", bobUser.get("im_token").getAsString());

        // A wrong password is tried first, and its toast is checked, before the right one is used.
        Activity login = UserFlow.launch();
        UserFlow.type(login, R.string.login_phone_hint, phone);
        UserFlow.type(login, R.string.login_pwd_hint, "wrong");
        UserFlow.tap(login, R.string.login_agree);
        UserFlow.tap(login, R.string.login_btn);
        UserFlow.waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()), 60_000);
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        UserFlow.type(login, R.string.login_pwd_hint, "secret1");
        UserFlow.tap(login, R.string.login_btn);
        TabActivity tabs = UserFlow.named(UserFlow.agree(UserFlow.next(login)), "Alice");

        // The conversations arrive in the background, so both rows are awaited before reading
        // them.
        UserFlow.waitFor(() -> row(tabs, bob) != null, 60_000);
        UserFlow.waitFor(() -> row(tabs, group) != null, 60_000);
        assertEquals("group words", ((TextView) row(tabs, group).findViewById(android.R.id.text2)).getText().toString());
        // the rows name the group and the user, as the server knows them, with its unread counts: Bob's group
        // message is unread, her own messages are not
        assertEquals("Hikers", ((TextView) row(tabs, group).findViewById(android.R.id.text1)).getText().toString());
        // Bob's group message counts as one unread.
        assertEquals("1", ((TextView) row(tabs, group).findViewById(R.id.unreadCountTv)).getText().toString());
        View row = row(tabs, bob);
        assertNotNull(row);
        assertEquals("Bob", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Alice's own messages leave Bob's row with no unread badge.
        assertEquals(View.GONE, row.findViewById(R.id.unreadCountTv).getVisibility());
        assertEquals("second words", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        row.performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        assertEquals("Bob", chat.binding.titleBar.titleText.getText().toString());
        List<String> shown = UserFlow.texts(chat);
        assertEquals(true, shown.contains("first words") && shown.contains("second words"));

        chat.binding.editText.setText("third words");
        chat.findViewById(R.id.sendIV).performClick();
        // Waits until the server has received the reply, read as the last message it got.
        UserFlow.waitFor(() -> UserFlow.server.messages.sent.size() > 0
                && "third words".equals(last().getAsJsonObject("payload").get("content").getAsString()), 60_000);
        // The reply is the third message in Bob's chat, after the two sent from the other device.
        assertEquals(3, last().get("message_seq").getAsInt());
        assertEquals(bob, last().get("channel_id").getAsString());
    }

    /** Signs in on the login screen; the launcher's route then opens the tabs (or asks a user without a name for one). */
    private static Activity logIn(Activity login, String phone) {
        UserFlow.type(login, R.string.login_phone_hint, phone);
        UserFlow.type(login, R.string.login_pwd_hint, "secret1");
        UserFlow.tap(login, R.string.login_agree);
        UserFlow.tap(login, R.string.login_btn);
        return UserFlow.agree(UserFlow.next(login));
    }

    /** The other user's edit, reaction and recall, made while the user was logged out, show once the user logs in again. */
    @Test
    public void othersEditReactionAndRecallShowAfterLoggingInAgain() throws Exception {
        String phone = UserFlow.newPhone();
        String alice = UserFlow.otherUser(phone, "secret1").get("uid").getAsString();
        JsonObject bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        String bobUid = bob.get("uid").getAsString();
        UserFlow.call("PUT", "user/current", "{\"name\":\"Bob\"}", bob.get("token").getAsString());
        send(bob, alice, "bring the map");
        send(bob, alice, "helo");
        TabActivity tabs = UserFlow.named(logIn(UserFlow.launch(), phone), "Alice");
        UserFlow.waitFor(() -> row(tabs, bobUid) != null, 60_000);
        UserFlow.tap(tabs, R.string.tab_me);
        Activity settings = UserFlow.next(UserFlow.tap(tabs, R.string.currency));
        UserFlow.tap(settings, R.string.metab_logout);
        UserFlow.confirm(null);
        UserFlow.next(settings).finish(); // logging out opens the launcher; the user comes back later

        // Only Bob sent messages, so the last is "helo"; Bob edits it to "hello" and likes it.
        String id = UserFlow.server.messages.sent.get(UserFlow.server.messages.sent.size() - 1).get("message_id").getAsString();
        String token = bob.get("token").getAsString();
        UserFlow.call("POST", "message/edit", "{\"message_id\":\"" + id + "\",\"content_edit\":\"hello\"}", token);
        UserFlow.call("POST", "reactions", "{\"message_id\":\"" + id + "\",\"emoji\":\"like\"}", token);
        // The one before it is "bring the map", which Bob recalls.
        String map = UserFlow.server.messages.sent.get(UserFlow.server.messages.sent.size() - 2).get("message_id").getAsString();
        UserFlow.call("POST", "message/revoke", "{\"message_id\":\"" + map + "\"}", token);
        TabActivity again = (TabActivity) logIn(UserFlow.launch(), phone);
        UserFlow.waitFor(() -> row(again, bobUid) != null, 60_000);
        row(again, bobUid).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(again);
        // A reaction shows as the emoji name and its count, "like 1".
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains("like 1"), 60_000);
        UserFlow.assertShows(chat, chat.getString(R.string.msg_edited, "hello"));
        UserFlow.assertShows(chat, "like 1");
        // The recall shows as a notice that names Bob in the user_revoke_msg format.
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains(chat.getString(R.string.user_revoke_msg, "Bob")), 60_000);
        UserFlow.assertShows(chat, chat.getString(R.string.user_revoke_msg, "Bob"));
    }

    /**
     * Looks up the conversation whose channel ID matches, which may be a user or a group, and
     * returns the list child at the same index; null when there is none.
     */
    private static View row(TabActivity tabs, String uid) {
        List<ChatConversationMsg> rows = tabs.chatFragment.adapter.getData();
        for (int i = 0; i < rows.size(); i++) {
            if (uid.equals(rows.get(i).uiConversationMsg.channelID)) return tabs.chatFragment.adapter.getRecyclerView().getChildAt(i);
        }
        return null;
    }

    /** Bob's 13 lines: the chat opens on the newest, each row whole; the reply shows at the bottom, and stays with the more panel open. */
    @Test
    public void longChatShowsItsNewestMessages() throws Exception {
        String phone = UserFlow.newPhone();
        String alice = UserFlow.otherUser(phone, "secret1").get("uid").getAsString();
        JsonObject bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        for (int i = 1; i <= 13; i++) send(bob, alice, "line " + i);
        TabActivity tabs = UserFlow.named(logIn(UserFlow.launch(), phone), "Alice");
        UserFlow.waitFor(() -> row(tabs, bob.get("uid").getAsString()) != null, 60_000);
        row(tabs, bob.get("uid").getAsString()).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        ViewGroup list = chat.chatAdapter.getRecyclerView();
        UserFlow.waitFor(() -> newest(list, "line 13"), 60_000);
        assertTrue(newest(list, "line 13"));
        // Every laid-out row must have a height above zero, so no row is drawn collapsed.
        for (int i = 0; i < list.getChildCount(); i++) assertTrue(list.getChildAt(i).getHeight() > 0);
        chat.binding.editText.setText("my reply");
        chat.findViewById(R.id.sendIV).performClick();
        UserFlow.waitFor(() -> newest(list, "my reply"), 60_000);
        assertTrue(newest(list, "my reply"));
        // Opening the more panel must not move the reply off the bottom.
        UserFlow.tap(chat, R.string.wk_chat_toolbar_more);
        assertTrue(newest(list, "my reply"));
    }

    /** The list's last row shows this text and ends at the list's bottom edge, the rows above it scrolled up. */
    private static boolean newest(ViewGroup list, String text) {
        View last = list.getChildAt(list.getChildCount() - 1);
        // For example, with a list 1,000 px high scrolled by 400, the last row must end at 1,400;
        // a scroll of 0 fails the check.
        return UserFlow.find(last, text) != null && list.getScrollY() > 0 && last.getBottom() == list.getScrollY() + list.getHeight();
    }

    /**
     * At least one message must have been sent, or the index −1 throws.
     */
    private static JsonObject last() {
        List<JsonObject> sent = UserFlow.server.messages.sent;
        return sent.get(sent.size() - 1);
    }
}
