package msg;

/** The chat screen's message list adapter as seen by message cells and click handlers. */
public class ChatAdapter extends com.chat.base.msg.ChatAdapter {
    public ChatAdapter(Object chatHost) {
        super(chatHost);
    }
}
