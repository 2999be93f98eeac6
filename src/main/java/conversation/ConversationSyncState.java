package conversation;

/**
 * State of the conversation sync: emptyConversations is set when the server had none to send.
 */
public final class ConversationSyncState {
    public static final ConversationSyncState instance = new ConversationSyncState();
    public volatile boolean emptyConversations;
    public volatile boolean syncing;
}
