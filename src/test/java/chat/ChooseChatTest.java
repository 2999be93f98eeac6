/*
 * One Robolectric test of forwarding. Two other users are given display names directly in the
 * server's account store. A chat with the first user is opened, and a message from the second is
 * received, so the chooser has two recent chats to list. The first chooser that forward opens is
 * only closed with its back button. A second chooser lists the chats, filters them by search,
 * ticks one and confirms in a dialog. The result is read from the local conversation manager.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.Arrays;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import start.StartApp;

/** Forward from the message menu: the chat chooser (under the base title bar, whose back closes it) lists the recent chats, narrows them by search and sends to the ticked ones. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ChooseChatTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server once for the class; each test signs up its own user.
        UserFlow.startServer();
    }

    @Test
    public void forwardSendsToTheChosenChat() throws Exception {
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        String carol = UserFlow.otherUser(UserFlow.newPhone(), "secret3").get("uid").getAsString();
        // Names are written directly into the server's stored users, so the chooser's rows read
        // "Bob" and "Carol".
        UserFlow.server.accounts.users.get(bob).addProperty("name", "Bob");
        UserFlow.server.accounts.users.get(carol).addProperty("name", "Carol");
        // openChatWith signs up the app's user inside it, so both other users exist before that
        // account does.
        ChatActivity chat = MessageMenuTest.openChatWith(bob, new WKTextContent("hi"));
        ChatSupport.receive(carol, new WKTextContent("hello"));
        // The last row is still Bob's "hi", because Carol's message goes to a different
        // conversation.
        MessageMenuTest.menu(chat, MessageMenuTest.last(chat), chat.getString(R.string.forward));
        ChooseChatActivity left = (ChooseChatActivity) UserFlow.next(chat);
        // The id shows that the chooser's title view is the shared title bar's centre text.
        assertEquals(R.id.titleCenterTv, left.titleTv.getId()); // the title bar of wk_title_bar_layout
        left.backIv.performClick();
        assertTrue(left.isFinishing());

        MessageMenuTest.menu(chat, MessageMenuTest.last(chat), chat.getString(R.string.forward));
        ChooseChatActivity chooser = (ChooseChatActivity) UserFlow.next(chat);
        // containsAll checks that these texts are present but not the order they appear in.
        assertTrue(UserFlow.texts(chooser).containsAll(Arrays.asList(chooser.getString(R.string.choose_chat_title), chooser.getString(R.string.start_group_chat), "Carol", "Bob")));

        // A query that matches no name leaves the adapter with zero items.
        UserFlow.type(chooser, R.string.str_search, "nobody");
        assertEquals(0, chooser.adapter.getItemCount());
        // An upper-case "CAR" still matches "Carol", and the list shows her row alone.
        UserFlow.type(chooser, R.string.str_search, "CAR");
        assertEquals(Arrays.asList("Carol"), UserFlow.texts(chooser.wkVBinding.recyclerView, new ArrayList<>()));
        UserFlow.tap(chooser.wkVBinding.recyclerView, "Carol");
        // The confirm button's label carries the number of ticked chats, so after one tick it
        // reads sure plus "(1)".
        UserFlow.tap(chooser, chooser.getString(R.string.sure) + "(1)");

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog has to name the action, the recipient and the text being forwarded.
        assertTrue(UserFlow.texts(confirm.getWindow().getDecorView(), new ArrayList<>()).containsAll(Arrays.asList(chooser.getString(R.string.send_to), "Carol", "hi")));
        UserFlow.tap(confirm.getWindow().getDecorView(), chooser.getString(R.string.sure));
        assertTrue(chooser.isFinishing());
        // Channel type 1 is the one-to-one type, the same one ChatSupport gives received messages.
        WKUIConversationMsg sent = (WKUIConversationMsg) WKIM.getInstance().getConversationManager().getWithChannel(carol, (byte) 1);
        assertEquals("hi", ((WKTextContent) sent.getWkMsg().baseContentMsgModel).content);
    }
}
