// Stand-in for the messaging SDK's text message content: only the members this app calls.
package com.lorvevan.wukongim.msgmodel;

public class WKTextContent extends WKMessageContent {
    public String content;

    public WKTextContent(String content) {
        this.type = 1;
        this.content = content;
    }

    @Override
    public String getDisplayContent() {
        return content == null ? "" : content;
    }
}
