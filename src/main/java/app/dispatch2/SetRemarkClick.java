/*
 * Popup menu action that opens SetUserRemarkActivity for a friend, passing the friend's channel ID
 * as "uid" and the current remark as "oldStr".
 */
package app.dispatch2;

import android.content.Intent;

import com.chat.base.entity.PopupMenuItem;
import com.chat.uikit.contacts.FriendUIEntity;
import com.chat.uikit.user.SetUserRemarkActivity;
import com.lorvevan.wukongim.entity.WKChannel;

public final class SetRemarkClick implements PopupMenuItem.IClick {
    public final FriendListAdapter adapter;
    public final FriendUIEntity friend;

    public SetRemarkClick(FriendListAdapter adapter, FriendUIEntity friend) {
        this.adapter = adapter;
        this.friend = friend;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public final void onClick() {
        Intent intent = new Intent(adapter.getContext(), SetUserRemarkActivity.class);
        FriendUIEntity friend = this.friend;
        WKChannel wKChannel = friend.channel;
        // With no channel, both extras are still sent, as empty strings, rather than being
        // omitted.
        intent.putExtra("uid", wKChannel == null ? "" : wKChannel.channelID);
        intent.putExtra("oldStr", wKChannel == null ? "" : wKChannel.channelRemark);
        adapter.getContext().startActivity(intent);
    }
}
