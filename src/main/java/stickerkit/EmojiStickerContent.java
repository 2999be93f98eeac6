package stickerkit;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * An emoji sticker message (type 13): the sticker file url, its category and placeholder, and the
 * searchable word it stands for as the text content.
 */
public class EmojiStickerContent extends WKMediaMessageContent {
    public static final int TYPE = 13;
    public String category;
    public String placeholder;
    public String content;

    public EmojiStickerContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(content) ? "[Sticker]" : "[Sticker] " + content;
    }
}
