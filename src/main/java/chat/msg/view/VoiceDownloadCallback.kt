/*
 * Handles download events for one voice message. When a download completes and the target path is
 * non-empty, it stores the path on the voice content, marks the message's voice as read locally,
 * and refreshes the message. It then updates the voice view, sends a read report to the server
 * when the message has a server ID, and plays the audio only if the holder's current message is
 * still this one. onProgress forwards each progress value to the ring, and onStart shows a toast.
 */
package chat.msg.view

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast
import app.chat.message.ChatItemModel
import app.core.AppContextHolder
import app.msg.MsgModel
import app.msg.MsgService
import app.ui.effects.PlayerHolder
import chat.upload.UploadCallback
import com.alibaba.fastjson.JSONObject
import com.chat.base.base.WKBaseModel
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.uikit.view.CircleProgress
import com.funny.chat.R
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.msgmodel.WKVoiceContent

internal class VoiceDownloadCallback(
    val progress: CircleProgress,
    val path: String,
    val voice: WKVoiceContent,
    val msgItem: ChatItemModel,
    val holder: VoiceMsgHolder,
    val view: View,
    val fromType: WKChatIteMsgFromType
) : UploadCallback {
    override fun onStart() {
        val str = holder.context.getString(R.string.voice_download_fail)
        val tracker = AppContextHolder.tracker
        if (tracker.currentContext() == null) return

        val toast = Toast.makeText(
            tracker.currentContext(),
            str, Toast.LENGTH_SHORT
        )
        // The toast is shown at the top of the screen, 400 px down.
        toast.setGravity(Gravity.TOP, 0, 400)
        toast.show()
    }

    override fun onComplete(filePath: String, url: String) {
        // The constructor's path is used as the saved location. Nothing below runs when that path
        // is empty.
        if (!TextUtils.isEmpty(path)) {
            voice.localPath = path
            // The message is updated in memory first, so it carries the local path and read status
            // before the stored copy is changed and the message refreshed.
            msgItem.wkMsg.voiceStatus = 1
            msgItem.wkMsg.baseContentMsgModel = voice

            WKIM.getInstance().msgManager
                .updateContentAndRefresh(msgItem.wkMsg.clientMsgNO, voice, false)
            WKIM.getInstance().msgManager.updateVoiceReadStatus(
                msgItem.wkMsg.clientMsgNO,
                1, false
            )

            VoiceMsgHolder.playVoice(view, msgItem, fromType)
            val model: WKBaseModel = MsgModel.instance
            val messageID = msgItem.wkMsg.messageID
            val channelID = msgItem.wkMsg.channelID
            val channelType = msgItem.wkMsg.channelType
            val messageSeq = msgItem.wkMsg.messageSeq
            // A message without a server message ID is not reported, because the read request
            // needs message_id along with the channel and sequence.
            if (!TextUtils.isEmpty(messageID)) {
                val jsonObject = JSONObject()
                jsonObject.put("message_id", messageID)
                jsonObject.put("channel_id", channelID)
                jsonObject.put("channel_type", channelType)
                jsonObject.put("message_seq", messageSeq)
                model.request(
                    WKBaseModel.createService(MsgService::class.java).readVoice(jsonObject),
                    io.ktor.client.plugins.api.b_2(25)
                )
            }
            // Playback starts only if the user has not tapped another voice message during the
            // download. Otherwise the file is still saved and marked as read, but nothing plays.
            if (!TextUtils.isEmpty(holder.currentMsgNo) && holder.currentMsgNo == msgItem.wkMsg.clientMsgNO) {
                progress.stop()
                PlayerHolder.player.f(path, msgItem.wkMsg.clientMsgNO)
            }
        }
    }

    override fun onProgress(p: Int, obj: Any?) {
        progress.updateProgress(p)
    }

}
