package chat;

/**
 * Static access to the app-wide handler registry (manager.ChatManager) for callers that only
 * fire events.
 */
public final class ChatManager {
    private ChatManager() {
    }

    /** Tells every handler registered under key. */
    public static void notifyEvent(Object param, String key) {
        manager.ChatManager.instance.notifyEvent(param, key);
    }
}
