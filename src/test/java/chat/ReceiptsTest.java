package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.chat.advanced.ui.ReadMsgMembersActivity;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.google.gson.JsonObject;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.Set;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

/** A chat on screen reports the received messages whose sender asks for receipts as read. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class ReceiptsTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    private static Set<String> readers(WKMsg msg) {
        return UserFlow.server.messages.readers.getOrDefault(msg.messageID, Set.of());
    }

    @Test
    public void shownMessagesAskingForReceiptsAreReportedRead() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        JsonObject bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2");
        WKMsg plain = ChatSupport.send(bob, new WKTextContent("no receipt asked"), 0);
        ConversationsTest.row(tabs, bob.get("uid").getAsString()).performClick();
        UserFlow.next(tabs);
        WKMsg first = ChatSupport.send(bob, new WKTextContent("read me"), 1);
        UserFlow.waitFor(() -> readers(first).contains(ChatConfig.getUid()), 60_000);
        assertEquals(Set.of(ChatConfig.getUid()), readers(first));
        // a message whose sender asks for no receipt is not reported
        assertFalse(readers(plain).contains(ChatConfig.getUid()));
    }

    /**
     * In a group with receipts on, one's own message shows no read count until a member reports it
     * read; once the server tells of it, the message shows "1 read", whose tap lists that member
     * (one who gave no name by phone).
     */
    @Test
    public void senderSeesHowManyReadAGroupMessageAndWho() throws Exception {
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        String phone = UserFlow.newPhone();
        JsonObject bob = UserFlow.otherUser(phone, "secret2");
        String group = "hikers" + UserFlow.newPhone();
        WKChannel channel = new WKChannel(group, (byte) 2);
        channel.channelName = "Hikers";
        channel.receipt = 1;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        ChatActivity chat = (ChatActivity) UserFlow.show(new Intent(tabs, ChatActivity.class)
                .putExtra("channelId", group).putExtra("channelType", (byte) 2));
        MessageMenuTest.send(chat, "who read this?");
        WKMsg sent = MessageMenuTest.last(chat);
        String label = chat.getString(R.string.msg_read_count, 1);
        // nobody has read it yet: no read count
        assertFalse(chat.findViewById(R.id.msgReadTv).isShown());

        UserFlow.call("POST", "message/readed", "{\"channel_id\":\"" + group + "\",\"channel_type\":2,\"message_ids\":[\""
                + sent.messageID + "\"]}", bob.get("token").getAsString());
        UserFlow.waitFor(() -> UserFlow.texts(chat).contains(label), 60_000);
        ReadMsgMembersActivity readers = (ReadMsgMembersActivity) UserFlow.next(UserFlow.tap(chat, label));
        UserFlow.waitFor(() -> UserFlow.texts(readers).contains(phone), 60_000);
        UserFlow.assertShows(readers, readers.getString(R.string.read_msg_members_title));
    }
}
