package msgprovider;

/** A reaction offered on messages: its type ("like", "love"...) and its small animation (raw resource). */
public class ReactionSticker {
    public final String type;
    public final int resourceId;

    public ReactionSticker(String type, int resourceId) {
        this.type = type;
        this.resourceId = resourceId;
    }
}
