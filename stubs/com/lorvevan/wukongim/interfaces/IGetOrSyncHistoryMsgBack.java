// Stand-in for the messaging SDK IGetOrSyncHistoryMsgBack: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;
import java.util.List;

public interface IGetOrSyncHistoryMsgBack {
    void onSyncing();

    void onResult(List<WKMsg> list);
}
