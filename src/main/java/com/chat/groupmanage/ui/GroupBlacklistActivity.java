package com.chat.groupmanage.ui;

import androidx.viewbinding.ViewBinding;

import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

/** 群黑名单: members of the group that are blacklisted (status 2). */
public class GroupBlacklistActivity extends WKBaseActivity<ViewBinding> {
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
        // Member changes reload the list (MemberRefreshListener kind 1).
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo("GroupBlacklistActivity", new app.channel.member.MemberRefreshListener(this, 1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo("GroupBlacklistActivity");
    }

    /** Reloads the list from the local member store of the group. */
    public void refreshMembers() {
        members.clear();
        if (groupNo == null) return;
        List<WKChannelMember> all = WKIM.getInstance().getChannelMembersManager().getMembers(groupNo, (byte) 2);
        if (all == null) return;
        for (WKChannelMember m : all) {
            if (m.status == 2) members.add(m);
        }
    }
}
