/*
 * Removes a deleted conversation from the conversation list fragment when the IM layer reports the
 * deletion by channel id and type. It scans the adapter data for the first row with a matching id
 * and type, removes it, and recomputes the unread badge only if that row had unread messages; an
 * empty id or no match changes nothing.
 */
package conversation;

import android.text.TextUtils;

import com.chat.uikit.enity.ChatConversationMsg;
import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.interfaces.IDeleteConversationMsg;

public final class ConversationDeleteListener implements IDeleteConversationMsg {
    public final ChatFragment fragment;

    public ConversationDeleteListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onDelete(String str, byte b) {
        ChatFragment chatFragment = this.fragment;
        if (!TextUtils.isEmpty(str)) {
            int size = chatFragment.adapter.getData().size();
            for (int i = 0; i < size; i++) {
                if (((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.channelID.equals(str) && ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.channelType == b) {
                    // The unread state is read before removeAt, because the row is gone
                    // afterwards.
                    boolean z = ((ChatConversationMsg) chatFragment.adapter.getData().get(i)).uiConversationMsg.unreadCount > 0;
                    chatFragment.adapter.removeAt(i);
                    if (z) {
                        chatFragment.updateUnreadCount();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
