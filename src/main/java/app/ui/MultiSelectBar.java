package app.ui;

import com.chat.base.config.ChatConfig;
import com.chat.uikit.chat.ChatActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

/**
 * The chat screen's multi-select bar. In a group, actions for managers (role 1 owner, 2 manager)
 * are allowed only while the current user holds such a role.
 */
public final class MultiSelectBar {
    public final ChatActivity chatActivity;
    public boolean canManage;

    public MultiSelectBar(ChatActivity chatActivity) {
        this.chatActivity = chatActivity;
        refreshPermission();
    }

    /** Re-reads the current user's role in the open group. */
    public void refreshPermission() {
        WKChannel channel = chatActivity.getChannel();
        if (channel == null || channel.channelType != 2) {
            canManage = false;
            return;
        }
        WKChannelMember me = WKIM.getInstance().getChannelMembersManager()
                .getMember(channel.channelID, channel.channelType, ChatConfig.getUid());
        canManage = me != null && me.isDeleted == 0 && (me.role == 1 || me.role == 2);
    }
}
