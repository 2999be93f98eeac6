package chatitem;

import com.chat.base.msgitem.WKChatBaseProvider;

/**
 * A message provider whose actions (forwarding and the like) report back on its chat screen
 * (context). type is the message type it draws.
 */
public class ChatItemProvider extends WKChatBaseProvider {
    public final int type;

    public ChatItemProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }
}
