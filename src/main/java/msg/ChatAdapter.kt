package msg

/** The chat screen's message list adapter as seen by message cells and click handlers. */
typealias ChatAdapter = com.chat.base.msg.ChatAdapter
