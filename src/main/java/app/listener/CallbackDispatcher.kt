/*
 * Sends callbacks from many screens and services through one listener object. The constructor's
 * target is the object each callback acts on, and type picks the branch for callbacks that serve
 * several screens. Each method casts target to the class it expects, so a dispatcher built with a
 * target of another class throws ClassCastException on first use. Most branches either update the
 * target's views and shared state directly or forward to a static handler on the target's class.
 * sendRequest differs from the rest: it gzips an upload batch into an HTTP POST and maps the reply
 * to a status, a redirect URL or a delay value.
 */
package app.listener

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.b_2
import androidx.camera.camera2.internal.n_2
import androidx.camera.core.d1_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.t0_2
import androidx.camera.core.impl.z_2
import androidx.concurrent.futures.j_2
import androidx.concurrent.futures.k_2
import androidx.recyclerview.widget.v_2
import androidx.security.crypto.c_2

import avatar.AvatarUploader

import backend.EventUploader

import call.UsersJoinedListener

import callback.ResultCallback
import chatmodel.TargetCallback

import choose.ChooseChatItem

import click.SimpleClickListener

import com.amap.api.mapcore.util.h2_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chat.base.base.ActionDispatcher
import com.chat.base.config.UserConfig
import com.chat.favorite.entity.FavoriteEntity
import com.chat.favorite.ui.DetailImgActivity
import com.chat.favorite.ui.DetailTextActivity
import com.chat.favorite.ui.FavoriteListActivity
import com.chat.file.SearchChatFileActivity
import com.chat.groupmanage.entity.ForbiddenTime
import com.chat.groupmanage.ui.ForbiddenWitchGroupMemberActivity
import com.chat.login.ui.ChooseAreaCodeActivity
import com.chat.login.ui.PCLoginViewActivity
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.login.ui.WKResetLoginPwdActivity
import com.chat.login.ui.WKWebLoginConfirmActivity
import com.chat.map.ui.ChooseLocationActivity
import com.chat.map.ui.SearchLocationActivity
import com.chat.sticker.ui.AddCustomStickerActivity
import com.chat.sticker.ui.StickerDetailActivity
import com.chat.sticker.ui.StickerReorderActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChooseChatActivity
import com.chat.uikit.search.SearchUserActivity
import com.chat.uikit.search.SearchUserEntity
import com.chat.uikit.user.UpdateUserInfoActivity
import com.chat.video.RecordingActivity
import com.funny.chat.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.encoders.EncodingException
import com.xiaomi.push.m3_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKSendOptions

import common.LogUtil

import conversation.ConversationView

import ui.binding2.ActPerfectUserInfoBinding

import event.EventHub

import guard.ClickGuard

import holder.StoreHolder

import html.HtmlNodeVisitor

import imageload.ImageLoader

import itemclick.ItemClickListener
import itemclick.ItemSelectedListener

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import app.conference.JoinTimeoutTimer
import meeting.MeetingStateHolder

import member.Participant

import message.OutgoingContent

import org.jsoup.nodes.p_2

import panel.PanelHelperHolder

import request.RequestResultListener

import rtc.conference.MeetingActivity
import rtc.conference.MultiCallActivity

import runtime.Providers

import search.SearchUserPresenter

import signaling.SendCallback

import status.StatusCallback

import task.ItemClickTask

import thread.ThreadChecks

import tip.TipBar

import top.zibin.luban.io.a_2

import transport.UploadBatch
import transport.UploadResponse

/**
 * target is held as a plain strong reference and is read by every method. Only onUsersJoined,
 * onRequestResult (and onStatus through it) and onItemSelected look at type; the other methods
 * ignore it.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val type: Int) : RequestResultListener,
    ItemClickListener, ActivityResultCallback<Any?>, HtmlNodeVisitor, UsersJoinedListener,
    ItemSelectedListener, ResultCallback, k_2, SimpleClickListener, TargetCallback, s0_2, StatusCallback {

    /**
     * Stores the given completer in the target's c field and returns a label built from the
     * target's string form; the completer is kept here, not completed.
     */
    override fun B(completer: j_2): Any {
        val holder = target as n_2
        holder.c = completer
        return "RequestCompleteListener[$holder]"
    }

    // Adds every user that is not yet a participant and starts a join timer for it.
    override fun onUsersJoined(list: List<*>?) {
        // Type 11 keeps participants in the shared MeetingStateHolder.state and starts timers in
        // mode 0 against that state. Any other type keeps them on the MultiCallActivity itself and
        // starts timers in mode 1 against the activity.
        when (type) {
            11 -> {
                val activity = target as MeetingActivity
                if (list != null && !list.isEmpty()) {
                    for (i in list.indices) {
                        // The state is read again for each incoming id, so an id added earlier in
                        // this same loop is found by the scan below. A list holding the same id
                        // twice therefore adds it only once.
                        val state = MeetingStateHolder.state
                        var isEx = false
                        for (j in state.participants.indices) {
                            // A match needs both ids to be non-empty and equal, so an incoming
                            // null or empty id never matches and is added as a new participant.
                            if (!TextUtils.isEmpty((state.participants[j] as Participant).uid)
                                && !TextUtils.isEmpty(list[i] as CharSequence?)
                                && (state.participants[j] as Participant).uid == list[i]
                            ) {
                                isEx = true
                                break
                            }
                        }

                        if (!isEx) {
                            state.participants.add(Participant(list[i] as String?, null, null))
                            activity.participantLayout.addView(activity.createParticipantView(list[i] as String?, null))
                            val userId = list[i] as String?
                            val timer: CountDownTimer = JoinTimeoutTimer(state, userId, 0)
                            // The timer is started before it is stored. The map is created lazily,
                            // so joinTimers stays null until at least one new user is added.
                            timer.start()
                            if (state.joinTimers == null) {
                                state.joinTimers = ConcurrentHashMap()
                            }
                            state.joinTimers!!.put(userId, timer)
                        }
                    }
                }
            }

            else -> {
                // Same merge as the branch above, applied to the activity's own participant list
                // and timer map.
                val activity = target as MultiCallActivity
                if (list != null && list.size != 0) {
                    for (i in list.indices) {
                        var isEx = false
                        for (j in activity.participants.indices) {
                            if (!TextUtils.isEmpty((activity.participants[j] as Participant).uid)
                                && !TextUtils.isEmpty(list[i] as CharSequence?)
                                && (activity.participants[j] as Participant).uid == list[i]
                            ) {
                                isEx = true
                                break
                            }
                        }

                        if (!isEx) {
                            activity.participants.add(Participant(list[i] as String?, null, null))
                            activity.participantLayout.addView(activity.createParticipantView(list[i] as String?, null))
                            val userId = list[i] as String?
                            val timer: CountDownTimer = JoinTimeoutTimer(activity, userId, 1)
                            timer.start()
                            if (activity.joinTimers == null) {
                                activity.joinTimers = ConcurrentHashMap()
                            }
                            activity.joinTimers!!.put(userId, timer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the send callback stored under the acknowledged voucher in the target's c map. On
     * success it calls onSuccess with null; on failure it calls onFailure with a c_2 built from a
     * fixed message.
     */
    fun onMessageAck(voucher: Long, success: Boolean) {
        val callbacks = (target as a_2).c as ConcurrentHashMap<Any?, Any?>
        if (callbacks[voucher] != null) {
            if (success) {
                val callback = callbacks[voucher] as SendCallback
                callback.onSuccess(null)
                return
            }
            val callback = callbacks[voucher] as SendCallback
            callback.onFailure(c_2("发送消息失败"))
            return
        }
        // Reached only when no callback is registered under the voucher; nothing is called and the
        // ack is dropped after logging.
        Log.e("OWT-SocketClient", "发送消息回执中无该ID-->$voucher")
    }

    /**
     * Posts one upload batch and returns a z_2 built from a status code, an optional URL and a
     * millis value. Connection and encoding failures while writing become 500 or 400 instead of
     * exceptions. An IOException from reading the status or the body still propagates to the
     * caller.
     */
    @Throws(IOException::class)
    fun sendRequest(request: m3_2): z_2 {
        val backend = target as EventUploader

        val url = request.b as URL

        val tag = LogUtil.getTag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }

        val httpConn = url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpConn.connectTimeout = 30000
        httpConn.readTimeout = backend.readTimeout
        httpConn.doOutput = true
        // Redirects are not followed automatically. 301, 302 and 307 are returned below with their
        // Location, so the redirect target reaches the caller in the result.
        httpConn.instanceFollowRedirects = false
        httpConn.requestMethod = "POST"
        httpConn.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // The body is always gzip-compressed below, so Content-Encoding is set unconditionally.
        // Accept-Encoding allows a compressed reply, which is unpacked when the reply is read.
        httpConn.setRequestProperty("Content-Encoding", "gzip")
        httpConn.setRequestProperty("Content-Type", "application/json")
        httpConn.setRequestProperty("Accept-Encoding", "gzip")

        // A null key leaves the API key header out entirely instead of sending an empty value.
        val apiKey: String? = request.d as String?

        if (apiKey != null) {
            httpConn.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Getting the output stream opens the connection. The gzip stream is closed inside the
            // connection's stream, so its trailer is written before the request body ends.
            httpConn.outputStream.use { os ->
                GZIPOutputStream(os).use { gzippedOutputStream ->
                    backend.dataEncoder.encode(
                        request.c as UploadBatch, BufferedWriter(OutputStreamWriter(gzippedOutputStream))
                    )
                }
            }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are caught before the general IOException,
            // which they extend. Connection failures therefore map to 500, while other write
            // errors map to 400.
            LogUtil.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return z_2(500, null, 0L)
        } catch (e: UnknownHostException) {
            LogUtil.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return z_2(500, null, 0L)
        } catch (e: EncodingException) {
            LogUtil.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return z_2(400, null, 0L)
        } catch (e: IOException) {
            LogUtil.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return z_2(400, null, 0L)
        }

        // Reading the status waits for the server's reply. This call is outside the try, so its
        // IOException is not mapped to a code.
        val responseCode = httpConn.responseCode

        val statusTag = LogUtil.getTag("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        LogUtil.d(
            "CctTransportBackend",
            "Content-Type: %s",
            httpConn.getHeaderField("Content-Type")
        )
        LogUtil.d(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpConn.getHeaderField("Content-Encoding")
        )

        // Example: a 307 whose Location names another host returns z_2(307, that URL, 0). A
        // redirect without a Location header makes URL(null) throw.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return z_2(
                responseCode, URL(httpConn.getHeaderField("Location")), 0L
            )
        }

        // Any other non-200 code, such as 404 or 503, returns that code with no URL and a zero
        // delay, without reading the body.
        if (responseCode != 200) {
            return z_2(responseCode, null, 0L)
        }

        httpConn.inputStream.use { inputStream ->
            val inputStream2: InputStream =
                if ("gzip" == httpConn.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            inputStream2.use { stream ->
                val response = UploadResponse.parse(BufferedReader(InputStreamReader(stream)))
                // Only a 200 response reaches the parser, and its nextRequestMillis becomes the
                // third value.
                return z_2(
                    responseCode, null, response.nextRequestMillis
                )
            }
        }
    }

    /**
     * Takes at most one pending image from the proxy and closes it right away after logging it. An
     * IllegalStateException from e() is treated as nothing to discard.
     */
    override fun d(proxy: t0_2) {
        try {
            val image: AutoCloseable? = proxy.e()
            if (image != null) {
                // The thread check runs only when an image was actually obtained.
                ThreadChecks.check()
                d1_2.g(
                    "CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image"
                )
                image.close()
            }
        } catch (unused: IllegalStateException) {
            // nothing to discard
        }
    }

    /**
     * Saves the tapped favorite in the shared StoreHolder.favoriteStore before the detail screen
     * starts. Type 1 opens the text detail and every other type opens the image detail. Position
     * indexes the adapter data with no header offset.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val activity = target as FavoriteListActivity
        val favoriteAdapter = activity.adapter
        val item = favoriteAdapter.data[position] as FavoriteEntity
        val store = StoreHolder.favoriteStore
        store.current = item
        activity.startActivity(
            if (store.current.type == 1) Intent(activity, DetailTextActivity::class.java)
            else Intent(activity, DetailImgActivity::class.java)
        )
    }

    /**
     * Points the shared panel helper at the conversation passed as target, then calls j with the
     * argument, which must be a ChatActivity or the cast throws. The helper's b is set first, so j
     * runs with the new source in place.
     */
    override fun onTarget(view: ConversationView) {
        val source = target as ConversationView
        val helper: h2_2 = PanelHelperHolder.helper
        helper.b = source
        val activity = view as ChatActivity
        helper.j(activity)
    }

    /** A request that reports only a status (DispatchCallback kind 6) is handled as a request result. */
    override fun onStatus(code: Int, msg: String?) = onRequestResult(code, msg)

    /**
     * Types 2 and 4 share a pattern. On 200 they act on the screen; otherwise they show errmsg as
     * a short toast at the top, 400 pixels down. The toast appears only when the context provider
     * has a current context, so with no context the error is silently dropped. Types 5, 9, 21, 22
     * and 23 forward to static handlers.
     */
    override fun onRequestResult(code: Int, errmsg: String?) {
        when (type) {
            2 -> {
                val activity = target as Activity
                if (code == 200) {
                    // The tip bar is anchored to the first child of the content frame, which is
                    // the root of the activity's own layout. Its action button goes through
                    // ActionDispatcher with kind 16.
                    val view = activity.findViewById<View>(android.R.id.content)
                    val tipBar = TipBar.make(
                        (view as ViewGroup).getChildAt(0), 2000,
                        activity.getString(R.string.favorite_added)
                    )
                    tipBar.setAction(activity.getString(R.string.favorite_check), ActionDispatcher(activity, 16))
                    tipBar.show()
                } else {
                    val provider = Providers.contextProvider
                    if (provider.currentContext() != null) {
                        val toast = Toast.makeText(provider.currentContext(), errmsg, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                }
            }

            4 -> {
                val activity = target as PCLoginViewActivity
                if (code == 200) {
                    activity.finish()
                } else {
                    val provider = Providers.contextProvider
                    if (provider.currentContext() != null) {
                        val toast = Toast.makeText(provider.currentContext(), errmsg, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                }
            }

            5 -> PerfectUserInfoActivity.handleSaveResult(target as PerfectUserInfoActivity, code)

            8 -> {
                val activity = target as WKWebLoginConfirmActivity
                if (code == 200) {
                    activity.finish()
                } else {
                    activity.showToast(errmsg)
                }
            }

            9 -> UpdateUserInfoActivity.handleUpdateResult(target as UpdateUserInfoActivity, code, errmsg)

            // The title loading indicator is hidden on every outcome. Success broadcasts
            // refresh_custom_sticker, sets RESULT_OK and closes the screen. Failure brings back
            // the right button and shows the error.
            20 -> {
                val activity = target as AddCustomStickerActivity
                activity.hideTitleRightLoading()
                if (code == 200) {
                    EventHub.instance.dispatch(null, "refresh_custom_sticker")
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showOrHideRightBtn(true)
                    activity.showToast(errmsg)
                }
            }

            // A null errmsg is passed on as an empty string.
            21 -> StickerDetailActivity.onAddResult(target as StickerDetailActivity, code, errmsg ?: "")

            22 -> StickerReorderActivity.handleResult(target as StickerReorderActivity, code, errmsg)

            23 -> StickerStoreDetailActivity.handleResult(target as StickerStoreDetailActivity, code, errmsg)

            else -> {
                // The fallback branch handles only success. When the ChatActivity held in the
                // target's b has pullMode 0, its refreshing flag is cleared; other codes leave it
                // unchanged.
                val v = target as v_2
                if (code == 200) {
                    val chatActivity = v.b as ChatActivity
                    if (chatActivity.pullMode == 0) {
                        chatActivity.refreshing = false
                    }
                }
            }
        }
    }

    /**
     * Only result 200 is handled. It reloads the current user's avatar.
     */
    fun onAvatarUploaded(result: Int) {
        // The target must be an AvatarUploader whose activity is a PerfectUserInfoActivity; any
        // result other than 200 does nothing.
        val d = (target as AvatarUploader).activity as PerfectUserInfoActivity

        if (result == 200) {
            val uid = UserConfig.getUid()
            val avatarView =
                (PerfectUserInfoActivity.bindingOf(d) as ActPerfectUserInfoBinding).avatarView.imageView
            // Reloads the current uid's avatar with channel type 1 into the image view of the
            // screen's binding.
            ImageLoader.showAvatar(d, uid, 1.toByte(), "", avatarView)
        }
    }

    /**
     * Types 3, 14 and 17 run their item task through ClickGuard with task kinds 6, 7 and 9. Type
     * 15 selects directly, without the guard. Type 24 is a single-choice list, and any other type
     * is a multi-choice chat picker.
     */
    override fun onItemSelected(j_: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (type) {
            3 -> {
                val activity = target as ChooseAreaCodeActivity
                ClickGuard.run(view, ItemClickTask(activity, j_, position, 6))
            }

            14 -> {
                val activity = target as ChooseLocationActivity
                ClickGuard.run(view, ItemClickTask(activity, j_, position, 7))
            }

            15 -> (target as SearchLocationActivity).selectItem(position)

            17 -> {
                val activity = target as SearchChatFileActivity
                ClickGuard.run(view, ItemClickTask(activity, j_, position, 9))
            }

            24 -> {
                val activity = target as ForbiddenWitchGroupMemberActivity
                // Tapping an unchecked time unchecks the first checked row, checks the tapped one
                // and shows the confirm button. Tapping the checked row, or a null item, changes
                // nothing. Example: with rows 0 to 3 and row 1 checked, tapping row 3 refreshes
                // rows 1 and 3.
                val time = j_.data[position] as ForbiddenTime?
                if (time != null && !time.isChecked) {
                    for (i in activity.adapter.data.indices) {
                        if ((activity.adapter.data[i] as ForbiddenTime).isChecked) {
                            (activity.adapter.data[i] as ForbiddenTime).isChecked = false
                            activity.adapter.notifyItemChanged(i)
                            break
                        }
                    }
                    (activity.adapter.data[position] as ForbiddenTime).isChecked = true
                    activity.confirmBtn.visibility = View.VISIBLE
                    activity.adapter.notifyItemChanged(position)
                }
            }

            else -> {
                val activity = target as ChooseChatActivity
                // Disabled or locked items, and positions with no item, ignore the tap.
                val chooseChat = j_.getItem(position) as ChooseChatItem?
                if (chooseChat != null) {
                    if (!chooseChat.disabled && !chooseChat.locked) {
                        chooseChat.checked = !chooseChat.checked
                        // The count is taken after the toggle, so it includes the tapped item.
                        var checkedNum = 0
                        for (i in activity.chatList.indices) {
                            val chat = activity.chatList[i] as ChooseChatItem
                            if (chat.checked) {
                                checkedNum++
                            }
                        }
                        // The limit is nine. With nine already checked, checking a tenth makes
                        // checkedNum 10, so the toggle is undone and a dialog naming 9 is shown.
                        // Unchecking an item never reaches this branch.
                        if (chooseChat.checked && checkedNum == 10) {
                            chooseChat.checked = false
                            activity.showSingleBtnDialog(
                                String.format(
                                    activity.getString(R.string.max_select_count_chat),
                                    9
                                )
                            )
                            // Adapter positions include header rows, so headerLayoutCount is added
                            // to the data position. This full refresh redraws the reverted
                            // checkbox.
                            j_.notifyItemChanged(j_.headerLayoutCount + position)
                        } else {
                            // The item is passed as a payload, which allows a partial rebind of
                            // this row. The count is then taken again for the button label.
                            j_.notifyItemChanged(j_.headerLayoutCount + position, chooseChat)
                            var checkedNum1 = 0
                            for (i in activity.chatList.indices) {
                                val chat = activity.chatList[i] as ChooseChatItem
                                if (chat.checked) {
                                    checkedNum1++
                                }
                            }

                            // With three items checked, the button reads the sure string followed
                            // by (3). With none checked, it goes back to plain text and is made
                            // invisible while keeping its space.
                            if (checkedNum1 > 0) {
                                activity.confirmBtn.visibility = View.VISIBLE
                                activity.confirmBtn.text =
                                    activity.getString(R.string.sure) + "(" + checkedNum1 + ")"
                            } else {
                                activity.confirmBtn.setText(R.string.sure)
                                activity.confirmBtn.visibility = View.INVISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a search result on the view the presenter holds through a weak reference; if that view
     * is gone, a 200 result is dropped.
     */
    fun onSearchResult(result: Int, exstr: String?, bean: SearchUserEntity?) {
        val weakReference = (target as SearchUserPresenter).viewRef
        if (result == 200) {
            if (weakReference.get() != null) {
                val addFriendActivity = weakReference.get() as SearchUserActivity
                val data = ArrayList<Any>()
                // When exist is 1, the returned entity is listed. The apply option is hidden if
                // the local channel of type 1 for that uid exists, is followed and is not deleted.
                // Otherwise a single placeholder entity with itemType 1 is listed instead.
                if (bean != null && bean.exist == 1) {
                    val channel: WKChannel? =
                        WKIM.getInstance().channelManager.getChannel(bean.data.uid, 1.toByte())
                    if (channel != null && channel.follow == 1 && channel.isDeleted == 0) {
                        bean.showApply = false
                    }
                    data.add(bean)
                } else {
                    val userEntity = SearchUserEntity()
                    userEntity.itemType = 1
                    data.add(userEntity)
                }
                // setList replaces the whole list, so each search shows exactly one row.
                addFriendActivity.adapter.setList(data)
            }
        } else {
            // Errors use the same top toast as onRequestResult and are dropped when there is no
            // current context.
            val provider = Providers.contextProvider
            if (provider.currentContext() != null) {
                val toast = Toast.makeText(provider.currentContext(), exstr, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.TOP, 0, 400)
                toast.show()
            }
        }
    }

    /**
     * Appends the node to the StringBuilder given as target through the static I; depth is not
     * passed on.
     */
    override fun appendHtml(node: p_2, depth: Int) {
        org.jsoup.nodes.j_2.I(node, target as StringBuilder)
    }

    /**
     * Forwards to the activity's static handler; the result must be a b_2 or null, or the cast
     * throws.
     */
    override fun onActivityResult(result: Any?) {
        WKResetLoginPwdActivity.handleActivityResult(target as WKResetLoginPwdActivity, result as b_2?)
    }

    override fun onClick() {
        (target as RecordingActivity).finish()
    }

    /**
     * Sends the same content once to each chosen channel. Each send gets fresh options carrying
     * that channel's receipt setting, so read receipts follow each channel. The list must hold
     * only WKChannel objects.
     */
    override fun onResult(list: ArrayList<*>) {
        val content = target as OutgoingContent
        for (channel in list as ArrayList<WKChannel>) {
            val options = WKSendOptions()
            options.setting.receipt = channel.receipt
            WKIM.getInstance().msgManager.sendWithOptions(content, channel, options)
        }
    }
}
