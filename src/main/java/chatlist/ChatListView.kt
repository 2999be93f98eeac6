package chatlist

/**
 * The chat-list part a request result reports back to (gives its context): the same class
 * TaskDispatcher works with.
 */
typealias ChatListView = app.chatlist.ChatListView
