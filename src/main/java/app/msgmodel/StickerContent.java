package app.msgmodel;

/**
 * A sticker message body: the sticker file (url, format, size), its category and title, and the
 * placeholder shown while it loads.
 */
public class StickerContent {
    public String url;
    public String category;
    public String title;
    public String placeholder;
    public String format;
    public int width;
    public int height;
}
