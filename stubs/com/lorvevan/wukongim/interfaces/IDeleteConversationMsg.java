// Stand-in for the messaging SDK IDeleteConversationMsg: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

public interface IDeleteConversationMsg {
    void onDelete(String channelID, byte channelType);
}
