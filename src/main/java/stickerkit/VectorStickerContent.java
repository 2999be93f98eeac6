package stickerkit;

import android.text.TextUtils;

import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;

/**
 * A vector (animated) sticker message (type 11): the animation file url with its category,
 * title, placeholder and display size.
 */
public class VectorStickerContent extends WKMediaMessageContent {
    public static final int TYPE = 11;
    public String category;
    public String title;
    public String placeholder;
    public String format;
    public int width;
    public int height;

    public VectorStickerContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return TextUtils.isEmpty(title) ? "[Sticker]" : "[Sticker] " + title;
    }
}
