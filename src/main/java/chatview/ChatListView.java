package chatview;

import com.chat.base.msgitem.WKChatBaseProvider;

/**
 * Providers of the module and system message types, one per kind, registered in the shared
 * provider pool at start: 0 advanced notice (20), 1 location (6), 2 type 13, 8 file (8),
 * 9 rich text (14), 10 system -6, 11 card (7), 12 system -12, 13 multi-forward (11),
 * 14 system -9, 15 system -1, 16 system -10, 17 system -13, 18 video (5), 19 group invite (1009).
 * A kind not listed draws its kind as type.
 */
public class ChatListView extends WKChatBaseProvider {
    public final int kind;

    public ChatListView(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return typeOf(kind);
    }

    /** The message type drawn by a kind. */
    public static int typeOf(int kind) {
        switch (kind) {
            case 0: return 20;
            case 1: return 6;
            case 2: return 13;
            case 8: return 8;
            case 9: return 14;
            case 10: return -6;
            case 11: return 7;
            case 12: return -12;
            case 13: return 11;
            case 14: return -9;
            case 15: return -1;
            case 16: return -10;
            case 17: return -13;
            case 18: return 5;
            case 19: return 1009;
            default: return kind;
        }
    }

    /** The chat-list part group-invite results report to (kind 19): this provider's screen. */
    public app.chatlist.ChatListView resultTarget() {
        return new app.chatlist.ChatListView(getContext());
    }

    @Override
    public android.view.View getChatViewItem(android.view.ViewGroup parent, com.chat.base.msgitem.WKChatIteMsgFromType from) {
        return typeOf(kind) < 0 ? getNoticeView(parent) : null;
    }

    @Override
    public void setData(int position, android.view.View view, app.chat.message.ChatItemModel item,
                        com.chat.base.msgitem.WKChatIteMsgFromType from) {
        setNoticeText(view, item);
    }
}
