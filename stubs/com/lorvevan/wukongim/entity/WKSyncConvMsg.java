// Stand-in for the messaging SDK WKSyncConvMsg (one conversation of a sync result): only the members this app calls.
package com.lorvevan.wukongim.entity;

import java.util.ArrayList;
import java.util.List;

public class WKSyncConvMsg {
    public String channel_id;
    public byte channel_type;
    public int unread;
    public long timestamp;
    public int last_msg_seq;
    public String last_client_msg_no;
    public long version;
    /** The conversation's newest messages, oldest first. */
    public List<WKSyncRecent> recents = new ArrayList<>();
}
