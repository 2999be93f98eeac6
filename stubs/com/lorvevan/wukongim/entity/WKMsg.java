// Stand-in for the messaging SDK message entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMsg {
    /** Per-message flags (receipt...). */
    public WKMsgSetting setting = new WKMsgSetting();
    /** Reactions on this message. */
    public java.util.List<WKMsgReaction> reactionList;
    public int messageSeq;
    /** 1 = burn after reading. */
    public int flame;
    /** 1 once a burn-after-reading message has been viewed. */
    public int viewed;
    /** When it was viewed (ms). */
    public long viewedAt;
    /** Burn-after-reading time in seconds. */
    public int flameSecond;
    /** Raw content JSON. */
    public String content;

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
