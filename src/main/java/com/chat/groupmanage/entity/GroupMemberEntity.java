package com.chat.groupmanage.entity;

import com.lorvevan.wukongim.entity.WKChannelMember;

/** Row of a group-manage member list: itemType 1 is a member row. */
public class GroupMemberEntity {
    public int itemType;
    public WKChannelMember channelMember;
    /** Ticked in a member picker. */
    public boolean isChecked;
}
