package app.chat.menu;

import com.lorvevan.wukongim.entity.WKChannelMember;

/**
 * A group member row of the member search grid, with the pinyin header it sorts under.
 */
public final class MemberItem {
    public String pinyin;
    public WKChannelMember member;
}
