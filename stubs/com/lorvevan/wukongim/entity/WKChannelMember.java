// Stand-in for the messaging SDK WKChannelMember: only the members this app calls.
package com.lorvevan.wukongim.entity;

import java.util.HashMap;

public class WKChannelMember {
    public long id;
    public String channelID;
    public byte channelType;
    public String memberUID;
    public String memberName;
    public String memberRemark;
    /** The remark the user gave this member's account. */
    public String remark;
    public String memberAvatar;
    public String memberAvatarCacheKey;
    public String memberInviteUID;
    public int role;
    public int status;
    public int isDeleted;
    public int robot;
    public long version;
    public long forbiddenExpirationTime;
    public String createdAt;
    public String updatedAt;
    public HashMap<String, Object> extraMap;
}
