package stickermsg;

/**
 * The sticker message content (type 12) the sticker module registers with the IM: the same
 * fields as the shared sticker content (url, category, title, placeholder, format, size).
 */
public class StickerContent extends com.chat.sticker.msg.StickerContent {
    public StickerContent() {
        this.type = TYPE;
    }
}
