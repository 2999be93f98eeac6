/*
 * Reacts to the end of a voice clip. It cancels the Runnable state.f on the Handler state.e, then
 * finds each holder in state.c whose message matches the client message number in state.d. Each
 * match gets its waveform, indicator and playing flag reset, then starts the next eligible voice
 * message by clicking that item's play button. state.a is set to 0 after the scan, whether or not
 * any holder matched.
 */
package app.ui.effects

import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import app.chat.message.ChatItemModel
import chat.msg.view.VoiceItemHolder
import com.chat.base.config.SessionConfig
import com.chat.uikit.view.CircleProgress
import com.chat.uikit.view.WaveformView
import com.funny.chat.R
import com.xiaomi.push.c1_2
import com.lorvevan.wukongim.entity.WKMsg

class VoiceCompletionListener(listHolder: VoiceListHolder) :
    MediaPlayer.OnCompletionListener {
    @JvmField
    val holder: VoiceListHolder

    init {
        holder = listHolder
    }

    override fun onCompletion(mp: MediaPlayer) {
        val state = holder.state as c1_2
        (state.e as Handler).removeCallbacks(state.f as Runnable)
        for (i in (state.c as ArrayList<*>).indices) {
            val h: VoiceItemHolder = (state.c as ArrayList<*>)[i] as VoiceItemHolder
            val clientMsgNo: String = state.d as String
            val circleProgress: WaveformView = h.waveform
            val item: ChatItemModel = h.item
            if (clientMsgNo == item.message.clientMsgNO) {
                circleProgress.setProgress(0f)
                h.indicator.stop()
                item.playing = false
                circleProgress.setFresh(false)
                val provider = h.provider
                val data: List<*> = provider.adapter!!.data
                if (data.isNotEmpty()) {
                    // start the next voice message from another user that was not played yet
                    for (j in data.indices) {
                        // Only the first qualifying item in adapter order is used; if its play
                        // button view is not currently available, nothing is clicked and the
                        // search still ends at the break.
                        val msg: WKMsg? = (data[j] as ChatItemModel).message
                        // type 4: voice message
                        if (msg != null && msg.type == 4 && msg.clientMsgNO != clientMsgNo && msg.voiceStatus == 0 && !TextUtils.isEmpty(
                                msg.fromUID
                            ) && msg.fromUID != SessionConfig.getUid()
                        ) {
                            val circleProgress2: CircleProgress? =
                                provider.adapter!!.getViewByPosition(j, R.id.playBtn) as CircleProgress?
                            if (circleProgress2 != null) circleProgress2.performClick()
                            break
                        }
                    }
                }
            }
        }
        state.a = 0
    }
}
