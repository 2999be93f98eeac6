/*
 * Exercises the two searches that reach across chats: the chat tab's global search over friends,
 * groups and message text, and the search offered when a phone number in a message is tapped. Each
 * test signs up a fresh user and a friend on the class-wide test server and seeds channels or
 * messages through WKIM and ChatSupport. It then drives the screens with UserFlow and clears
 * recorded taps afterwards.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.search.SearchMsgResultActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import activities.ActivityTracker;
import flow.UserFlow;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class GlobalSearchTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** The link sheet starts its screen from the current activity: this test's activities are tracked (the app tracks its first application's only). */
    @Before
    public void trackActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityTracker.stack);
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /**
     * Saves a named channel in the local channel store so search can match its name; the test
     * passes type 1 for the friend and 2 for the group.
     */
    private static void channel(String id, int type, String name) {
        WKChannel channel = new WKChannel(id, (byte) type);
        channel.channelName = name;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    /** The chat tab's search: a key finds a friend, a group and a chat's messages; a tap opens the chat; a key nothing holds says so. */
    @Test
    public void searchAllFindsFriendsGroupsAndMessages() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        channel(friend, 1, "Olive Hart");
        channel("grp" + friend, 2, "Olive growers");
        // Of the two received texts only the first holds the key, so the message count row reads
        // 1.
        ChatSupport.receive(friend, "olive oil at five", "see you");
        Activity search = UserFlow.next(UserFlow.tap(tabs, R.string.search_all_entry));
        UserFlow.type(search, R.string.search_all_hint, "olive");
        UserFlow.assertShows(search, "Olive growers");
        UserFlow.assertShows(search, search.getString(R.string.search_all_msg_count, 1));
        UserFlow.assertShows(search, "olive");
        // The lower-case key matches the capitalised names; tapping the friend's row opens the
        // chat for that id.
        ChatActivity chat = (ChatActivity) UserFlow.next(UserFlow.tap(search, "Olive Hart"));
        assertEquals(friend, chat.getIntent().getStringExtra("channelId"));

        // The search screen is still used after the chat opened; the count row leads to only the
        // matching message.
        Activity found = UserFlow.next(UserFlow.tap(search, search.getString(R.string.search_all_msg_count, 1)));
        UserFlow.assertShows(found, "olive oil at five");
        assertFalse(UserFlow.texts(found).contains("see you"));

        // Finding a user by the key goes to the server, so the test waits up to 60 seconds for the
        // no-result text.
        Activity users = UserFlow.next(UserFlow.tap(search, R.string.search_all_find_user));
        UserFlow.waitFor(() -> UserFlow.texts(users).contains(users.getString(R.string.contacts_search_none)), 60_000);
        UserFlow.assertShows(users, users.getString(R.string.contacts_search_none));

        // A key nothing matches shows the no-result text and the earlier rows are gone.
        UserFlow.type(search, R.string.search_all_hint, "quince");
        UserFlow.assertShows(search, search.getString(R.string.search_all_no_result));
        assertFalse(UserFlow.texts(search).contains("Olive Hart"));
    }

    /** A phone number in a message, tapped, "Search": the chat's messages holding it; a tap opens the chat at that message. */
    @Test
    public void phoneLinkSearchListsTheChatsMessages() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        WKMsg first = ChatSupport.store(friend, new WKTextContent("13800138000 is my number"));
        ChatSupport.receive(friend, "good night", "call 13800138000 tomorrow");
        ChatActivity chat = ChatSupport.openChat(tabs, friend);
        TextView text = (TextView) UserFlow.find(chat.getWindow().getDecorView(), "13800138000 is my number");
        // A point two pixels inside the text's padding lands on its first character, which is part
        // of the number, so down then up taps the number's link.
        float x = text.getTotalPaddingLeft() + 2, y = text.getTotalPaddingTop() + 2;
        long now = SystemClock.uptimeMillis();
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        text.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the sheet item whose text is the search string, found by its index among the
        // sheet's items.
        shadowOf(sheet).clickOnItem(Arrays.asList(shadowOf(sheet).getItems()).indexOf(chat.getString(R.string.str_search)));
        UserFlow.idle();

        SearchMsgResultActivity found = (SearchMsgResultActivity) UserFlow.next(chat);
        UserFlow.assertShows(found, found.getString(R.string.search_msg_result_title, "13800138000"));
        // Two rows are expected: the stored message and the received text holding the number, but
        // not the other received text.
        assertEquals(2, found.adapter.getData().size());
        UserFlow.assertShows(found, "call 13800138000 tomorrow");
        // Tapping the older message opens the chat around that message's orderSeq.
        ChatActivity at = (ChatActivity) UserFlow.next(UserFlow.tap(found, "13800138000 is my number"));
        assertEquals(first.orderSeq, at.getIntent().getLongExtra("aroundMsgSeq", 0));
    }
}
