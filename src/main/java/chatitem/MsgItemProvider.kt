package chatitem

import com.chat.base.msgitem.WKChatBaseProvider

/** A chat row provider (it knows the adapter it draws for), under the name the row listeners use. */
typealias MsgItemProvider = WKChatBaseProvider
