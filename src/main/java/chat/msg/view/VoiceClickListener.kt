/*
 * Click handler for a voice message bubble. It first records the message number on the holder. If
 * the voice has no local path, it plays the file from the message folder or downloads it. If
 * playback is running for this message it pauses and stops the progress ring, and if playback is
 * running for another message it starts this one. Otherwise it plays the stored file when that
 * file still exists. Downloads report to VoiceDownloadCallback, which uses the recorded message
 * number to decide whether to start playback.
 */
package chat.msg.view

import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.datastore.preferences.protobuf.j1_2
import app.chat.message.ChatItemModel
import app.ui.effects.PlayerHolder
import app.proxy.ArgUtils
import chat.upload.DownloadManager2
import com.chat.base.config.ChatConfig
import com.chat.base.msgitem.WKChatIteMsgFromType
import com.chat.uikit.view.CircleProgress
import com.xiaomi.mipush.sdk.q_2
import com.lorvevan.wukongim.msgmodel.WKVoiceContent
import java.io.File

//播放语音的监听
internal class VoiceClickListener(
    val holder: VoiceMsgHolder,
    val msgItem: ChatItemModel,
    val voice: WKVoiceContent,
    val progress: CircleProgress,
    val view: View,
    val fromType: WKChatIteMsgFromType
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The number is recorded before anything else, so a later download completion can tell
        // whether this is still the message the user last tapped.
        holder.currentMsgNo = msgItem.wkMsg.clientMsgNO
        if (TextUtils.isEmpty(voice.localPath)) {
            holder.resetProgress()
            playFromFolderOrDownload()
        } else {
            val voiceImpl = PlayerHolder.player
            if ((voiceImpl.b as MediaPlayer?) != null && (voiceImpl.b as MediaPlayer).isPlaying) {
                if (voiceImpl.d as String? == msgItem.wkMsg.clientMsgNO) {
                    if ((voiceImpl.b as MediaPlayer?) != null) {
                        (voiceImpl.e as Handler).removeCallbacks(voiceImpl.f as Runnable)
                        (voiceImpl.b as MediaPlayer).pause()
                    }
                    progress.stop()
                } else {
                    // Another message is playing, so the ring is reset before this voice starts or
                    // is fetched.
                    holder.resetProgress()
                    if (File(voice.localPath).exists()) {
                        VoiceMsgHolder.playVoice(view, msgItem, fromType)
                        PlayerHolder.player.f(voice.localPath, msgItem.wkMsg.clientMsgNO)
                    } else {
                        playFromFolderOrDownload()
                    }
                }
            } else {
                val localPath = File(
                    voice.localPath
                )
                if (localPath.exists()) {
                    VoiceMsgHolder.playVoice(view, msgItem, fromType)
                    PlayerHolder.player.f(voice.localPath, msgItem.wkMsg.clientMsgNO)
                } else {
                    // The stored path no longer has a file, so progress is reset and the voice is
                    // played from the message folder or downloaded again.
                    holder.resetProgress()
                    playFromFolderOrDownload()
                }
            }
        }
    }

    /** Plays the voice from the message folder (messageFileDir/channelType/channelID/clientMsgNO.amr), else downloads it there. */
    private fun playFromFolderOrDownload() {
        // The folder is messageFileDir followed by "channelType/channelID/". For example, channel
        // type 2 and channel "g1" give messageFileDir + "2/g1/", and the voice file is
        // "<clientMsgNO>.amr" inside it.
        val path =
            ChatConfig.messageFileDir + msgItem.wkMsg.channelType + "/" + msgItem.wkMsg.channelID + "/"
        q_2.m(path)

        val voicePath = ArgUtils.concat(path, msgItem.wkMsg.clientMsgNO, ".amr")
        if (j1_2.t(voicePath)) {
            progress.stop()
            PlayerHolder.player.f(voicePath, msgItem.wkMsg.clientMsgNO)
            VoiceMsgHolder.playVoice(view, msgItem, fromType)
            return
        }
        // The ring is set to 1 before the download starts, so progress shows at once.
        progress.updateProgress(1)

        // The download target is the same voicePath checked above, so a later tap finds the file
        // and plays it without downloading again.
        DownloadManager2.getInstance().download(
            ChatConfig.getShowUrl(voice.url),
            voicePath,
            VoiceDownloadCallback(progress, voicePath, voice, msgItem, holder, view, fromType)
        )
    }
}
