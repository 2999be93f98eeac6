// Stand-in for the messaging SDK ISyncConversationChatBack: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKSyncChat;

public interface ISyncConversationChatBack {
    void onBack(WKSyncChat result);
}
