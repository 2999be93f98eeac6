/*
 * Robolectric tests of the message menu, plus helpers that the other test classes share.
 * openChatWith, send and last set up a chat and read its newest message. menu finds a message's
 * adapter index by its clientMsgNO and long-presses that row's content. It then clicks an entry in
 * the popup held by the provider registered for the message's type. handles lists the selection
 * handles shown in their own windows, and clip reads the clipboard. The tests cover edit, recall,
 * reply and delete against the server's records, and copying and forwarding a selected part of a
 * text.
 */
package chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.ui.components.ActionBarPopupWindow;
import com.chat.uikit.TabActivity;
import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.chat.ChooseChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;
import com.lorvevan.wukongim.msgmodel.WKImageContent;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.ChatItemModel;
import chat.msg.view.TextSelectionHandle;
import flow.UserFlow;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import start.StartApp;

/** The message menu: recall (on the server too), reply (quoting a picture), delete, and Copy and Forward of a selected text. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.OnlineConnectivity.class)
public class MessageMenuTest {
    @BeforeClass
    public static void server() throws Exception {
        // Starts the shared server once per class; each test signs up its own user.
        UserFlow.startServer();
    }

    /** Signs up, receives the content from another user and opens that chat from its conversation row. */
    static ChatActivity openChatWith(String uid, com.lorvevan.wukongim.msgmodel.WKMessageContent received) {
        // The sign-up happens here, so the caller must create the other user beforehand; the
        // content is saved locally, which gives the list a row to open.
        TabActivity tabs = UserFlow.signUp(UserFlow.newPhone(), "secret1");
        ChatSupport.receive(uid, received);
        ConversationsTest.row(tabs, uid).performClick();
        return (ChatActivity) UserFlow.next(tabs);
    }

    static void send(ChatActivity chat, String text) {
        chat.binding.editText.setText(text);
        chat.findViewById(R.id.sendIV).performClick();
        // Idles the main looper, so the sent row is in the adapter when the method returns.
        UserFlow.idle();
    }

    /** Long-presses the row of msg and taps the menu entry with this text. */
    public static void menu(ChatActivity chat, WKMsg msg, String entry) {
        List<Object> data = chat.chatAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Messages are matched by clientMsgNO, and data index i is used as RecyclerView child
            // i, so the row must be laid out.
            if (msg.clientMsgNO.equals(((ChatItemModel) data.get(i)).msg.clientMsgNO)) {
                ViewGroup content = chat.chatAdapter.getRecyclerView().getChildAt(i).findViewById(R.id.wkBaseContentLayout);
                assertTrue(content.getChildAt(0).performLongClick());
                // The provider registered for the message type holds the popup that the long press
                // has just filled.
                WKChatBaseProvider provider = (WKChatBaseProvider) chat.chatAdapter.getProviderMap().get(msg.type);
                ViewGroup entries = ((ActionBarPopupWindow.ActionBarPopupWindowLayout) provider.scrimPopupWindow.getContentView()).linearLayout;
                View found = UserFlow.find(entries, entry);
                // On failure, the message lists the entries the popup did show.
                assertNotNull(entry + " in " + UserFlow.texts(entries, new java.util.ArrayList<>()), found);
                found.performClick();
                UserFlow.idle();
                return;
            }
        }
        throw new AssertionError("no row for " + msg.clientMsgNO);
    }

    /** The selection handles on screen. */
    static List<TextSelectionHandle> handles(ChatActivity chat) {
        List<TextSelectionHandle> shown = new ArrayList<>();
        // The window manager shadow lists every root view added, and each selection handle is the
        // first child of its own root; only the visible ones count.
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(chat.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            View child = root instanceof ViewGroup ? ((ViewGroup) root).getChildAt(0) : null;
            if (child instanceof TextSelectionHandle && child.isShown()) shown.add((TextSelectionHandle) child);
        }
        return shown;
    }

    static String clip(ChatActivity chat) {
        // Takes the text of the primary clip's first item.
        return ((ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    static WKMsg last(ChatActivity chat) {
        List<Object> data = chat.chatAdapter.getData();
        // The newest message is the adapter's last item.
        return ((ChatItemModel) data.get(data.size() - 1)).msg;
    }

    /** Edit: one's sent text comes back into the input; the next send changes that message, here and on the server. */
    @Test
    public void editChangesTheSentText() throws Exception {
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        ChatActivity chat = openChatWith(bob, new WKTextContent("hi"));
        send(chat, "helo");
        WKMsg sent = last(chat);
        // The row count is saved so that the edit can be shown to change a row rather than add
        // one.
        int rows = chat.chatAdapter.getItemCount();
        menu(chat, sent, chat.getString(R.string.str_edit));
        assertEquals("helo", chat.binding.editText.getText().toString());
        send(chat, "hello");
        assertEquals(rows, chat.chatAdapter.getItemCount());
        // The edited row shows the new text in the msg_edited format.
        UserFlow.assertShows(chat, chat.getString(R.string.msg_edited, "hello"));
        // The server records edits by message id.
        UserFlow.waitFor(() -> "hello".equals(UserFlow.server.messages.edits.get(sent.messageID)), 60_000);
        assertEquals("hello", UserFlow.server.messages.edits.get(sent.messageID));
    }

    @Test
    public void recallReplyAndDelete() throws Exception {
        String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
        // An image is received so that the reply's quote reads "[Image]".
        ChatActivity chat = openChatWith(bob, new WKImageContent());
        WKMsg hi = last(chat);
        send(chat, "hello");
        WKMsg hello = last(chat);
        // Status 1 and a non-empty message id show that the server took "hello", and recall works
        // on that id.
        assertEquals(1, hello.status);
        assertFalse(hello.messageID.isEmpty());

        menu(chat, hello, chat.getString(R.string.msg_recall));
        UserFlow.waitFor(() -> UserFlow.server.requests.contains("POST /v1/message/revoke"), 60_000);
        assertTrue(UserFlow.server.requests.contains("POST /v1/message/revoke"));
        // Locally, the recalled message is marked by revoke 1 in its remote extras.
        assertEquals(1, WKIM.getInstance().getMsgManager().getWithClientMsgNO(hello.clientMsgNO).remoteExtra.revoke);

        menu(chat, hi, chat.getString(R.string.chat_msg_reply));
        send(chat, "yes");
        // The reply's quote carries the id of the image message.
        assertEquals(hi.messageID, ((WKTextContent) last(chat).baseContentMsgModel).reply.message_id);
        UserFlow.assertShows(chat, chat.getString(R.string.msg_reply_quote, "[Image]"));

        int rows = chat.chatAdapter.getItemCount();
        menu(chat, hi, chat.getString(R.string.str_delete_msg));
        // Deleting removes one row and the local record, and sends a delete to the server.
        assertEquals(rows - 1, chat.chatAdapter.getItemCount());
        assertEquals(null, WKIM.getInstance().getMsgManager().getWithClientMsgNO(hi.clientMsgNO));
        UserFlow.waitFor(() -> UserFlow.server.requests.contains("POST /v1/message/delete"), 60_000);
        assertTrue(UserFlow.server.requests.contains("POST /v1/message/delete"));
    }

    /** A long press selects a text between two handles: Copy takes it whole, a tap on it hides them; its start handle dragged to a word narrows it for Copy and Forward. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void selectedPartIsCopiedAndForwarded() throws Exception {
        ShadowView.setUseRealDrawTraversals(true); // the handle's magnifier draws on a surface of its own
        // The try/finally turns real draw traversals off again even when an assertion fails.
        try {
            String bob = UserFlow.otherUser(UserFlow.newPhone(), "secret2").get("uid").getAsString();
            UserFlow.server.accounts.users.get(bob).addProperty("name", "Bob");
            String said = "Meet me at the north gate";
            ChatActivity chat = openChatWith(bob, new WKTextContent(said));
            WKMsg msg = last(chat);
            // Copy with no part selected takes the whole text and leaves two handles on screen.
            menu(chat, msg, chat.getString(R.string.copy));
            assertEquals(said, clip(chat));
            assertEquals(2, handles(chat).size());
            // The message text is the first child of row 0's content layout.
            TextView text = (TextView) ((ViewGroup) chat.chatAdapter.getRecyclerView().getChildAt(0).findViewById(R.id.wkBaseContentLayout)).getChildAt(0);
            int[] at = new int[2];
            text.getLocationInWindow(at);
            // A down and up 5 px inside the text make a tap on it, which should hide both handles.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                chat.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + 5, at[1] + 5, 0));
            }
            UserFlow.idle();
            assertEquals(0, handles(chat).size());

            // A new long press brings the handles back for the drag.
            assertTrue(text.performLongClick());
            UserFlow.idle();
            // the start handle, held by its knob, dragged to "north" through its window
            TextSelectionHandle start = handles(chat).stream().filter(TextSelectionHandle::isStartHandle).findFirst().get();
            start.getLocationOnScreen(at);
            // x is the handle's knob centre, from its left edge plus its horizontal offset plus
            // its radius; y is its top plus the radius.
            float x = at[0] + start.getHorizontalOffset() + start.getRadius(), y = at[1] + start.getRadius();
            text.getLocationOnScreen(at);
            // north is the screen x of the first letter of "north": the text's left edge, plus its
            // total left padding, plus the layout's offset of that character.
            float north = at[0] + text.getTotalPaddingLeft() + text.getLayout().getPrimaryHorizontal(said.indexOf("north"));
            View window = start.getRootView();
            window.getLocationOnScreen(at);
            // The drag presses on the knob, moves halfway, moves onto "north" and lets go; y stays
            // at the knob's height throughout.
            for (float[] point : new float[][]{{MotionEvent.ACTION_DOWN, x}, {MotionEvent.ACTION_MOVE, (x + north) / 2}, {MotionEvent.ACTION_MOVE, north}, {MotionEvent.ACTION_UP, north}}) {
                MotionEvent event = MotionEvent.obtain(0, 0, (int) point[0], point[1], y, 0);
                // The points are in screen coordinates, and the handle's window has its own
                // origin, so each event is shifted by that window's position.
                event.offsetLocation(-at[0], -at[1]);
                window.dispatchTouchEvent(event);
            }
            UserFlow.idle();
            WKChatBaseProvider provider = (WKChatBaseProvider) chat.chatAdapter.getProviderMap().get(msg.type);
            // Copy is clicked in the popup the selection left open; calling menu here would
            // long-press again.
            UserFlow.find(provider.scrimPopupWindow.getContentView(), chat.getString(R.string.copy)).performClick();
            // The start now stands at "north", and the end stays at the end of the text, giving
            // "north gate".
            assertEquals("north gate", clip(chat));

            // Forward carries only the selected part, so the confirm dialog and the sent message
            // both read "north gate".
            menu(chat, msg, chat.getString(R.string.forward));
            ChooseChatActivity chooser = (ChooseChatActivity) UserFlow.next(chat);
            UserFlow.tap(chooser.wkVBinding.recyclerView, "Bob");
            UserFlow.tap(chooser, chooser.getString(R.string.sure) + "(1)");
            View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(UserFlow.texts(confirm, new ArrayList<>()).contains("north gate"));
            UserFlow.tap(confirm, chooser.getString(R.string.sure));
            // Forwarding to Bob puts the selected part as the newest message in his one-to-one
            // conversation.
            WKUIConversationMsg sent = (WKUIConversationMsg) WKIM.getInstance().getConversationManager().getWithChannel(bob, (byte) 1);
            assertEquals("north gate", ((WKTextContent) sent.getWkMsg().baseContentMsgModel).content);
        } finally {
            // The setting is static, so it is turned off again for the tests that follow.
            ShadowView.setUseRealDrawTraversals(false);
        }
    }
}
