// Stand-in for the messaging SDK's conversation row (a conversation with its last message and
// channel): only the members this app calls. Channel and message are looked up from the local
// stand-in stores when not set.
package com.lorvevan.wukongim.entity;

import com.lorvevan.wukongim.WKIM;

public class WKUIConversationMsg {
    public String channelID;
    public byte channelType;
    public int unreadCount;
    private WKChannel wkChannel;
    private WKMsg wkMsg;

    public WKChannel getWkChannel() {
        if (wkChannel == null && channelID != null) {
            wkChannel = WKIM.getInstance().getChannelManager().getChannel(channelID, channelType);
        }
        return wkChannel;
    }

    public void setWkChannel(WKChannel channel) {
        this.wkChannel = channel;
    }

    public WKMsg getWkMsg() {
        return wkMsg;
    }

    public void setWkMsg(WKMsg msg) {
        this.wkMsg = msg;
    }
}
