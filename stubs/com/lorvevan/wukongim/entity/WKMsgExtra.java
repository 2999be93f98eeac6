// Stand-in for the messaging SDK's message extra (edit) record: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMsgExtra {
    public String messageID;
    public String channelID;
    public byte channelType;
    public String contentEdit;
    /** Uid of whoever revoked the message; empty when not revoked. */
    public String revoker;
    /** 1 once this user has reported the message read. */
    public int readed;
    /** How many members have read the message. */
    public int readedCount;
    /** The edited content, parsed. */
    public com.lorvevan.wukongim.msgmodel.WKMessageContent contentEditMsgModel;
    /** When the message was edited (seconds; 0 when never). */
    public long editedAt;
    /** 1 once the message is revoked. */
    public int revoke;
}
