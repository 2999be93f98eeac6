package app.chat;

/**
 * An endpoint registered with the chat manager: answers a call made with one parameter.
 */
public interface ChatListener extends manager.ChatManager.Handler {
    Object invoke(Object param);
}
