/*
 * Helpers for the chatsettings tests: they put messages straight into the local message store,
 * open chat screens through UserFlow.show, tap toolbar buttons by sid and accept the latest alert
 * dialog. A static counter gives each stored message its own client number, message id and order
 * sequence.
 */
package chatsettings;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import chatmodel.ToolbarItem;

import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import flow.UserFlow;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;

/** Messages a friend sent, a chat opened as a conversation row opens it, a dialog confirmed. */
final class ChatSupport {
    /**
     * Shared by all calls and never reset, so numbering keeps going from one test to the next; the
     * first stored message gets 1.
     */
    private static int seq;

    private ChatSupport() {
    }

    /**
     * Each text becomes a separate message, stored in argument order, so later texts get higher
     * order sequences.
     */
    static void receive(String from, String... texts) {
        for (String text : texts) store(from, new WKTextContent(text));
    }

    /**
     * The channel and the sender are both from; e.g. a third call with "pal" gives clientMsgNO
     * "pal-3", messageID "chatsettings-pal-3" and orderSeq 3, with the timestamp in seconds.
     */
    static WKMsg store(String from, WKMessageContent content) {
        WKMsg msg = new WKMsg();
        msg.channelID = from;
        msg.channelType = 1;
        msg.fromUID = from;
        // The message type is taken from the content, so an image content is stored as an image
        // message.
        msg.type = content.type;
        msg.baseContentMsgModel = content;
        msg.clientMsgNO = from + "-" + (++seq);
        msg.messageID = "chatsettings-" + from + "-" + seq;
        msg.orderSeq = seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        return msg;
    }

    /**
     * The extras are the channel id and the type as a byte, 1, the same pair the chat screen is
     * opened with elsewhere.
     */
    static ChatActivity openChat(Activity from, String channelId) {
        return (ChatActivity) UserFlow.show(new Intent(from, ChatActivity.class)
                .putExtra("channelId", channelId).putExtra("channelType", (byte) 1));
    }

    /** Taps the chat toolbar's button with this id (its icon has no words). */
    static void toolbarTap(ChatActivity chat, String sid) {
        // Unlike tapTool in ChatMenusTest, this clicks every button whose sid matches and waits
        // for no debounce first; it idles once at the end.
        RecyclerView bar = chat.findViewById(R.id.toolbarRecyclerView);
        List<ToolbarItem> tools = chat.toolbarAdapter.getData();
        for (int i = 0; i < tools.size(); i++) {
            if (tools.get(i).sid.equals(sid)) bar.getChildAt(i).performClick();
        }
        UserFlow.idle();
    }

    static void confirm() {
        // The latest dialog must be an AlertDialog, or the cast throws; when there is none, the
        // assert fails with "a dialog".
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        UserFlow.idle();
    }
}
