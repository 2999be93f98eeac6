package app.chat.manager;

import app.net.EndpointManager;

/**
 * Entry point of the chat module to the app's handler registry.
 */
public final class ChatManager {
    public static final EndpointManager endpointManager = EndpointManager.instance;

    private ChatManager() {
    }
}
