/*
 * Opens a chat of three messages with Bob (hi, then hello and bye sent by the user), enters select
 * mode from the menu of hi and works the bar. The selected count follows each checkbox, delete
 * with nothing checked keeps all rows, delete with two checked removes them from the list and the
 * message store and leaves select mode, and forward opens the chat chooser.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import start.StartApp;

/** Multi-select from the message menu: check rows, then delete or forward them from the bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class MultiSelectTest {
    @BeforeClass
    public static void server() throws Exception {
        UserFlow.startServer();
    }

    private static CheckBox check(ChatActivity chat, int row) {
        // The row index is the RecyclerView child index, so row 0 is hi, the first message shown.
        return chat.chatAdapter.getRecyclerView().getChildAt(row).findViewById(R.id.checkBox);
    }

    private static String count(ChatActivity chat) {
        return ((TextView) chat.multiSelectPanel.findViewById(R.id.selectedCountTv)).getText().toString();
    }

    @Test
    public void checkedRowsAreDeletedOrForwardedFromTheBar() throws Exception {
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = MessageMenuTest.openChatWith(bob, new WKTextContent("hi"));
        WKMsg hi = MessageMenuTest.last(chat);
        MessageMenuTest.send(chat, "hello");
        MessageMenuTest.send(chat, "bye");

        // Choosing the select entry on hi opens the bar with hi already checked.
        MessageMenuTest.menu(chat, hi, chat.getString(R.string.chat_msg_select));
        UserFlow.idle();
        assertEquals(View.VISIBLE, chat.multiSelectPanel.getVisibility());
        assertTrue(check(chat, 0).isChecked());
        assertEquals("1", count(chat));
        check(chat, 0).performClick(); // unchecked again: the bar's delete does nothing
        assertEquals("0", count(chat));
        // The bar's buttons are found by their tags, "deleteView" and "forwardView".
        chat.multiSelectPanel.findViewWithTag("deleteView").performClick();
        assertEquals(3, chat.chatAdapter.getItemCount());

        check(chat, 0).performClick();
        // Rows 0 and 1 are hi and hello; bye stays unchecked, so one item survives the delete.
        check(chat, 1).performClick();
        assertEquals("2", count(chat));
        chat.multiSelectPanel.findViewWithTag("deleteView").performClick();
        UserFlow.idle();
        assertEquals(1, chat.chatAdapter.getItemCount());
        // A null lookup by client number shows hi was deleted from the local store, not only
        // hidden from the list.
        assertEquals(null, WKIM.getInstance().getMsgManager().getWithClientMsgNO(hi.clientMsgNO));
        assertFalse(chat.isSelectMode);
        assertEquals(View.GONE, check(chat, 0).getVisibility());

        MessageMenuTest.menu(chat, MessageMenuTest.last(chat), chat.getString(R.string.chat_msg_select));
        chat.multiSelectPanel.findViewWithTag("forwardView").performClick();
        assertTrue(UserFlow.next(chat) instanceof ChooseChatActivity);
    }
}
