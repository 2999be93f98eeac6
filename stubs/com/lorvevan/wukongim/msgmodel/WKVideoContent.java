// Stand-in for the messaging SDK's video message content: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKVideoContent extends WKMediaMessageContent {
    public String coverLocalPath;
    /** Server path of the cover once uploaded. */
    public String cover;
    /** Duration in seconds. */
    public long second;
    /** File size in bytes. */
    public long size;

    public WKVideoContent() {
        this.type = 5;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return "[Video]";
    }
}
