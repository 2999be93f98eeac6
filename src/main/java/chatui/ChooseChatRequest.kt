package chatui

/**
 * Request to the chat chooser ("chat_show_choose_chat"): the pending callback and the content to
 * send to the chosen chats. Same record the other chooser callers hand over.
 */
typealias ChooseChatRequest = chatmodel.ContentRecord
