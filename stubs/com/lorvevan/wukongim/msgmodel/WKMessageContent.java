// Stand-in for the messaging SDK message content base: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKMessageContent {
    /** Message content type (1 text, 2 image, 4 voice, ...). */
    public int type;
    /** 1 = the message mentions everyone. */
    public int mentionAll;
    /** Who the message mentions; null when nobody. */
    public com.lorvevan.wukongim.entity.WKMentionInfo mentionInfo;
    /** The message this one replies to; null when it is no reply. */
    public WKReply reply;

    /** Text shown for this content in lists and previews (empty for the base content). */
    public String getDisplayContent() {
        return "";
    }
}
