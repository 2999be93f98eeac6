package com.chat.uikit.group;

import com.lorvevan.wukongim.entity.WKChannelMember;

/** Row of a choose-members list: the member, its pinyin and whether it is ticked (1). */
public class GroupMemberEntity {
    public WKChannelMember member;
    public int checked;
    public String pying = "";
    public int itemType;
    public WKChannelMember channelMember;
}
