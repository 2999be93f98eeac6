package com.chat.groupmanage.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

/** 群管理: the group's managers and owner (role 1 or 2). */
public class GroupManageActivity extends WKBaseActivity<ViewBinding> {
    public final List<WKChannelMember> members = new ArrayList<>();
    public String groupNo;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupNo = getIntent().getStringExtra("groupId");
        refreshMembers();
        // Member changes reload the list (MemberRefreshListener kind 2).
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo("GroupManageActivity", new app.channel.member.MemberRefreshListener(this, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo("GroupManageActivity");
    }

    /** Reloads the list from the local member store of the group. */
    public void refreshMembers() {
        members.clear();
        if (groupNo == null) return;
        List<WKChannelMember> all = WKIM.getInstance().getChannelMembersManager().getMembers(groupNo, (byte) 2);
        if (all == null) return;
        for (WKChannelMember m : all) {
            if (m.role == 1 || m.role == 2) members.add(m);
        }
    }
}
