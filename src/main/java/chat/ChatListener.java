package chat;

/**
 * A handler registered under a name with the app's endpoint registry: invoke gets the caller's
 * argument (for chat popups, the message) and returns the handler's answer or null.
 */
public interface ChatListener extends manager.ChatManager.Handler {
    Object invoke(Object param);
}
