package app.chat.message

import android.text.TextUtils
import android.view.View
import chat.adapter.ChatMessageAdapter
import chatitem.MsgItemProvider
import com.chat.uikit.chat.ChatActivity
import com.lorvevan.wukongim.WKIM
import app.dialog.ClickHandler
import emoji.EmojiParser

/**
 * Click handler that passes the message this item replies to to the host [ChatActivity] and
 * inserts the item's display text into the input at the cursor.
 */
class ReplyClickListener(
    val chatList: MsgItemProvider,
    val item: ChatItemModel
) : ClickHandler {
    override fun onClick(view: View) {
        // Assumes the adapter is a ChatMessageAdapter and its chatHost a ChatActivity; both casts
        // throw otherwise.
        val host = (chatList.getAdapter() as ChatMessageAdapter).chatHost
        // Hand the replied message to the activity, then insert the item's display text at the cursor.
        val reply = item.wkMsg.baseContentMsgModel.reply
        if (reply != null && !TextUtils.isEmpty(reply.message_id)) {
            val replyMsg =
                WKIM.getInstance().getMsgManager().getWithMessageID(item.wkMsg.baseContentMsgModel.reply.message_id)
            // The reply is set only if the referenced message is found locally.
            if (replyMsg != null) {
                (host as ChatActivity).setReplyMsg(replyMsg)
            }
        }

        val msg = item.wkMsg.baseContentMsgModel.getDisplayContent()
        val activity = (host as ChatActivity)
        val cursor = activity.binding.editText.getSelectionStart()
        val inputSB = StringBuilder(activity.binding.editText.getText().toString())
        // Inserts at the selection start, e.g. text "ab", cursor 1, msg "X" gives "aXb" with the
        // cursor then at 2.
        inputSB.insert(cursor, msg)
        activity.binding.editText.setText(EmojiParser.parse(activity, inputSB.toString()))
        activity.binding.editText.setSelection(cursor + msg.length)
    }
}
