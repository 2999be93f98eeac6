package chatmodel;

/**
 * One entry of a chat message's long-press menu: its icon, its label, and the handler that gets
 * the message when the entry is chosen. key names the entry for modules that look it up.
 */
public final class ChatMenuHost {
    public final int icon;
    public final String text;
    public final MessageHandler handler;
    public String key;

    /** handler is kept when it is a MessageHandler; any other object leaves the entry without one. */
    public ChatMenuHost(int icon, String text, Object handler) {
        this.icon = icon;
        this.text = text;
        this.handler = handler instanceof MessageHandler ? (MessageHandler) handler : null;
    }
}
