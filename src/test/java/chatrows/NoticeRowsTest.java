/*
 * Registers a ChatListView as the provider for type -1, stores one system message and reads the
 * text of its row; then it feeds a typing command to a ChatCmdListener for the open screen and
 * reads the row that follows.
 */
package chatrows;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import chatview.ChatListView;
import app.chat.message.RevokeTextBuilder;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKCMD;
import com.lorvevan.wukongim.entity.WKMsg;
import conversation.ChatCmdListener;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A system notice row shows its text with names filled in; a typing command adds a row naming the typist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NoticeRowsTest {
    /**
     * position is the child index in the list: 0 is the stored message and 1 the typing row; the
     * first child of the content layout must be a TextView, or the cast throws.
     */
    private static String text(ChatActivity activity, int position) {
        ViewGroup content = activity.chatAdapter.getRecyclerView().getChildAt(position).findViewById(R.id.wkBaseContentLayout);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void systemAndTypingRowsShowText() throws Exception {
        RevokeTextBuilder.pool.registerProvider(-1, new ChatListView(15));
        WKMsg msg = new WKMsg();
        msg.type = -1;
        // Placeholder {0} is filled from extra[0].name, so "{0} joined" with name "Ann" should
        // show as "Ann joined".
        msg.content = "{\"content\":\"{0} joined\",\"extra\":[{\"uid\":\"u1\",\"name\":\"Ann\"}]}";
        ChatActivity activity = ChatRowsSupport.open("chatrows-sys", msg);
        assertEquals("Ann joined", text(activity, 0));
        // The command's channel_id and channel_type match the open chat; from_name "Bob" is
        // expected in R.string.chatrows_typing formatted with "Bob".
        new ChatCmdListener(activity, 1).onMsg(new WKCMD("typing", new JSONObject()
                .put("channel_id", "chatrows-sys").put("channel_type", 1).put("from_uid", "u2").put("from_name", "Bob")));
        assertEquals(activity.getString(R.string.chatrows_typing, "Bob"), text(activity, 1));
    }
}
