package dispatch;

/**
 * The app's endpoint registry as seen from the image viewer: forwards to the shared registry
 * (manager.ChatManager), where the modules register their endpoints at start-up.
 */
public final class ChatManager {
    public static final ChatManager instance = new ChatManager();

    private ChatManager() {
    }

    /** Runs the endpoint registered under sid with the parameter; null when none is registered. */
    public Object invoke(Object param, String sid) {
        return manager.ChatManager.instance.dispatch(param, sid);
    }
}
