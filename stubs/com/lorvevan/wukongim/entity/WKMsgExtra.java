// Stand-in for the messaging SDK's message extra (edit) record: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMsgExtra {
    public String messageID;
    public String channelID;
    public byte channelType;
    public String contentEdit;
    /** Uid of whoever revoked the message; empty when not revoked. */
    public String revoker;
    /** How many members have read the message. */
    public int readedCount;
}
