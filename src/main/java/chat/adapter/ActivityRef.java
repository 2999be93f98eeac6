package chat.adapter;

/**
 * A screen handed around by reference (the chat screen implements it).
 */
public interface ActivityRef {
}
