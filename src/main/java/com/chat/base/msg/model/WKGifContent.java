package com.chat.base.msg.model;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * A GIF message (type 3): the image's url and its size in px.
 */
public class WKGifContent extends WKMediaMessageContent {
    public static final int TYPE = 3;
    public int width;
    public int height;

    public WKGifContent() {
        type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return "[GIF]";
    }
}
