// Stand-in for the messaging SDK message content base: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
    /** Message content type (1 text, 2 image, 4 voice, ...). */
    public int type;
    /** 1 = the message mentions everyone. */
    public int mentionAll;
    /** Who the message mentions; null when nobody. */
    public com.lorvevan.wukongim.entity.WKMentionInfo mentionInfo;
}
