package app.chat;

import app.net.EventDispatcher;

/** Entry points to the app's endpoint registry and its event dispatcher. */
public final class ChatManager {
    private ChatManager() {
    }

    public static final manager.ChatManager INSTANCE = manager.ChatManager.instance;
    public static final EventDispatcher eventDispatcher = new EventDispatcher();
}
