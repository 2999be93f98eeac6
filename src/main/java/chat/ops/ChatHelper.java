package chat.ops;

/**
 * Shared helper for chat operations.
 */
public final class ChatHelper {
    private boolean ready;

    /** Called once the IM is initialised at start-up; marks the helper ready for chat operations. */
    public void setup() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Opens the chat the message names (with the items to send there, if any) through the
     * "chat_show_chat_view" handler.
     */
    public void execute(chatmodel.ChatMessage message) {
        manager.ChatManager.instance.dispatch(message, "chat_show_chat_view");
    }

    /** Opens the chat the message names (a saved group tapped in the saved-groups list). */
    public void startChat(chatmodel.ChatMessage message) {
        execute(message);
    }
}
