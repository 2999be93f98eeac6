// Stand-in for the messaging SDK's conversation sync hook: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

public interface ISyncConversationChat {
    void syncConversationChat(String lastMsgSeqs, int msgCount, long version, ISyncConversationChatBack back);
}
