package chatmodel;

import android.view.ViewGroup;

import com.chat.base.msgitem.WKChatIteMsgFromType;

import java.util.List;

/**
 * Partial refresh of a row's reactions ("refresh_msg_reaction"); read as a ShowMsgReactionMenu.
 */
public final class ReactionsUpdater extends ShowMsgReactionMenu {
    public ReactionsUpdater(ViewGroup container, WKChatIteMsgFromType fromType, List reactions, Object adapter) {
        super(container, fromType, reactions, adapter);
    }
}
