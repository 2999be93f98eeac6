package typed;

import com.chat.base.msgitem.WKChatBaseProvider;

/**
 * Default provider for a message type no module registered (0, -2 and 1000..2000): it draws the
 * "unsupported message" row for that type.
 */
public class TypedProvider extends WKChatBaseProvider {
    public final int type;

    public TypedProvider(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }

    @Override
    public android.view.View getChatViewItem(android.view.ViewGroup parent, com.chat.base.msgitem.WKChatIteMsgFromType from) {
        return getNoticeView(parent);
    }

    @Override
    public void setData(int position, android.view.View view, app.chat.message.ChatItemModel item,
                        com.chat.base.msgitem.WKChatIteMsgFromType from) {
        setNoticeText(view, item);
    }
}
