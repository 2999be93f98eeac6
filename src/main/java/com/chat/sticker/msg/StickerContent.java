package com.chat.sticker.msg;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * A sticker message (type 12): the sticker's url plus its category, title and placeholder.
 */
public class StickerContent extends WKMediaMessageContent {
    public static final int TYPE = 12;
    public String category;
    public String title;
    public String placeholder;
    public String format;
    public int width;
    public int height;

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(title) ? "[Sticker]" : "[Sticker] " + title;
    }
}
