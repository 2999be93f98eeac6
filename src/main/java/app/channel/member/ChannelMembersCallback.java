package app.channel.member;

import com.chat.uikit.group.GroupDetailActivity;
import com.lorvevan.wukongim.entity.WKChannelMember;
import com.lorvevan.wukongim.interfaces.IGetChannelMemberListResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of channel members, handed to a screen picked by kind.
 * 7: the reloaded first page of a group's members replaces the list of a GroupDetailActivity.
 */
public final class ChannelMembersCallback implements IGetChannelMemberListResult {
    public final Object target;
    public final int kind;

    public ChannelMembersCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResult(List list, boolean isRemote) {
        if (kind == 7) {
            GroupDetailActivity activity = (GroupDetailActivity) target;
            activity.adapter.setList(list == null ? new ArrayList<WKChannelMember>() : (List<WKChannelMember>) list);
        }
    }
}
