// Stand-in for the messaging SDK message entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMsg {
    public String channelID;
    public byte channelType;
    public String fromUID;
    /** Seconds since the epoch. */
    public long timestamp;
    public int status;
    public long clientSeq;
    public long orderSeq;
    public int voiceStatus;
    /** Edit/revoke record the server attached to the message. */
    public WKMsgExtra remoteExtra = new WKMsgExtra();
    private WKChannelMember memberOfFrom;
    public int type;
    /** Server message id; empty until the server stored the message. */
    public String messageID;
    public String clientMsgNO;
    public com.lorvevan.wukongim.msgmodel.WKMessageContent baseContentMsgModel;
    private WKChannel from;

    /** The sender's channel, when known. */
    public WKChannel getFrom() {
        return from;
    }

    public void setFrom(WKChannel from) {
        this.from = from;
    }

    /** The sender as a member of the message's channel, when known. */
    public WKChannelMember getMemberOfFrom() {
        return memberOfFrom;
    }

    public void setMemberOfFrom(WKChannelMember memberOfFrom) {
        this.memberOfFrom = memberOfFrom;
    }
}
