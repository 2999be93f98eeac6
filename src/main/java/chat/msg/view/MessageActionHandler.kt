/*
 * Runs a message action when it is clicked. Every click first publishes a touch event to the chat
 * activity. Mode 0 then puts the provider's text on the clipboard and shows a toast. Any other
 * mode wraps non-empty text as text content and publishes it, so that a target chat can be chosen.
 */
package chat.msg.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import app.context.AppContextHolder
import app.event.EventHub
import chat.action.ContentAction
import chatmodel.ContentRecord
import com.chat.rtc.R
import com.lorvevan.wukongim.msgmodel.WKTextContent
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2

// Mode 0 copies the message text to the clipboard; any other mode offers it for forwarding.
class MessageActionHandler(
    val provider: MessageItemProvider,
    val mode: Int
) : ClickAction {
    override fun onClick() {
        when (mode) {
            0 -> {
                EventHub.publisher.publish(null, "chat_activity_touch")
                val clip = provider.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clip.setPrimaryClip(ClipData.newPlainText("Label", provider.text))
                // The toast text comes from the provider's context, but the toast itself is shown
                // in the holder's current context.
                val message = provider.context.getString(R.string.copyed)
                val holder = AppContextHolder.instance
                // Without a current context the copy still happens, but no toast appears.
                if (holder.currentContext != null) {
                    val toast = Toast.makeText(holder.currentContext, message, Toast.LENGTH_SHORT)
                    // Places the toast at the top of the screen, 400 pixels down from the edge.
                    toast.setGravity(Gravity.TOP, 0, 400)
                    toast.show()
                }
            }
            else -> {
                val publisher = EventHub.publisher
                publisher.publish(null, "chat_activity_touch")
                // When the text is null or empty, only the touch event is sent and nothing is
                // offered for forwarding.
                if (!provider.text.isNullOrEmpty()) {
                    val msgContent = WKTextContent(provider.text)
                    val sendRecord = ContentRecord(p_2(ContentAction(msgContent, provider, 16), 4), msgContent)
                    publisher.publish(sendRecord, "chat_show_choose_chat")
                }
            }
        }
    }
}
