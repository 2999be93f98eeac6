/*
 * Robolectric tests for two chat-message actions. The first is a touch listener that dismisses the
 * message's popup menu when a press lands outside the menu's content. The second is a reply click
 * that looks up the quoted message in the local IM store, makes it the chat's reply target and
 * splices the message's text into the input at the cursor. Both tests start from the bare provider
 * that the helper below returns and set only the fields each listener reads.
 */
package g06e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChatScreenBinding;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKReply;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import app.chat.message.ChatItemModel;
import app.chat.message.ReplyClickListener;
import app.chat.message.ScrimTouchListener;
import chat.adapter.ChatMessageAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageMenuAndReplyTest {

    /**
     * Overrides only getItemViewType, returning 1. The tests attach scrimPopupWindow or adapter to
     * the result themselves.
     */
    private static WKChatBaseProvider provider() {
        return new WKChatBaseProvider() {
            @Override
            public int getItemViewType() {
                return 1;
            }
        };
    }

    /**
     * Down time and event time are both the current uptime and the meta state is 0, so callers
     * choose only the action and the window coordinates.
     */
    private static MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** J4: a touch-down outside the menu's content closes it, one inside keeps it; outside events close it. */
    @Test
    public void scrimTouchClosesMenuOutsideItsContent() {
        // setup() drives the activity through creation and resume, so the root view has a window
        // that the popup can be shown against.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        WKChatBaseProvider p = provider();
        View content = new View(activity);
        p.scrimPopupWindow = new ActionBarPopupWindow();
        p.scrimPopupWindow.setContentView(content);
        p.scrimPopupWindow.setWidth(200);
        p.scrimPopupWindow.setHeight(100);
        p.scrimPopupWindow.showAtLocation(root, 0, 0, 0);
        // The content is measured to exactly 200 by 100, the popup's own size, so its bounds form
        // a known box that starts at its window location.
        content.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // at receives the content's window x and y, and every touch below is offset from that
        // origin.
        int[] at = new int[2];
        content.getLocationInWindow(at);
        ScrimTouchListener listener = new ScrimTouchListener(p);

        // A press at (+10, +10) lies inside the 200 by 100 box, so the listener returns false and
        // the popup stays open.
        assertFalse(listener.onTouch(root, event(MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10)));
        assertTrue(p.scrimPopupWindow.isShowing());
        // An x offset of 250 passes the 200 px width, so this press counts as outside and the
        // popup is dismissed.
        listener.onTouch(root, event(MotionEvent.ACTION_DOWN, at[0] + 250, at[1] + 10));
        assertFalse(p.scrimPopupWindow.isShowing());

        // The popup is shown again so that the ACTION_OUTSIDE case starts from an open popup. The
        // event's coordinates of 0, 0 play no part in that case.
        p.scrimPopupWindow.showAtLocation(root, 0, 0, 0);
        listener.onTouch(root, event(MotionEvent.ACTION_OUTSIDE, 0, 0));
        assertFalse(p.scrimPopupWindow.isShowing());
    }

    /** J5: re-edit sets the locally found replied message and inserts the text at the cursor. */
    @Test
    public void reEditInsertsTextAndReply() {
        // The activity is built but not set up, so the test supplies its own binding and EditText
        // instead of the activity's layout.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).get();
        chat.binding = new ChatScreenBinding(new View(chat), null);
        chat.binding.editText = new EditText(chat);
        chat.binding.editText.setText("ab");
        // With "ab" and the cursor at 1, the inserted text is expected between "a" and "b".
        chat.binding.editText.setSelection(1);
        WKChatBaseProvider p = provider();
        // Registers a MessageItemProvider under key 1 in the shared pool, then gives the provider
        // an adapter built on the chat activity with the normal-message type.
        app.chat.message.RevokeTextBuilder.pool.registerProvider(1, new chat.msg.view.MessageItemProvider());
        p.adapter = new ChatMessageAdapter(chat, com.chat.base.msg.ChatAdapter$AdapterType.normalMessage);

        WKMsg quoted = new WKMsg();
        quoted.messageID = "g06e-m1";
        quoted.clientMsgNO = "g06e-c1";
        // Saving the quoted message puts id "g06e-m1" in the local store, so the reply lookup
        // below can find it.
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(quoted, false);
        WKMsg msg = new WKMsg();
        msg.baseContentMsgModel = new WKTextContent("XY");
        msg.baseContentMsgModel.reply = new WKReply();
        msg.baseContentMsgModel.reply.message_id = "g06e-m1";
        // The reply points at the saved id, so this click should set replyMsg and insert the text
        // "XY".
        new ReplyClickListener(p, new ChatItemModel(null, msg, null)).onClick(new View(chat));

        assertSame(quoted.messageID, chat.replyMsg.messageID);
        // "XY" inserted at index 1 of "ab" gives "aXYb", and the cursor moves past it to 1 + 2 =
        // 3.
        assertEquals("aXYb", chat.binding.editText.getText().toString());
        assertEquals(3, chat.binding.editText.getSelectionStart());

        // replyMsg is cleared so the next assertion shows that an unknown id sets nothing.
        chat.replyMsg = null;
        // No message with this id was saved, so the lookup finds nothing and replyMsg stays null.
        msg.baseContentMsgModel.reply.message_id = "g06e-unknown";
        new ReplyClickListener(p, new ChatItemModel(null, msg, null)).onClick(new View(chat));
        assertNull(chat.replyMsg);
    }
}
