// Stand-in for the messaging SDK's voice message content: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKVoiceContent extends WKMediaMessageContent {
    public WKVoiceContent() {
        this.type = 4;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return "[Voice]";
    }
}
