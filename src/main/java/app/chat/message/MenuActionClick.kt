package app.chat.message

import chat.adapter.ChatMessageAdapter
import chatmodel.ChatMenuHost
import com.chat.base.entity.PopupMenuItem
import com.chat.base.msgitem.WKChatBaseProvider
import com.lorvevan.wukongim.entity.WKMsg

/**
 * Popup menu click that passes the message and the adapter's chat host to the host's menu handler.
 */
class MenuActionClick(val host: ChatMenuHost, val msg: WKMsg, val provider: WKChatBaseProvider) :
    PopupMenuItem.IClick {
    override fun onClick() {
        // Assumes the provider's adapter is a ChatMessageAdapter; any other adapter makes this
        // cast throw ClassCastException.
        host.handler.handle(msg, (provider.getAdapter() as ChatMessageAdapter).chatHost)
    }
}
