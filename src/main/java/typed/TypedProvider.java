package typed;

import android.view.View;
import android.view.ViewGroup;
import app.chat.message.ChatItemModel;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;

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
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        return getNoticeView(parent);
    }

    @Override
    public void setData(int position, View view, ChatItemModel item,
                        WKChatIteMsgFromType from) {
        setNoticeText(view, item);
    }
}
