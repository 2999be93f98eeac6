/*
 * Opens TabActivity under a plain Application and checks the three tabs: the chats list with
 * unread counts, the contacts list with registered entries and friends, and the me tab's
 * registered entries. Data goes in beforehand through the WKIM channel and conversation managers
 * or through ChatManager.registerMenu, so it is there when the screen loads. Taps are checked
 * through the intent recorded as the next started activity or through a flag set by a registered
 * click.
 */
package mainui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.fragment.ContactsFragment;
import com.chat.uikit.user.UserDetailActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import chatmodel.ActionItem;
import manager.ChatManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainScreenTest {
    private static TabActivity open() {
        TabActivity activity = Robolectric.buildActivity(TabActivity.class).setup().get();
        // Idles the main looper after setup so loads posted during creation have filled the lists
        // before tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static WKChannel channel(String id, String name) {
        // A person channel (type 1), followed and with status 1, saved so its name shows on the
        // rows.
        WKChannel channel = new WKChannel(id, (byte) 1);
        channel.channelName = name;
        channel.follow = 1;
        channel.status = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        return channel;
    }

    @Test
    public void conversationsShowWithUnreadAndTapOpensChat() {
        channel("mainui-conv", "Alice");
        // Every stored conversation is deleted first, so the test's own is the only row, at index
        // 0.
        for (Object other : WKIM.getInstance().getConversationManager().getAll()) {
            WKUIConversationMsg row = (WKUIConversationMsg) other;
            WKIM.getInstance().getConversationManager().deleteWitchChannel(row.channelID, row.channelType);
        }
        WKUIConversationMsg conversation = new WKUIConversationMsg();
        conversation.channelID = "mainui-conv";
        conversation.channelType = 1;
        conversation.unreadCount = 2;
        // Unread count 2 must show on the row and in the chats tab's label.
        WKIM.getInstance().getConversationManager().saveOrUpdate("mainui-conv", (byte) 1, conversation);
        try {
            TabActivity activity = open();
            android.view.View row = activity.chatFragment.adapter.getRecyclerView().getChildAt(0);
            assertEquals("Alice", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
            assertEquals("2", ((TextView) row.findViewById(R.id.unreadCountTv)).getText().toString());
            assertEquals(activity.getString(R.string.tab_chats_unread, 2),
                    ((TextView) activity.findViewById(R.id.tab_chat_tv)).getText().toString());
            row.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ChatActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("mainui-conv", started.getStringExtra("channelId"));
            assertEquals(1, started.getByteExtra("channelType", (byte) 0));
        } finally {
            WKIM.getInstance().getConversationManager().deleteWitchChannel("mainui-conv", (byte) 1);
        }
    }

    @Test
    public void contactsShowEntriesAndFriends() {
        channel("mainui-friend", "Bob");
        // A one-element array lets the click lambda record that it ran.
        boolean[] ran = {false};
        // Registers a contacts entry under "mail_list" whose CountItem click sets the flag.
        ChatManager.instance.registerMenu("mainui_entry", "mail_list", 1,
                param -> new chatmodel.CountItem("mainui_entry", 0, "New friends", () -> ran[0] = true));
        TabActivity activity = open();
        activity.findViewById(R.id.tab_contacts_tv).performClick();
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.tab_page_contacts).getVisibility());
        android.view.View row = null;
        // Data index i is used as the child index, so rows are looked up by their position in the
        // list.
        for (int i = 0; i < activity.contactsFragment.adapter.getData().size(); i++) {
            ContactsFragment.Item item = activity.contactsFragment.adapter.getData().get(i);
            if (item.channel != null && "mainui-friend".equals(item.channel.channelID)) {
                // The friend's row is kept for later; the entry's row is clicked during the scan.
                row = activity.contactsFragment.adapter.getRecyclerView().getChildAt(i);
            } else if (item.entry != null && "New friends".equals(item.entry.b)) {
                activity.contactsFragment.adapter.getRecyclerView().getChildAt(i).performClick();
            }
        }
        assertTrue("a registered contacts entry shows and runs", ran[0]);
        assertEquals("Bob", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        row.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("mainui-friend", started.getStringExtra("uid"));
    }

    @Test
    public void meEntryRuns() {
        boolean[] ran = {false};
        // Registers a me-tab entry under "personal_center"; its ActionItem click sets the flag.
        ChatManager.instance.registerMenu("mainui_test", "personal_center", 1,
                param -> new ActionItem(0, "Test entry", "mainui_test", () -> ran[0] = true));
        TabActivity activity = open();
        activity.findViewById(R.id.tab_me_tv).performClick();
        for (int i = 0; i < activity.myFragment.adapter.getData().size(); i++) {
            if ("Test entry".equals(activity.myFragment.adapter.getData().get(i).b)) {
                activity.myFragment.adapter.getRecyclerView().getChildAt(i).performClick();
            }
        }
        assertTrue(ran[0]);
    }
}
