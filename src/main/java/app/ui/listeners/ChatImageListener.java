package app.ui.listeners;

/**
 * Owner of the chat image search list (the image search screen) that menu actions act on.
 */
public class ChatImageListener {
    public final Object owner;

    public ChatImageListener(Object owner) {
        this.owner = owner;
    }
}
