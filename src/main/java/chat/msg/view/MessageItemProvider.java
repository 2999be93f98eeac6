package chat.msg.view;

import com.chat.base.msgitem.WKChatBaseProvider;

/**
 * Provider of text messages (type 1). text is the text the last long-press or link action acts on
 * (copy, forward); context is the chat screen it draws in.
 */
public class MessageItemProvider extends WKChatBaseProvider {
    public static final int TYPE = 1;

    public String text;

    @Override
    public int getItemViewType() {
        return TYPE;
    }
}
