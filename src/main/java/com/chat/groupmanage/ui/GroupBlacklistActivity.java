package com.chat.groupmanage.ui;

import android.widget.TextView;

import com.funny.chat.R;

import com.lorvevan.wukongim.entity.WKChannelMember;

/** 群黑名单: members of the group that are blacklisted (status 2); member changes reload it (MemberRefreshListener kind 1). */
public class GroupBlacklistActivity extends GroupMemberListActivity {
    public GroupBlacklistActivity() {
        super("GroupBlacklistActivity", 1);
    }

    @Override
    protected boolean shows(WKChannelMember member) {
        return member.status == 2;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_blacklist);
    }
}
