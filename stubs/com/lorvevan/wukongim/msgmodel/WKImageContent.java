// Stand-in for the messaging SDK's image message content: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKImageContent extends WKMediaMessageContent {
    public int width;
    public int height;
    public String format;

    public WKImageContent() {
        this.type = 2;
    }

    public WKImageContent(String localPath) {
        this();
        this.localPath = localPath;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return "[Image]";
    }
}
