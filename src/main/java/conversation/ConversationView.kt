package conversation

/**
 * The chat screen as handed to chat-panel targets: the same reference type CallbackItem targets use.
 */
typealias ConversationView = chat.adapter.ActivityRef
