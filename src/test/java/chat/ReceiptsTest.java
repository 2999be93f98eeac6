package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.chat.ChatActivity;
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
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = MessageMenuTest.openChatWith(bob, new WKTextContent("no receipt asked"));
        WKMsg plain = MessageMenuTest.last(chat);
        WKTextContent asking = new WKTextContent("read me");
        WKMsg first = ChatSupport.receive(bob, asking, 1);
        UserFlow.waitFor(() -> readers(first).contains(ChatConfig.getUid()), 5_000);
        assertEquals(Set.of(ChatConfig.getUid()), readers(first));
        // a message whose sender asks for no receipt is not reported
        assertFalse(readers(plain).contains(ChatConfig.getUid()));
    }
}
