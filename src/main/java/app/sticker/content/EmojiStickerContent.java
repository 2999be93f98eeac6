package app.sticker.content;

/**
 * An emoji-sticker message body: the sticker file, its category, the placeholder shown while it
 * loads, and the searchable word it stands for.
 */
public class EmojiStickerContent {
    public String url;
    public String placeholder;
    public String category;
    public String content;
}
