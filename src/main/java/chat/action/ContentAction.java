package chat.action;

import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.List;

import chatresult.OnChatChosenListener;

/**
 * Forwards a message content: once the user has chosen the target chats, the content is sent to
 * each of them. source is the message view it came from.
 */
public final class ContentAction implements OnChatChosenListener {
    public final WKMessageContent content;
    public final Object source;
    public final int kind;

    public ContentAction(WKMessageContent content, Object source, int kind) {
        this.content = content;
        this.source = source;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(ArrayList<?> channels) {
        onChosen((List<WKChannel>) channels);
    }

    public void onChosen(List<WKChannel> channels) {
        if (channels == null) return;
        for (WKChannel channel : channels) {
            WKIM.getInstance().getMsgManager().send(content, channel);
        }
    }
}
