// Stand-in for the messaging SDK WKSyncChannelMsg (channel message sync result): only the members this app calls.
package com.lorvevan.wukongim.entity;

import java.util.ArrayList;
import java.util.List;

public class WKSyncChannelMsg {
    public long start_message_seq;
    public long end_message_seq;
    public int more;
    public List<WKSyncRecent> messages = new ArrayList<>();
}
