// Stand-in for the messaging SDK's reply record: the replied-to message as a reply shows it.
package com.lorvevan.wukongim.msgmodel;

public class WKReply {
    /** Sequence number of the replied-to message. */
    public long message_seq;
    public String message_id;
    public String from_uid;
    public String from_name;
    /** The replied-to message's content. */
    public WKMessageContent payload;
    /** Its edited content, as text and parsed. */
    public String contentEdit;
    public WKMessageContent contentEditMsgModel;
    /** When it was edited (seconds). */
    public long editAt;
    /** 1 once it was revoked. */
    public int revoke;
}
