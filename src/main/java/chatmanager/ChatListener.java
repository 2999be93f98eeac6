package chatmanager;

/**
 * An endpoint registered with the chat manager: answers a call made with one parameter.
 */
public interface ChatListener {
    Object invoke(Object param);
}
