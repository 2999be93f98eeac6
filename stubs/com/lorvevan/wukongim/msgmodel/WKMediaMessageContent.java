// Stand-in for the messaging SDK's media message content base: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKMediaMessageContent extends WKMessageContent {
    /** Local file of the media, if any. */
    public String localPath;
    /** Server path of the media once uploaded. */
    public String url;
    /** Original file name. */
    public String a;
}
