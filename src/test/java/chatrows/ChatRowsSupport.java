/*
 * Shared by the chatrows tests: stores an optional message in a channel and then builds and
 * settles the chat screen for that channel.
 */
package chatrows;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Opens the chat screen of channel id (type 1) after storing msg in it (when not null). */
final class ChatRowsSupport {
    /**
     * The caller sets type, content and sender; this fills in channel id, type 1 and clientMsgNO
     * id + "-1", e.g. "chatrows-img-1".
     */
    static ChatActivity open(String id, WKMsg msg) {
        if (msg != null) {
            msg.channelID = id;
            msg.channelType = 1;
            msg.clientMsgNO = id + "-1";
            WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("channelId", id).putExtra("channelType", (byte) 1);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Idling runs posted main-looper work, so the rows are bound before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
