/*
 * Only the confirm button (which == 1) acts, and every other value leaves the conversation
 * untouched. The conversation record and the channel's stored messages are both removed by channel
 * ID and type. A new WKChannel with the same ID and type is then passed to a
 * ConversationMenuHandler of kind 2.
 */
package conversation;

import com.chat.base.utils.ClickCallback;
import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

/** The delete-conversation dialog: the confirm button (1) removes the conversation of msg's channel, its messages and its row. */
public final class DeleteConversationCallback implements ClickCallback {
    public final ChatFragment fragment;
    public final WKUIConversationMsg msg;

    public DeleteConversationCallback(ChatFragment fragment, WKUIConversationMsg msg) {
        this.fragment = fragment;
        this.msg = msg;
    }

    @Override
    public void onClick(int which) {
        if (which == 1) {
            // Both deletes key on the same ID and type pair, so a group and a person that share an
            // ID stay separate.
            WKIM.getInstance().getConversationManager().deleteWitchChannel(msg.channelID, msg.channelType);
            WKIM.getInstance().getMsgManager().clearWithChannel(msg.channelID, msg.channelType);
            new ConversationMenuHandler(fragment, 2).invoke(new WKChannel(msg.channelID, msg.channelType));
        }
    }
}
