package chat.adapter

/** The chat screen's message adapter, under the name the click handlers use. */
typealias ChatAdapter = ChatMessageAdapter
