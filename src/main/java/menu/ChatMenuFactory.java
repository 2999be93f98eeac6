package menu;

/**
 * Builds a message's long-press menu entry: called with the message, answers the entry or null.
 */
public interface ChatMenuFactory extends endpoint.ChatListener {
}
