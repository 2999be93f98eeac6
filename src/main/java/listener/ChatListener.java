package listener;

/**
 * A handler registered under a name with the app's endpoint registry: invoke gets the caller's
 * argument and returns the handler's answer (a menu entry, a view, or null).
 */
public interface ChatListener extends manager.ChatManager.Handler {
    Object invoke(Object param);
}
