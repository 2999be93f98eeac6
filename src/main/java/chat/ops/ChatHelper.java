package chat.ops;

/**
 * Shared helper for chat operations.
 */
public final class ChatHelper {
}
