package choose;

import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.msgmodel.WKTextContent;

import chat.adapter.ActivityRef;
import chatmodel.MessageHandler;
import manager.ChatManager;

/**
 * "Edit" entry of a text message's long-press menu ("text_message_edit"): hands the message and
 * its current text to the chat's edit box through the "show_edit_msg_view" endpoint of the
 * screen, which fills the input so the user can change and resend it.
 */
public final class ChatContextMenuActionExecutor implements MessageHandler {
    @Override
    public void handle(WKMsg msg, ActivityRef com) {
        if (msg == null || !(msg.baseContentMsgModel instanceof WKTextContent)) return;
        EditRequest request = new EditRequest(msg, ((WKTextContent) msg.baseContentMsgModel).content, com);
        ChatManager.instance.dispatch(request, "show_edit_msg_view");
    }

    /** The message to edit, its text now, and the chat screen. */
    public static final class EditRequest {
        public final WKMsg msg;
        public final String text;
        public final ActivityRef chat;

        public EditRequest(WKMsg msg, String text, ActivityRef chat) {
            this.msg = msg;
            this.text = text;
            this.chat = chat;
        }
    }
}
