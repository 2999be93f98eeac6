// Stand-in for the messaging SDK's message reaction entity: who reacted to which message with which emoji.
package com.lorvevan.wukongim.entity;

public class WKMsgReaction {
    public String messageID;
    public String channelID;
    public byte channelType;
    public String uid;
    public String name;
    public String emoji;
    public long seq;
    public int isDeleted;
    public String createdAt;
}
