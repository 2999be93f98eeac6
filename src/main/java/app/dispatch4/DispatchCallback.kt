/*
 * Routes many unrelated callback interfaces through one object whose constructor fixes an owner, a
 * payload and a kind. Each override casts owner and payload to the types that callback needs.
 * Where one interface serves several uses (apply, execute, onResult and onClick), kind picks the
 * branch. Those uses are event-store maintenance in SQLite, batched runtime permission requests,
 * forwarding message content to chosen channels, toggling a channel's "flame" setting, refreshing
 * a secret-message timer and saving an edited bitmap. The code only works if the object is built
 * with owner and payload types that match the callback that will fire and, where it applies, the
 * kind.
 */
package app.dispatch4

import activities.ActivityTracker
import adapters.MessageListAdapter
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.t0_2
import app.chat.base.utils.ClickUtils
import app.chat.menu.MenuItemModel
import app.chat.menu.NavigationClickListener
import app.chatui.ChatMenuHandler
import app.chatui.ConfirmCallback
import app.chatui.SettingsDialogListener
import app.media2.ServiceHolder
import app.ui.listeners.ApiResultListener
import app.ui.listeners.ItemClickHandler
import app.chat.sync.ChannelRegistry
import app.chat.message.ChatItemModel
import chatitem.ChatItemProvider
import chatlist.ChatListView
import chatmodel.ChatMessage
import chatmodel.EditImageRequest
import chatmodel.ResultCallback
import com.chad.library.adapter.base.j_2
import com.chat.base.base.WKBaseModel
import com.chat.base.entity.BottomSheetItem
import com.chat.base.entity.PopupMenuItem
import com.chat.base.ui.components.SecretDeleteTimer
import com.chat.base.ui.components.SwitchView
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.ImageCallback
import com.chat.base.utils.ListUtils
import com.chat.base.utils.LoggerHolder
import com.chat.imgeditor.IMGEditActivity
import com.chat.uikit.TabActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.msgmodel.WKCardContent
import com.chat.video.PlayVideoActivity
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKSendOptions
import com.lorvevan.wukongim.msgmodel.WKImageContent
import com.lorvevan.wukongim.msgmodel.WKMessageContent
import com.lorvevan.wukongim.msgmodel.WKTextContent
import eventstore.EventMetadata
import eventstore.EventRecord
import eventstore.EventStore
import eventstore.StoreTransaction
import uiadapter.FunctionPagerAdapter
import groupsettings.GroupSettingModel
import guard.GuardedTask
import app.dialog.ClickHandler
import handlers.ResultHandler
import invite.InviteModel
import invite.InviteService
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.functions.ObjectHelper
import io.reactivex.rxjava3.internal.operators.observable.ObservableConcatMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromIterable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust
import io.reactivex.rxjava3.internal.util.ErrorMode
import io.reactivex.rxjava3.subjects.PublishSubject
import chat.msg.view.MessageItemProvider
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import listeners.ItemClickListener
import manager.ChatListener
import manager.ChatManager
import multiselect.MultiSelectBar
import multiselect.SwitchCallback
import org.json.JSONException
import org.json.JSONObject
import permission.Permission
import permissions.RxPermissions
import scheduling.ChannelEventWorker
import snackbar.Snackbars
import chat.ops.TaskDispatcher
import transport.TransportContext
import usersettings.UserSettingModel

/**
 * Nothing is checked at construction; a wrong owner, payload or kind shows up only as a
 * ClassCastException or NullPointerException when the callback fires.
 */
class DispatchCallback(
    @JvmField
    val owner: Any?,
    @JvmField
    val payload: Any?,
    @JvmField
    val kind: Int,
) : ResultCallback,
    PopupMenuItem.IClick,
    BottomSheetItem.IBottomSheetClick,
    Consumer<Any>,
    ConfirmCallback,
    ClickHandler,
    s0_2,
    ItemClickListener,
    ImageCallback,
    GuardedTask,
    Function<Any, Any?>,
    ChatListener,
    StoreTransaction,
    ResultHandler {
    override fun onImageReady(sss: String?) {
        owner as ChannelRegistry
        payload as Context
        // A null path throws here through the non-null assertion. The payload Context and the path
        // go into an EditImageRequest, which is handed to ChatManager under the "edit_img" key.
        val message = EditImageRequest(payload, true, sss!!, null, -1, ChatMenuHandler(20))
        ChatManager.instance.dispatch(message, "edit_img")
    }

    /**
     * Receives a Boolean result. True does nothing; false opens a dialog built from owner's
     * strings, using the payload string as its text, with a SettingsDialogListener bound to owner
     * for the confirm side.
     */
    override fun accept(obj: Any) {
        owner as TabActivity
        payload as String
        obj as Boolean
        if (!obj) {
            val content = owner.getString(com.chat.rtc.R.string.authorization_request)
            val cancle = owner.getString(com.funny.chat.R.string.cancel)
            val to_set = owner.getString(com.chat.rtc.R.string.to_set)
            LoggerHolder.showDialog(
                owner,
                content,
                payload,
                true,
                cancle,
                to_set,
                -632779,
                SettingsDialogListener(owner),
            )
        }
    }

    /**
     * Kind 18 runs a statement and then purges over-retried events. Kind 14 starts permission
     * requests and returns an observable of results. Every other kind loads a batch of stored
     * events for a TransportContext and returns it.
     */
    override fun apply(obj: Any): Any? {
        return when (kind) {
            18 -> {
                owner as EventStore
                payload as String
                obj as SQLiteDatabase
                // The payload SQL runs first, on the same database handle as the purge that
                // follows.
                obj.compileStatement(payload).execute()
                // Counting must come before the delete below, or every count would be zero. Each
                // row is one transport: for example, three events for transport "a" with 16 or
                // more attempts give recordDroppedEvents(3, MAX_RETRIES_REACHED, "a").
                obj.rawQuery(
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                    null,
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val dropCount = cursor.getInt(0)
                        val transportName = cursor.getString(1)
                        owner.recordDroppedEvents(
                            dropCount.toLong(),
                            LogEventDropped.Reason.MAX_RETRIES_REACHED,
                            transportName,
                        )
                    }
                }
                // Uses the same attempt threshold as the count query, so the rows removed are the
                // ones just reported as dropped.
                obj.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
                return null
            }
            // Builds one observable per requested permission in input order, then concatenates
            // them so results come out in that same order.
            14 -> {
                owner as RxPermissions
                payload as Array<String>
                val lazyFragment = owner.fragmentLazy
                val list: MutableList<ObservableSource<Permission>> = ArrayList<ObservableSource<Permission>>(payload.size)
                val unrequestedPermissions: MutableList<String> = ArrayList<String>()
                val i: Int = payload.size
                var i2 = 0
                while (true) {
                    if (i2 >= i) {
                        break
                    } else {
                        val permission = payload[i2]
                        val activity = lazyFragment.i().activity
                        if (activity == null) {
                            // A fragment with no activity fails at once, before any prompt is made
                            // or any pending request is registered.
                            throw IllegalStateException("This fragment must be attached to an activity.")
                        }
                        // Granted permissions resolve at
                        // once without any prompt.
                        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                            list.add(ObservableJust(Permission(permission, true, false)))
                        } else {
                            val fragment = lazyFragment.i()
                            val fragmentActivity = fragment.activity
                            if (fragmentActivity == null) {
                                throw IllegalStateException("This fragment must be attached to an activity.")
                            }
                            // A permission revoked by device policy resolves at once as not
                            // granted, because prompting cannot change it.
                            if (fragmentActivity.packageManager
                                    .isPermissionRevokedByPolicy(permission, fragment.activity!!.packageName)
                            ) {
                                list.add(ObservableJust(Permission(permission, false, false)))
                            } else {
                                // A subject already pending for this permission is reused, so a
                                // repeat request waits for the same answer and triggers no second
                                // prompt. For example, payload [CAMERA, CAMERA] with nothing
                                // pending adds CAMERA to unrequestedPermissions once and puts the
                                // same subject in the list twice.
                                var subject = lazyFragment.i().pendingRequests[permission] as PublishSubject<Permission>?
                                if (subject == null) {
                                    unrequestedPermissions.add(permission)
                                    subject = PublishSubject.create<Permission>()
                                    lazyFragment.i().pendingRequests[permission] = subject
                                }
                                list.add(subject)
                            }
                        }
                        i2++
                    }
                }
                // The system prompt runs only when at least one permission has no pending subject.
                // The emitted results come from whatever completes the subjects in
                // pendingRequests.
                if (!unrequestedPermissions.isEmpty()) {
                    val permissions = unrequestedPermissions.toTypedArray()
                    TextUtils.join(", ", permissions)
                    lazyFragment.i().requestPermissions(permissions, 42)
                }
                val bufferSize = Flowable.bufferSize()
                // The buffer size must be positive or this check throws. ErrorMode.IMMEDIATE ends
                // the combined stream on the first error from any inner source.
                ObjectHelper.verifyPositive(bufferSize, "bufferSize")
                return ObservableConcatMap<ObservableSource<Permission>, Permission>(
                    ObservableFromIterable(list),
                    Functions.identity(),
                    bufferSize,
                    ErrorMode.IMMEDIATE,
                )
            }
            else -> {
                (owner as EventStore).let { eventStore ->
                    payload as TransportContext
                    obj as SQLiteDatabase
                    // Fills the batch first with events of the context's own priority, up to
                    // loadBatchSize.
                    val count = eventStore.config.loadBatchSize
                    var batch = eventStore.loadEvents(obj, payload, count)
                    // Tops up the remaining slots from the other priorities in enum order and
                    // stops once the batch is full. For example, with a batch size of 100 and 60
                    // events loaded, the next priority is asked for at most 40. If it supplies 40,
                    // the loop breaks at the next priority.
                    for (priority in Priority.entries) {
                        if (priority === payload.priority) {
                            continue
                        }
                        val unbatchedCount = count - batch.size
                        if (unbatchedCount <= 0) {
                            break
                        } else {
                            batch.addAll(
                                eventStore.loadEvents(obj, payload.withPriority(priority), unbatchedCount),
                            )
                        }
                    }
                    val hashMap = HashMap<Long, MutableSet<EventMetadata>>()
                    // Builds a WHERE clause listing every batch id, such as "event_id IN (4,7,9)",
                    // with commas only between ids.
                    val build = StringBuilder("event_id IN (")
                    for (i2 in 0..<batch.size) {
                        build.append(batch[i2].id)
                        if (i2 < batch.size - 1) {
                            build.append(',')
                        }
                    }
                    build.append(')')
                    // Groups metadata rows by event id, so each event gets one set of name and
                    // value pairs however many rows it has.
                    obj.query(
                        "event_metadata",
                        arrayOf<String?>("event_id", "name", "value"),
                        build.toString(),
                        null, null, null, null,
                    ).use { cursor ->
                        while (cursor.moveToNext()) {
                            val eventId = cursor.getLong(0)
                            var hashSet = hashMap[eventId]
                            if (hashSet == null) {
                                hashSet = HashSet()
                                hashMap[eventId] = hashSet
                            }
                            hashSet.add(
                                EventMetadata(
                                    cursor.getString(1),
                                    cursor.getString(2),
                                ),
                            )
                        }
                    }
                    // Replaces records in place through the list iterator, which keeps batch
                    // order. Events with no metadata rows keep their original record.
                    val iterator = batch.listIterator()
                    while (iterator.hasNext()) {
                        val eventRecord = iterator.next()
                        val eventId = eventRecord.id
                        if (hashMap.containsKey(eventId)) {
                            val eventInternalBuilder = eventRecord.event.toBuilder()
                            for (eventMetadata in hashMap[eventId]!!) {
                                eventInternalBuilder.addMetadata(eventMetadata.name, eventMetadata.value)
                            }
                            iterator.set(
                                EventRecord(
                                    eventId,
                                    eventRecord.transportContext,
                                    eventInternalBuilder.build(),
                                ),
                            )
                        }
                    }
                    // The batch may mix priorities and may hold fewer events than loadBatchSize.
                    return batch
                }
            }
        }
    }

    override fun onSwitch(switchView: SwitchView?, isChecked: Boolean) {
        (owner as MultiSelectBar).let { multiSelectBar ->
            payload as SwitchView
            // Only toggles made by the user write the setting, so state set from code does not
            // send a second update.
            if (switchView!!.fromUser) {
                multiSelectBar.chatActivity.let { divide ->
                    if (divide.currentChannel()!!.channelType.toInt() == 1) {
                        UserSettingModel.instance.updateSetting(divide.currentChannel()!!.channelID, "flame", if (isChecked) 1 else 0, SwitchCallback(payload, isChecked, multiSelectBar, 0))
                    } else {
                        GroupSettingModel.instance.updateSetting(divide.currentChannel()!!.channelID, "flame", if (isChecked) 1 else 0, SwitchCallback(payload, isChecked, multiSelectBar, 1))
                    }
                }
            }
        }
    }

    /**
     * Sends the payload card through the owning ChatActivity.
     */
    override fun onChoose(list: ArrayList<*>?) {
        (owner as ChatActivity).sendCard(payload as WKCardContent)
    }

    /**
     * Forwards to the payload's own method of the same name, with owner as the argument.
     */
    override fun d(itemClick: t0_2?) {
        (payload as s0_2).d(owner as ServiceHolder)
    }

    /**
     * Kind 12 deletes events by id. Any other kind records dropped-event counts.
     */
    override fun execute(): Any? {
        return when (kind) {
            12 -> {
                (owner as ChannelEventWorker).let { channelEventWorker ->
                    (payload as Iterable<Long>).let {
                        val eventStore = channelEventWorker.eventStore as EventStore
                        // An empty id iterable runs no statement at all.
                        if (it.iterator().hasNext()) {
                            val build = StringBuilder("DELETE FROM events WHERE _id in ")
                            build.append(EventStore.toIdList(it))
                            eventStore.openDatabase().compileStatement(build.toString()).execute()
                        }
                        null
                    }
                }
            }
            else -> {
                // Each entry is read as transport name to count. For example, {"t": 5} records
                // five events dropped as INVALID_PAYLOD for transport "t" in metricsStore. A null
                // map throws.
                for (o in (payload as HashMap<String?, Int?>?)!!) {
                    (owner as ChannelEventWorker).let { channelEventWorker2 ->
                        (o as MutableMap.MutableEntry<*, *>).let { entry ->
                            (channelEventWorker2.metricsStore as EventStore).recordDroppedEvents(
                                (entry.value as Int).toLong(),
                                LogEventDropped.Reason.INVALID_PAYLOD,
                                (entry.key as String),
                            )
                        }
                    }
                }
                return null
            }
        }
    }

    /**
     * Only a string equal to this item's clientMsgNO has any effect; any other value leaves the
     * message and timer untouched. The method always returns null.
     */
    override fun invoke(o: Any?): Any? {
        (payload as SecretDeleteTimer).let { secretDeleteTimer ->
            (o as String).let { s2 ->
                (owner as ChatItemModel).let { chatItemModel ->
                    if (chatItemModel.msg.clientMsgNO == s2) {
                        // Marks the message viewed and stamps the current time, so the timer
                        // counts flameSecond from this moment.
                        chatItemModel.msg.viewed = 1
                        chatItemModel.msg.viewedAt = System.currentTimeMillis()
                        secretDeleteTimer.updateTimer(chatItemModel.msg.flameSecond, chatItemModel.msg.viewedAt, chatItemModel.msg.clientMsgNO)
                        // Invalidating redraws the view with the updated timer.
                        secretDeleteTimer.invalidate()
                    }
                    return null
                }
            }
        }
    }

    /**
     * The click goes through ClickUtils.singleClick, with an ItemClickHandler carrying the
     * adapter, the menu model and the position.
     */
    override fun onItemClick(baseQuickAdapter: j_2<*, *>, view: View?, i: Int) {
        (payload as MenuItemModel).let { menuItemModel ->
            (owner as FunctionPagerAdapter).let { functionPagerAdapter ->
                ClickUtils.singleClick(view, ItemClickHandler(functionPagerAdapter, menuItemModel, i))
            }
        }
    }

    override fun onClick(v: View) {
        (owner as ChatListView).let { chatListView ->
            (payload as ChatItemModel).let { chatItemModel ->
                try {
                    // optString gives an empty string when "invite_no" is absent. Content that is
                    // not valid JSON throws before any request, and the catch below then sends
                    // nothing.
                    val inviteNo = JSONObject(chatItemModel.msg.content).optString("invite_no")
                    val model = InviteModel.instance
                    val channelID = chatItemModel.msg.channelID
                    val callback = TaskDispatcher(chatListView, 6)
                    // Accepts the invite for the message's channel. The API result reaches
                    // TaskDispatcher(chatListView, 6) through ApiResultListener.
                    model.request(WKBaseModel.createService(InviteService::class.java).acceptInvite(channelID, inviteNo), ApiResultListener(callback, 1))
                } catch (unused: JSONException) {
                }
            }
        }
    }

    override fun onConfirm(channelList: ArrayList<*>?) {
        // Confirming reuses the kind-based forwarding in onResult.
        onResult(channelList)
    }

    /**
     * Each branch sends one content object to every selected channel, then shows a "forwarded"
     * snackbar on the host activity. Kinds 0 and 4 skip a null or empty list through
     * ListUtils.isNotEmpty. The other kinds assert the list is non-null and skip only an empty
     * one.
     */
    override fun onResult(arrayList: ArrayList<*>?) {
        when (kind) {
            0 -> {
                (owner as PlayVideoActivity?).let { playVideoActivity ->
                    (payload as WKMsg?).let { wKMsg ->
                        val baseContentMsgModel: WKMessageContent = wKMsg!!.baseContentMsgModel
                        if (ListUtils.isNotEmpty(arrayList)) {
                            val it = arrayList!!.iterator()
                            while (it.hasNext()) {
                                val wKChannel = it.next() as WKChannel
                                // Mentions are cleared before each send, so no forwarded copy
                                // carries the source message's mentions.
                                baseContentMsgModel.mentionAll = 0
                                baseContentMsgModel.mentionInfo = null
                                val wKSendOptions = WKSendOptions()
                                // The read-receipt setting is taken from each target channel
                                // rather than from the source message.
                                wKSendOptions.setting.receipt = wKChannel.receipt
                                WKIM.getInstance().msgManager.sendWithOptions(baseContentMsgModel, wKChannel, wKSendOptions)
                            }

                            // The snackbar shows only after every send call has been made, with an
                            // empty action label and a NavigationClickListener.
                            val snackbar = Snackbars.make(
                                playVideoActivity!!.findViewById<View?>(android.R.id.content),
                                1000,
                                playVideoActivity.getString(com.chat.rtc.R.string.str_forward),
                            )
                            snackbar.setAction("", NavigationClickListener(12))
                            snackbar.show()
                        }
                    }
                }
            }
            4 -> {
                (owner as IMGEditActivity?).let { iMGEditActivity ->
                    (payload as WKImageContent?).let { wKImageContent ->
                        if (ListUtils.isNotEmpty(arrayList)) {
                            val it = arrayList!!.iterator()
                            while (it.hasNext()) {
                                // The image content goes out unchanged, without per-channel send
                                // options.
                                WKIM.getInstance().msgManager.send(wKImageContent, it.next() as WKChannel)
                            }
                            val snackbar = Snackbars.make(
                                iMGEditActivity!!.findViewById<View?>(android.R.id.content).getRootView() as ViewGroup,
                                1000,
                                iMGEditActivity.getString(com.chat.rtc.R.string.str_forward),
                            )
                            snackbar.setAction("", NavigationClickListener(13))
                            snackbar.show()
                            // The editor closes only after a forward to at least one channel; an
                            // empty choice leaves it open.
                            iMGEditActivity.finish()
                        }
                    }
                }
            }
            // The adapter's context must be an Activity or the cast throws when the snackbar is
            // built.
            9 -> {
                (owner as WKMessageContent?).let { wKMessageContent ->
                    (payload as MessageListAdapter?).let { adapter ->
                        if (!arrayList!!.isEmpty()) {
                            val it = arrayList.iterator()
                            while (it.hasNext()) {
                                WKIM.getInstance().msgManager.send(wKMessageContent, it.next() as WKChannel)
                            }
                            val snackbar = Snackbars.make(
                                (adapter!!.context as Activity).findViewById<View?>(android.R.id.content).getRootView() as ViewGroup,
                                1000,
                                adapter.context!!.getString(com.funny.chat.R.string.is_forward),
                            )
                            snackbar.setAction("", NavigationClickListener(11))
                            snackbar.show()
                        }
                    }
                }
            }
            // Same flow as kind 9, with the snackbar anchored through the ChatItemProvider's
            // context.
            15 -> {
                (owner as WKMessageContent?).let { wKMessageContent ->
                    (payload as ChatItemProvider?).let { chatItemProvider ->
                        if (!arrayList!!.isEmpty()) {
                            val it = arrayList.iterator()
                            while (it.hasNext()) {
                                WKIM.getInstance().msgManager.send(wKMessageContent, it.next() as WKChannel)
                            }
                            val snackbar = Snackbars.make(
                                (chatItemProvider!!.context as Activity).findViewById<View?>(android.R.id.content).getRootView() as ViewGroup,
                                1000,
                                chatItemProvider.context!!.getString(com.funny.chat.R.string.is_forward),
                            )
                            snackbar.setAction("", NavigationClickListener(11))
                            snackbar.show()
                        }
                    }
                }
            }
            else -> {
                (owner as WKTextContent?).let { wKTextContent ->
                    (payload as MessageItemProvider?).let { itemProvider ->
                        if (!arrayList!!.isEmpty()) {
                            val it = arrayList.iterator()
                            while (it.hasNext()) {
                                val wKChannel = it.next() as WKChannel
                                // The same text content object is changed and sent once per
                                // channel, with mentions cleared each time and the receipt taken
                                // from that channel.
                                wKTextContent!!.mentionAll = 0
                                wKTextContent.mentionInfo = null
                                val wKSendOptions = WKSendOptions()
                                wKSendOptions.setting.receipt = wKChannel.receipt
                                WKIM.getInstance().msgManager.sendWithOptions(wKTextContent, wKChannel, wKSendOptions)
                            }
                            val snackbar = Snackbars.make(
                                (itemProvider!!.context as Activity).findViewById<View?>(android.R.id.content).getRootView() as ViewGroup,
                                1000,
                                itemProvider.context!!.getString(com.chat.rtc.R.string.str_forward),
                            )
                            snackbar.setAction("", NavigationClickListener(11))
                            snackbar.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 1 opens the chat view at a search result's message. Any other kind saves the edited
     * bitmap and closes the editor.
     */
    override fun onClick() {
        when (kind) {
            1 -> {
                (owner as ChatSearchState).let { chatSearchState ->
                    (payload as SearchResult?).let { searchResult ->
                        val searchChatVideoActivity = chatSearchState.adapter.activity
                        // Dispatches a ChatMessage with the search activity's channel id and type
                        // and the result's messageSeq under "chat_show_chat_view". A null result
                        // throws.
                        ChatManager.instance.dispatch(
                            ChatMessage(
                                searchChatVideoActivity,
                                searchChatVideoActivity.channelId,
                                searchChatVideoActivity.channelType,
                                searchResult!!.messageSeq,
                                false,
                            ),
                            "chat_show_chat_view",
                        )
                    }
                }
            }
            else -> {
                (owner as IMGEditActivity?).let { iMGEditActivity ->
                    (payload as Bitmap?).let { bitmap ->
                        CommonUtils.saveBitmap(iMGEditActivity!!, bitmap!!, true, null)
                        val string = iMGEditActivity!!.getString(com.chat.rtc.R.string.saved_album)
                        val activityStack = ActivityTracker.stack
                        // The toast is built on the activity the tracker reports as current, not
                        // on the editor, and is skipped when there is none.
                        if (activityStack.currentActivity() != null) {
                            val toast = Toast.makeText(activityStack.currentActivity(), string, Toast.LENGTH_SHORT)
                            toast.setGravity(Gravity.TOP, 0, 400)
                            toast.show()
                        }
                        // The editor closes after saving whether or not the toast appeared.
                        iMGEditActivity.finish()
                    }
                }
            }
        }
    }
}
