// Stand-in for the messaging SDK IRefreshChannelMember: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannelMember;

public interface IRefreshChannelMember {
    void onRefresh(WKChannelMember member, boolean isEnd);
}
