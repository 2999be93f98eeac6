package chatmodel;

import android.view.ViewGroup;

import com.chat.base.msgitem.WKChatIteMsgFromType;

import java.util.List;

/**
 * Request to show or refresh a message's reaction strip: the container, the row's side
 * (sent/received), the reactions and the list adapter.
 */
public class ShowMsgReactionMenu {
    public final ViewGroup container;
    public final WKChatIteMsgFromType fromType;
    public final List reactions;
    public final Object adapter;

    public ShowMsgReactionMenu(ViewGroup container, WKChatIteMsgFromType fromType, List reactions, Object adapter) {
        this.container = container;
        this.fromType = fromType;
        this.reactions = reactions;
        this.adapter = adapter;
    }
}
