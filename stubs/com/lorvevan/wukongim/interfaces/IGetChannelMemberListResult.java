// Stand-in for the messaging SDK's member-page callback: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import java.util.List;

public interface IGetChannelMemberListResult {
    /** list: one page of members; isRemote: whether the page came from the server. */
    void onResult(List list, boolean isRemote);
}
