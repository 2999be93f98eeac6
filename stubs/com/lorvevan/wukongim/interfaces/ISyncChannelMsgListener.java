// Stand-in for the messaging SDK's channel-history sync hook: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

public interface ISyncChannelMsgListener {
    void syncChannelMsgs(String channelID, byte channelType, long startMsgSeq, long endMsgSeq, int limit,
                         int pullMode, ISyncChannelMsgBack back);
}
