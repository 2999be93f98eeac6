package app.chat.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvevan.wukongim.entity.WKMsg;

/**
 * One row of the chat message list: the message, its neighbours (for bubble shapes) and the
 * row's UI state. {@code wkMsg} and {@code msg} hold the same message.
 */
public class ChatItemModel implements MultiItemEntity {
    public Object context;
    public Object linkClick;
    public WKMsg wkMsg;
    public WKMsg msg;
    public WKMsg previousMsg;
    public WKMsg nextMsg;
    public boolean checked;
    public boolean selected;
    public boolean selectable;
    public boolean playing;
    public boolean memberInfoChanged;

    public ChatItemModel() {
    }

    public ChatItemModel(Object context, WKMsg msg, Object linkClick) {
        this.context = context;
        this.wkMsg = msg;
        this.msg = msg;
        this.linkClick = linkClick;
    }

    /** Told when a link-like text span in the message is clicked. */
    public interface TextClickListener {
        void onTextClick(String text, String extra);
    }

    /** The link click handler given at construction, when it handles text clicks. */
    public TextClickListener getTextClickListener() {
        return linkClick instanceof TextClickListener ? (TextClickListener) linkClick : null;
    }

    /** The row's view type in the chat list: its message's type. */
    @Override
    public int getItemType() {
        WKMsg m = getMessage();
        return m == null ? 0 : m.type;
    }

    public WKMsg getMessage() {
        return wkMsg != null ? wkMsg : msg;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public WKMsg getPrevMsg() {
        return previousMsg;
    }

    public void setPrevMsg(WKMsg prev) {
        this.previousMsg = prev;
    }
}
