// Stand-in for the messaging SDK ISyncChannelMsgBack: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncChannelMsg;

public interface ISyncChannelMsgBack {
    void onBack(WKSyncChannelMsg result);
}
