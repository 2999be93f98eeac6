// Stand-in for the messaging SDK WKSyncRecent (one message of a sync result): only the members this app calls.
package com.lorvevan.wukongim.entity;

import com.google.gson.JsonObject;

import java.util.List;

public class WKSyncRecent {
    public String message_id;
    public int message_seq;
    public String client_msg_no;
    public String from_uid;
    public String channel_id;
    public byte channel_type;
    public long timestamp;
    /** The content as JSON, with its "type". */
    public JsonObject payload;
    /** 1 when the sender asks for read receipts. */
    public int receipt;
    /** How many have read the message (the server tells its sender). */
    public int readed_count;
    /** The message's new text when its sender edited it. */
    public String content_edit;
    /** 1 once the message was recalled, and by whom. */
    public int revoke;
    public String revoker;
    /** The reactions on the message (uid, name, emoji, seq). */
    public List<WKMsgReaction> reactions;
}
