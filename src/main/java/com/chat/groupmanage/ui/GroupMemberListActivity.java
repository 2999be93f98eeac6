package com.chat.groupmanage.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's member screen: the members of the group ("groupId" extra) that shows() picks, reloaded
 * from the local member store whenever members change (MemberRefreshListener of the given kind).
 */
public abstract class GroupMemberListActivity extends WKBaseActivity<ViewBinding> {
    public final List<WKChannelMember> members = new ArrayList<>();
    public String groupNo;
    private final String listenerKey;
    private final int refreshKind;

    protected GroupMemberListActivity(String listenerKey, int refreshKind) {
        this.listenerKey = listenerKey;
        this.refreshKind = refreshKind;
    }

    /** Whether the member belongs on this screen. */
    protected abstract boolean shows(WKChannelMember member);

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupNo = getIntent().getStringExtra("groupId");
        refreshMembers();
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo(listenerKey, new app.channel.member.MemberRefreshListener(this, refreshKind));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo(listenerKey);
    }

    /** Reloads the list from the local member store of the group. */
    public void refreshMembers() {
        members.clear();
        if (groupNo == null) return;
        List<WKChannelMember> all = WKIM.getInstance().getChannelMembersManager().getMembers(groupNo, (byte) 2);
        if (all == null) return;
        for (WKChannelMember m : all) {
            if (shows(m)) members.add(m);
        }
    }
}
