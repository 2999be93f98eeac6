// Stand-in for the messaging SDK channel entity: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKChannel {
    public WKChannel() {
    }

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }

    public String channelID;
    public String channelName;
    public byte channelType;
    public String channelRemark;
    public int mute;
    public int top;
    public long version;
    public int status;
    public int isDeleted;
    public String updatedAt;
    public String createdAt;
    public int receipt;
    public int robot;
    public String category;
    public int follow;
    public java.util.HashMap<String, Object> remoteExtraMap;
    /** Values kept on this device only (e.g. "be_blacklist", "be_deleted"). */
    public java.util.HashMap<String, Object> localExtra;
    /** Cache key of the channel's avatar (changes when the avatar does). */
    public String avatarCacheKey;
    /** Avatar path or URL. */
    public String avatar;
    /** 1 while the channel's user is online. */
    public int online;
    /** When the user was last seen (seconds). */
    public long lastOffline;
    /** Kind of device the user is online with. */
    public int deviceFlag;
}
