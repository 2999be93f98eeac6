package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.chat.advanced.ui.AllMsgReactionsPopupView;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKReply;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

/** Reactions from the message menu: the server keeps them, the row shows them and lists who reacted; a second tap takes one back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ReactionsTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    /** The emoji the server keeps on the message for the user. */
    private static List<String> kept(WKMsg msg) {
        List<String> emoji = new ArrayList<>();
        for (JsonObject r : UserFlow.server.messages.reactions.getOrDefault(msg.messageID, new ArrayList<>())) {
            if (r.get("uid").getAsString().equals(ChatConfig.getUid())) emoji.add(r.get("emoji").getAsString());
        }
        return emoji;
    }

    private static List<String> shown(ChatActivity chat) {
        View row = chat.chatAdapter.getRecyclerView().getChildAt(0);
        return UserFlow.texts(row.findViewById(R.id.reactionsView), new ArrayList<>());
    }

    @Test
    public void reactionIsKeptAndShownAndASecondTapTakesItBack() throws Exception {
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = MessageMenuTest.openChatWith(bob, new WKTextContent("hi"));
        WKMsg hi = MessageMenuTest.last(chat);

        MessageMenuTest.menu(chat, hi, "like");
        UserFlow.waitFor(() -> shown(chat).contains("like 1"), 60_000);
        assertEquals(List.of("like"), kept(hi));
        MessageMenuTest.menu(chat, hi, "love");
        UserFlow.waitFor(() -> shown(chat).contains("love 1"), 60_000);
        assertEquals(List.of("like 1", "love 1"), shown(chat));

        // a tap on them lists who reacted, a tab per emoji; a tap outside closes the list
        UserFlow.tap(chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.reactionsView), "like 1");
        AllMsgReactionsPopupView popup = (AllMsgReactionsPopupView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(1);
        UserFlow.assertShows(chat, ChatConfig.getUserInfo().name);
        UserFlow.tap(popup.findViewById(R.id.tabRecyclerView), "love 1");
        assertEquals(1, popup.viewPager.getCurrentItem());
        popup.performClick();
        assertNull(popup.getParent());

        // tapping one's own reaction again takes it back, on the server and on the row
        MessageMenuTest.menu(chat, hi, "like");
        UserFlow.waitFor(() -> !shown(chat).contains("like 1"), 60_000);
        assertEquals(List.of("love"), kept(hi));
        assertTrue(shown(chat).equals(List.of("love 1")));
    }

    /**
     * The other user's reply, edit, reaction and recall, made on his phone, show in the open chat: his reply quotes the
     * user's message, and the user's reply to his message quotes its edit, then its recall; he gave no name, so the list of
     * who reacted and his recalled row show his phone.
     */
    @Test
    public void anotherUsersReplyEditReactionAndRecallShow() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String phone = UserFlow.newPhone();
        JsonObject bob = UserFlow.otherUser(phone, "secret2");
        WKMsg hi = ChatSupport.send(bob, new WKTextContent("hi"), 0);
        ConversationsTest.row(tabs, bob.get("uid").getAsString()).performClick();
        ChatActivity chat = (ChatActivity) UserFlow.next(tabs);
        String token = bob.get("token").getAsString();
        MessageMenuTest.menu(chat, hi, chat.getString(R.string.chat_msg_reply));
        MessageMenuTest.send(chat, "yes");
        WKTextContent answer = new WKTextContent("fine");
        answer.reply = new WKReply();
        answer.reply.payload = MessageMenuTest.last(chat).baseContentMsgModel;
        ChatSupport.send(bob, answer, 0);
        UserFlow.assertShows(chat, chat.getString(R.string.msg_reply_quote, "yes"));
        UserFlow.call("POST", "message/edit", "{\"message_id\":\"" + hi.messageID + "\",\"content_edit\":\"hello\"}", token);
        String edited = chat.getString(R.string.msg_edited, "hello");
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains(edited), 60_000);
        UserFlow.assertShows(chat, edited);
        UserFlow.assertShows(chat, chat.getString(R.string.msg_reply_quote, "hello"));
        UserFlow.call("POST", "reactions", "{\"message_id\":\"" + hi.messageID + "\",\"emoji\":\"like\"}", token);
        UserFlow.waitFor(() -> shown(chat).contains("like 1"), 60_000);
        assertEquals(List.of("like 1"), shown(chat));
        UserFlow.tap(chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.reactionsView), "like 1");
        UserFlow.assertShows(chat, phone);
        UserFlow.call("POST", "message/revoke", "{\"message_id\":\"" + hi.messageID + "\"}", token);
        String recalled = chat.getString(R.string.user_revoke_msg, phone);
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains(recalled), 60_000);
        UserFlow.assertShows(chat, recalled);
        UserFlow.assertShows(chat, chat.getString(R.string.msg_reply_quote, chat.getString(R.string.msg_revoked)));
    }
}
