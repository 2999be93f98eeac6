package chatmanager;

/**
 * Endpoint access for chat helpers: query asks the first endpoint registered under key and returns
 * its answer (null when none is registered); register adds an endpoint to the shared registry.
 */
public final class ChatManager {
    public static final ChatManager instance = new ChatManager();

    private ChatManager() {
    }

    public Object query(Object param, String key) {
        return manager.ChatManager.instance.dispatch(param, key);
    }

    public void register(String key, ChatListener listener) {
        manager.ChatManager.instance.register(key, listener::invoke);
    }
}
