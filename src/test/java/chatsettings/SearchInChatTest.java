/*
 * Covers one chat's find-content screens: browsing by calendar day, listing only video messages,
 * and listing what one group member sent. Each test seeds messages through ChatSupport or WKIM and
 * reaches the find-content screen through findContent or the same chain of taps. It then checks
 * both the list and the chat it opens, whose intent carries the target message's orderSeq as
 * aroundMsgSeq. The server starts once for the class, and taps are cleared after each test.
 */
package chatsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.view.ViewGroup;

import app.chat.message.ChatItemModel;
import com.chat.advanced.ui.search.ChatWithDateActivity;
import com.chat.advanced.ui.search.ChatWithFromUIDActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;
import com.lorvevan.wukongim.msgmodel.WKVideoContent;
import com.chat.video.PlayVideoActivity;
import com.chat.video.SearchChatVideoActivity;

import flow.UserFlow;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class SearchInChatTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    @After
    public void after() throws Exception {
        UserFlow.forgetTaps();
    }

    /**
     * Opens the chat, then its settings, then find chat content, and returns that last screen.
     */
    static Activity findContent(TabActivity tabs, String channelId) {
        return UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(ChatSupport.openChat(tabs, channelId),
                R.string.chatsettings_title)), R.string.chatsettings_find_content));
    }

    /** Find chat content, "Search by date": this month's days; a day without messages opens nothing, today opens the chat at its first message. */
    @Test
    public void searchByDate() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        WKMsg first = ChatSupport.store(friend, new WKTextContent("good morning"));
        ChatSupport.receive(friend, "good night");
        ChatWithDateActivity dates = (ChatWithDateActivity) UserFlow.next(UserFlow.tap(findContent(tabs, friend), R.string.str_search_for_date));
        UserFlow.assertShows(dates, new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date()));
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Day 01 is tried only when it is not today, because on the 1st it holds the messages;
        // both messages were stored today, so an earlier day starts nothing.
        if (today > 1) {
            UserFlow.tap(dates, "01");
            assertNull(shadowOf(dates).getNextStartedActivity());
        }
        // Today's cell shows its two-digit day, such as 07 on the 7th, and opens the chat around
        // the day's first message.
        ChatActivity chat = (ChatActivity) UserFlow.next(UserFlow.tap(dates, String.format(Locale.US, "%02d", today)));
        assertEquals(first.orderSeq, chat.getIntent().getLongExtra("aroundMsgSeq", 0));
        UserFlow.assertShows(chat, "good morning");
    }

    /** Find chat content, "Video": the chat's videos only, each with its length; a tap plays it. */
    @Test
    public void searchVideos() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String friend = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // Twelve texts before the video and two after make the chat long enough that showing the
        // video needs a scroll.
        for (int i = 0; i < 12; i++) ChatSupport.receive(friend, "no video here");
        WKVideoContent video = new WKVideoContent();
        video.second = 75;
        video.url = "file/preview/trip.mp4";
        WKMsg stored = ChatSupport.store(friend, video);
        stored.messageSeq = 7; // as the server numbered it
        ChatSupport.receive(friend, "later", "and later");
        Activity videos = UserFlow.next(UserFlow.tap(findContent(tabs, friend), R.string.wk_video));
        assertEquals(SearchChatVideoActivity.class, videos.getClass());
        assertFalse(UserFlow.texts(videos).contains("no video here"));
        // a long press shows the video in its chat
        ((SearchChatVideoActivity) videos).wkVBinding.recyclerView.getChildAt(0).performLongClick();
        UserFlow.tapMenu(videos.getString(R.string.go_to_chat_item));
        ChatActivity chat = (ChatActivity) UserFlow.next(videos);
        assertEquals(friend, chat.channelId);
        // the long chat shows the video, scrolled down to it
        ViewGroup rows = chat.chatAdapter.getRecyclerView();
        UserFlow.waitFor(() -> rows.getScrollY() > 0, 60_000);
        // Finds the row whose message is the stored object itself, compared by identity, and takes
        // its index in the adapter's data.
        int at = chat.chatAdapter.getData().indexOf(chat.chatAdapter.getData().stream().filter(row -> ((ChatItemModel) row).msg == stored).findFirst().get());
        // The video row's bottom edge meets the bottom of the visible area, which is the scroll
        // offset plus the list's height.
        assertEquals(rows.getChildAt(at).getBottom(), rows.getScrollY() + rows.getHeight());
        // The length cell shows 75 seconds as 1 and 15, since 75 = 60 + 15; tapping it starts the
        // player, and only the url's ending is checked.
        Activity player = UserFlow.next(UserFlow.tap(videos, videos.getString(R.string.search_chat_video_length, 1, 15)));
        assertEquals(PlayVideoActivity.class, player.getClass());
        assertTrue(player.getIntent().getStringExtra("url").endsWith("file/preview/trip.mp4"));
    }

    /**
     * Stores a text, then sets the group channel type and the sender and saves it through the
     * message manager, so the saved message carries both.
     */
    static WKMsg groupMsg(String group, String from, String text) {
        WKMsg msg = ChatSupport.store(group, new WKTextContent(text));
        msg.channelType = 2;
        msg.fromUID = from;
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        return msg;
    }

    static WKChannelMember member(String group, String uid, String name) {
        WKChannelMember member = new WKChannelMember();
        member.channelID = group;
        member.channelType = 2;
        member.memberUID = uid;
        member.memberName = name;
        return member;
    }

    /** A group's find chat content, "Group members": a member lists what they sent; one who sent nothing shows no data. */
    @Test
    public void searchByMember() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String group = "team" + UserFlow.newPhone();
        // Only two senders are saved as members; the third sender of a message is not one.
        WKIM.getInstance().getChannelMembersManager().save(Arrays.asList(member(group, "u-anna", "anna"), member(group, "u-bob", "bob")));
        groupMsg(group, "u-anna", "lunch at noon");
        WKMsg last = groupMsg(group, "u-anna", "see the plan");
        groupMsg(group, "u-carl", "not from anna");
        // The group chat is opened by an intent so it can carry channel type 2.
        Activity record = UserFlow.next(UserFlow.tap(UserFlow.next(UserFlow.tap(UserFlow.show(new Intent(tabs, ChatActivity.class)
                .putExtra("channelId", group).putExtra("channelType", (byte) 2)), R.string.chatsettings_title)), R.string.chatsettings_find_content));
        Activity members = UserFlow.next(UserFlow.tap(record, R.string.str_find_group_member));
        UserFlow.forgetTaps();
        ChatWithFromUIDActivity sent = (ChatWithFromUIDActivity) UserFlow.next(UserFlow.tap(members, "anna"));
        // Two rows are expected: the member's two messages, and not the message from the
        // non-member.
        assertEquals(2, sent.adapter.getData().size());
        UserFlow.assertShows(sent, "see the plan");
        UserFlow.assertShows(sent, "anna"); // the row's sender, by the member's name
        ChatActivity chat = (ChatActivity) UserFlow.next(UserFlow.tap(sent, "see the plan"));
        assertEquals(last.orderSeq, chat.getIntent().getLongExtra("aroundMsgSeq", 0));

        UserFlow.forgetTaps();
        // A member who sent nothing shows the no_data text.
        Activity none = UserFlow.next(UserFlow.tap(members, "bob"));
        UserFlow.assertShows(none, none.getString(R.string.no_data));
    }
}
