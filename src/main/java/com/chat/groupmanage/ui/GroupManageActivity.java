package com.chat.groupmanage.ui;

import android.widget.TextView;
import android.content.Intent;

import com.funny.chat.R;

import com.lorvevan.wukongim.entity.WKChannelMember;

/** 群管理: the group's managers and owner (role 1 or 2) and the way to mute members; member changes reload it (MemberRefreshListener kind 2). */
public class GroupManageActivity extends GroupMemberListActivity {
    public GroupManageActivity() {
        super("GroupManageActivity", 2);
    }

    @Override
    protected boolean shows(WKChannelMember member) {
        return member.role == 1 || member.role == 2;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_manage);
    }

    /** The owner and managers, and the way to the group's blacklist. */
    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.group_blacklist);
    }

    /** The owner and managers, then the entry that mutes members. */
    @Override
    public void refreshMembers() {
        super.refreshMembers();
        WKChannelMember entry = new WKChannelMember();
        entry.memberUID = "-3";
        entry.memberName = getString(R.string.group_forbidden_members);
        adapter.addData(entry);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            if ("-3".equals(adapter.getItem(position).memberUID)) {
                startActivity(new Intent(this, ChooseNormalMembersActivity.class).putExtra("groupId", groupNo));
            }
        });
    }

    @Override
    public void rightLayoutClick() {
        startActivity(new Intent(this, GroupBlacklistActivity.class).putExtra("groupId", groupNo));
    }
}
