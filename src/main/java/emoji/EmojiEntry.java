package emoji;

/** One emoji from assets/emoji/emoji.xml: the text code it replaces, its name and its image file. */
public final class EmojiEntry {
    public String code;
    public String name;
    public String file;

    public EmojiEntry(String code, String name, String file) {
        this.code = code;
        this.name = name;
        this.file = file;
    }
}
