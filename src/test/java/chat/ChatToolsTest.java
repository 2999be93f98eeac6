/*
 * Robolectric tests of the chat screen's tools. The server starts once per class, and each test
 * signs up a new user of its own. Another user's message is saved locally so that a conversation
 * row exists, and that row opens the chat. Tools are then tapped by their sid. The voice test
 * checks that a send right after recording starts is refused, and that one sent after 1.5
 * simulated seconds adds a voice row. The layout test compares view boxes in window coordinates.
 * The card test reads which activity the more panel's card tile starts. Row and last-message
 * lookups come from ConversationsTest and MessageMenuTest.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.time.Duration;
import java.util.List;

import chatmodel.ToolbarItem;
import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import start.StartApp;

/** The chat toolbar's voice recorder and the function panel's card entry. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ChatToolsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Runs once before every test in the class, so the tests share one server; each test
        // avoids clashing accounts by signing up with a new phone number.
        UserFlow.startServer();
    }

    /**
     * The chat opens with exactly one row, the received "hi", which the voice test's counts of 1
     * and then 2 depend on; UserFlow.next returns the activity that the row's click started.
     */
    private static ChatActivity openChat() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(bob, new WKTextContent("hi"));
        ConversationsTest.row(tabs, bob).performClick();
        return (ChatActivity) UserFlow.next(tabs);
    }

    private static void tapTool(ChatActivity chat, String sid) {
        // Lets a second of simulated time pass on the main looper, so the toolbar's data and its
        // child views are in place before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<ToolbarItem> tools = chat.toolbarAdapter.getData();
        // A tool's index in the adapter data is used as its child index in the RecyclerView, so
        // every tool has to be laid out in data order; an unknown sid ends in the AssertionError
        // below.
        for (int i = 0; i < tools.size(); i++) {
            if (sid.equals(tools.get(i).sid)) {
                ((ViewGroup) chat.findViewById(R.id.toolbarRecyclerView)).getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tool " + sid);
    }

    @Test
    public void voicePanelRecordsAndSendsButDropsTooShortOnes() throws Exception {
        ChatActivity chat = openChat();
        tapTool(chat, "wk_chat_toolbar_voice");
        // Record, then send at once: no simulated time passes between the taps, so the recording
        // is too short and only a toast follows.
        UserFlow.tap(chat, R.string.chat_voice_record);
        UserFlow.tap(chat, R.string.chat_voice_send);
        assertEquals(chat.getString(R.string.chat_voice_too_short), ShadowToast.getTextOfLatestToast());
        // Still the one received row, so the too-short recording added nothing.
        assertEquals(1, chat.chatAdapter.getItemCount());

        UserFlow.tap(chat, R.string.chat_voice_record);
        // Advances the clock 1.5 seconds between the two taps, so this recording is long enough to
        // be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        UserFlow.tap(chat, R.string.chat_voice_send);
        assertEquals(2, chat.chatAdapter.getItemCount());
        WKVoiceContent sent = (WKVoiceContent) MessageMenuTest.last(chat).baseContentMsgModel;
        // A non-null local path means the sent voice content points at the recorded file.
        assertNotNull(sent.localPath);
        // Child 1 is the new voice row, after the received text at 0; it needs a play button.
        assertNotNull(chat.chatAdapter.getRecyclerView().getChildAt(1).findViewById(R.id.playBtn));
    }

    /**
     * The Me tab's QR button and every chat toolbar button show a word; with the more or the sticker panel
     * open the message stays in view, and the more panel's tiles stand in columns, words whole.
     */
    @Test
    public void buttonsShowWordsAndPanelsKeepTheMessagesInView() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        tabs.findViewById(R.id.tab_me_tv).performClick();
        UserFlow.assertShows(tabs, tabs.getString(R.string.my_qr));
        tabs.findViewById(R.id.tab_chat_tv).performClick();
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatSupport.receive(bob, new WKTextContent("hi"));
        ConversationsTest.row(tabs, bob).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        // the title bar is one row: back, the chat's name, then Chat info, left to right
        Rect back = box(chat.findViewById(R.id.backIv)), title = box(chat.findViewById(R.id.titleCenterTv)), info = box(chat.findViewById(R.id.rightView));
        // The right edge of back must not pass the title's left edge, and the title's right edge
        // must not pass info's left edge, so the three never overlap horizontally.
        assertTrue(back.right <= title.left && title.right <= info.left);
        // Each side button has to contain a point at the title's vertical centre, which puts all
        // three in the same row.
        assertTrue(back.contains(back.centerX(), title.centerY()) && info.contains(info.centerX(), title.centerY()));
        assertNotEquals("", ((TextView) chat.findViewById(R.id.titleCenterTv)).getText().toString());
        UserFlow.assertShows(chat, chat.getString(R.string.chatsettings_title));
        // the input row shows no menu or burn button, as nothing shows them or gives them an action
        assertFalse(UserFlow.texts(chat).contains(chat.getString(R.string.chat_menu)));
        assertFalse(UserFlow.texts(chat).contains(chat.getString(R.string.chat_flame)));
        assertFalse(chat.findViewById(R.id.menuIv).isShown() || chat.findViewById(R.id.flameIV).isShown());
        ViewGroup toolbar = chat.findViewById(R.id.toolbarRecyclerView);
        // Every toolbar child is cast to TextView, so each tool item has to be a TextView with a
        // non-empty label.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            assertNotEquals("", ((TextView) toolbar.getChildAt(i)).getText().toString());
        }
        UserFlow.assertShows(chat, chat.getString(R.string.chat_send));
        ViewGroup list = chat.findViewById(R.id.recyclerView);
        tapTool(chat, "wk_chat_toolbar_more");
        UserFlow.idle();
        // With the more panel open, the list must still be at least as tall as its first row, the
        // received message.
        assertTrue(list.getHeight() >= list.getChildAt(0).getHeight());
        // The recording tile is found by its label, and a line count of 1 means the label is not
        // wrapped.
        TextView recording = (TextView) UserFlow.find(chat.getWindow().getDecorView(), chat.getString(R.string.wkvideo_recording));
        assertEquals(1, recording.getLineCount());
        View images = UserFlow.find(chat.getWindow().getDecorView(), chat.getString(R.string.image));
        // The image and recording tiles' containers share a top edge, so they sit side by side in
        // one row.
        assertEquals(((View) images.getParent()).getTop(), ((View) recording.getParent()).getTop());
        tapTool(chat, "wk_chat_tool_bar_emoji");
        UserFlow.idle();
        // the sticker panel leaves less room than the message's row: the list shows the row's end
        assertEquals(list.getScrollY() + list.getHeight(), list.getChildAt(0).getBottom());
    }

    /** Where the view stands in its window. */
    private static Rect box(View view) {
        // getLocationInWindow puts x in at[0] and y in at[1]; a view at (10, 40) that is 48 by 48
        // gives Rect(10, 40, 58, 88).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void cardEntryChoosesAContact() throws Exception {
        ChatActivity chat = openChat();
        tapTool(chat, "wk_chat_toolbar_more");
        UserFlow.tap(chat, R.string.card);
        // Reads the intent from the shadow's queue of started activities, so the chooser's class
        // name is checked without running it.
        Intent started = shadowOf(chat).getNextStartedActivity();
        assertEquals(ChooseContactsActivity.class.getName(), started.getComponent().getClassName());
    }
}
