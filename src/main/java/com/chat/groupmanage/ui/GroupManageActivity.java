package com.chat.groupmanage.ui;

import com.lorvevan.wukongim.entity.WKChannelMember;

/** 群管理: the group's managers and owner (role 1 or 2); member changes reload it (MemberRefreshListener kind 2). */
public class GroupManageActivity extends GroupMemberListActivity {
    public GroupManageActivity() {
        super("GroupManageActivity", 2);
    }

    @Override
    protected boolean shows(WKChannelMember member) {
        return member.role == 1 || member.role == 2;
    }
}
