/*
 * Bundles an integer selector a with up to three captured values b, c and d in one object that
 * implements many single-method callback interfaces, so a call site builds one instance and the
 * interface method casts the values back to the types its branch expects. Methods with several
 * roles switch on a; the rest ignore it and rely on the values matching their one use. The largest
 * part persists events in SQLite: execute runs a fresh instance with selector 24 inside a store
 * transaction to write an event, its chunked payload and its metadata, selector 23 reads rows back
 * while rejoining chunks in sequence order, and the default branch of apply turns dropped-event
 * counts into a metrics report. The remaining methods forward chat messages in timed batches,
 * check a numeric chat password against a falling attempt counter, report permission results,
 * update preview stream state and transform data, and handle clicks that copy text or share an
 * edited image.
 */
package androidx.camera.core.impl

import chat.adapter.ChatMessageAdapter
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.camera.view.PreviewView
import batch.BatchSendTask
import app.callback3.CallbackTarget
import app.chat.message.ChatItemModel
import chat.ops.ChannelMessage
import chatops.ChatDialogAction
import chatops.ChatOpener
import chat.ops.SharedInstances
import chatui.ChatLauncher
import chatui.ChooseChatRequest
import chatui.ChooseItem
import chatui.ChooseResultListener
import chatui.VideoCallRequest
import chatview.MultiSelectBar
import clicks.ViewClickHandler
import com.amap.api.mapcore.util.h2_2
import com.chat.base.config.ChatConfig
import com.chat.base.config.GlobalConfig
import com.chat.base.entity.BottomSheetItem
import com.chat.base.entity.PopupMenuItem
import com.chat.base.utils.DialogUtils
import com.chat.base.utils.DialogUtilsHolder
import com.chat.base.utils.DigestUtils
import com.chat.base.utils.PermissionCallback
import com.chat.base.views.pwdview.NumPwdView
import com.chat.imgeditor.IMGEditActivity
import com.chat.rtc.R
import com.chat.rtc.WKUIRTCApplication
import com.chat.rtc.service.RTCModel
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.msgmodel.WKMultiForwardContent
import com.chat.uikit.user.UserDetailActivity
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.entity.WKSendOptions
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener
import com.lorvevan.wukongim.manager.BaseManager
import com.lorvevan.wukongim.manager.ConnectionManager
import com.lorvevan.wukongim.manager.MsgManager
import com.lorvevan.wukongim.msgmodel.WKImageContent
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent
import com.lorvevan.wukongim.msgmodel.WKMessageContent
import com.lorvevan.wukongim.msgmodel.WKMsgEntity
import dispatch.DispatchConfirm
import app.dispatch2.DispatchRunnable
import editor.EditorCallback
import encodings.Encoding
import endpoint.RouteRegistry
import events.EncodedPayload
import events.EventBuilder
import events.EventInternal
import events.TransportContext
import futures.PriorityRunnable
import app.dispatch3.ProcessorHolder
import glstream.StreamProcessor
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import lifecycle.ActivityTrackerHolder
import logging.Logging
import metrics.DroppedEventCount
import metrics.GlobalStats
import metrics.MetricsReport
import metrics.SourceMetrics
import metrics.StorageStats
import metrics.TimeWindow
import persistence.EventRecord
import persistence.EventStore
import persistence.EventStoreConfig
import persistence.StoreFunction
import preview.TexturePreviewImpl
import priorities.PriorityMapping
import pwdinput.PwdInputListener
import transport.DefaultScheduler
import selection.SelectionCallback
import sync.GuardedAction
import tasks.CancellationSource
import tasks.PendingTask
import tasks.TaskContinuation
import tasks.TaskSource
import tasks.TaskSuccessListener
import theme.PaintHolder
import chat.upload.PathCallback
import upload.UploadService

/**
 * Holds up to three captured values and runs the callback selected by [a].
 */
class k0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : androidx.concurrent.futures.k_2, RTCModel.IGetVideoCallToken, Consumer<Any>, TaskContinuation, TaskSuccessListener, BaseManager.ICheckThreadBack, ViewClickHandler, androidx.camera.core.a2_2, PopupMenuItem.IClick, PwdInputListener, BottomSheetItem.IBottomSheetClick, SelectionCallback, ChooseResultListener, GuardedAction, PathCallback, StoreFunction {

    /**
     * Fixes the selector at 2, so B takes the branch that submits work to the ProcessorHolder in
     * b; d is set to an empty map that this branch does not read.
     */
    constructor(processor: ProcessorHolder, config: androidx.camera.core.x_2) : this(processor, 2, config, Collections.EMPTY_MAP)

    /**
     * Fixes the selector at 10; B has no case for 10, so it falls to the default branch, which
     * expects a StreamProcessor in b and the config in c.
     */
    constructor(processor: StreamProcessor, config: androidx.camera.core.x_2) : this(processor, 10, config, Collections.EMPTY_MAP)

    /**
     * Chooses by a: 0 links a future and p1 through listeners, while 2 and every other value
     * submit a task built with p1 to the processor in b. The returned string only labels the
     * operation and carries no result.
     */
    override fun B(p1: androidx.concurrent.futures.j_2): Any? {
        when (a) {
            0 -> {
                // Selector 0 expects the future in b, an executor in c and a collection in d; any
                // other types fail the cast with ClassCastException.
                val future = b as androidx.concurrent.futures.m_2
                val executor = c as androidx.camera.core.impl.utils.executor.l_2
                val surfaceList = d as Collection<*>
                // Two listeners tie the sides together on the same executor: a runnable built from
                // the future is attached to p1.c only when p1.c is non-null, and a runnable
                // combining the future with a callback over p1 is attached to the future itself.
                val cancelTask = DispatchRunnable(future, 6)
                p1.c?.addListener(cancelTask, executor)
                val callback = CallbackTarget(p1, 3)
                future.addListener(PriorityRunnable(future, callback, 0), executor)
                // The label embeds the collection's own string form, so its text depends on the
                // elements' toString.
                return "surfaceList[$surfaceList]"
            }
            2 -> {
                val assembly = b as ProcessorHolder
                val surfaceList = c as androidx.camera.core.x_2
                val outputTag = Collections.EMPTY_MAP
                // The submitted task is built from the processor, the config and p1, and a j_2
                // built from 0 goes in as the second argument of submit.
                assembly.submit(androidx.camera.camera2.internal.compat.c_2(assembly, surfaceList, p1), androidx.camera.camera2.internal.j_2(0))
                return "Init GlRenderer"
            }
            else -> {
                // Reached for every selector except 0 and 2, including the 10 set by the second
                // constructor, so b must be a StreamProcessor; otherwise it mirrors the selector-2
                // branch.
                val processor = b as StreamProcessor
                val config = c as androidx.camera.core.x_2
                val outputTag = Collections.EMPTY_MAP
                processor.submit(androidx.camera.camera2.internal.compat.c_2(processor, config, p1), androidx.camera.camera2.internal.j_2(0))
                return "Init GlRenderer"
            }
        }
    }

    /**
     * p1 is the first argument handed to upload; a null or empty p1 skips the upload and reports
     * failure at once through the listener with the same content. On the upload path the listener
     * is handed on inside an h2_2 together with the content, and the message's clientSeq goes
     * along with the content's localPath.
     */
    override fun onPath(p1: String?) {
        val content = b as WKMediaMessageContent
        val msg = c as WKMsg
        val listener = d as IUploadAttacResultListener
        if (!TextUtils.isEmpty(p1)) {
            UploadService.instance.upload(p1, content.localPath, msg.clientSeq, h2_2(content, listener))
        } else {
            listener.onUploadResult(false, content)
        }
    }

    /**
     * Handles a permission result delivered as p1. A denial first shows a dialog whose title is
     * the authorization-request string and whose message is the permission text in c, with cancel
     * and to-set buttons and a DispatchConfirm built from the same context and callback as its
     * action. In both cases callback.onPermissionResult runs as soon as showDialog returns.
     */
    override fun accept(p1: Any) {
        val context = b as androidx.fragment.app.f0_2
        val permission = c as String?
        val callback = d as PermissionCallback
        // p1 must be a Boolean; true skips the dialog.
        val granted = p1 as Boolean
        if (!granted) {
            val dialogUtils = DialogUtilsHolder.instance
            val title = context.getString(R.string.authorization_request)
            val cancel = context.getString(com.funny.chat.R.string.cancel)
            val toSet = context.getString(R.string.to_set)
            val paint = PaintHolder.paint
            DialogUtils.showDialog(
                context,
                title,
                permission,
                false,
                cancel,
                toSet,
                -632779,
                DispatchConfirm(context, callback, 22),
            )
        }
        callback.onPermissionResult(granted)
    }

    /**
     * Store function run by EventStore with a Cursor or a database as p1. b is cast to EventStore
     * before the branch, so every selector that reaches apply must carry the store in b. 23 reads
     * events, 24 writes one, and any other value builds a metrics report.
     */
    override fun apply(p1: Any?): Any? {
        val k = a
        val thirdArg = d
        val secondArg = c
        val store = b as EventStore
        when (k) {
            23 -> {
                val events = secondArg as ArrayList<Any?>
                val transportContext = thirdArg as TransportContext
                val cursor = p1 as Cursor
                // Each row becomes one EventRecord appended to the list in c. Columns by index: 0
                // row id, 1 transport name, 2 event time, 3 uptime, 4 encoding name, 5 inline
                // payload, 6 code, 7 inline flag, 8 product id, 9 pseudonymous id, 10 and 11 the
                // clear and encrypted experiment ids.
                while (cursor.moveToNext()) {
                    val eventId = cursor.getLong(0)
                    // Any non-zero value counts as inline; 0 means the payload lives in
                    // event_payloads.
                    val inline = cursor.getInt(7) != 0
                    val builder = EventBuilder()
                    builder.metadata = HashMap()
                    // A null transport name aborts the read with NullPointerException; records
                    // already added stay in the list.
                    val string = cursor.getString(1)
                        ?: throw NullPointerException("Null transportName")
                    builder.transportName = string
                    builder.eventMillis = cursor.getLong(2)
                    builder.uptimeMillis = cursor.getLong(3)
                    if (inline) {
                        val encodingName = cursor.getString(4)
                        // A null encoding column falls back to EventStore.defaultEncoding;
                        // otherwise an Encoding is built from the stored name.
                        val encoding = if (encodingName == null) EventStore.defaultEncoding else Encoding(encodingName)
                        val blob = cursor.getBlob(5)
                        builder.payload = EncodedPayload(encoding, blob)
                    } else {
                        val encodingName = cursor.getString(4)
                        val encoding = if (encodingName == null) EventStore.defaultEncoding else Encoding(encodingName)
                        // Chunks are looked up by the event's row id and ordered by sequence_num,
                        // which the write branch numbers from 1 upward, so they are joined in the
                        // order they were split.
                        val query = store.getDb().query(
                            "event_payloads",
                            arrayOf("bytes"),
                            "event_id = ?",
                            arrayOf<String>(eventId.toString()),
                            null,
                            null,
                            "sequence_num",
                        )
                        // Two passes: the first keeps every chunk and sums their sizes, the second
                        // copies them end to end into one array of exactly that size. For chunks
                        // of 4, 4 and 2 bytes the result has 10 bytes, with copies at offsets 0, 4
                        // and 8; no rows give an empty array.
                        val byteArray = try {
                            val chunks = ArrayList<ByteArray>()
                            var copied = 0
                            while (query.moveToNext()) {
                                val rowBlob = query.getBlob(0)
                                chunks.add(rowBlob)
                                copied += rowBlob.size
                            }
                            val joined = ByteArray(copied)
                            var offset = 0
                            for (index in 0 until chunks.size) {
                                val chunk = chunks[index]
                                System.arraycopy(chunk, 0, joined, offset, chunk.size)
                                offset += chunk.size
                            }
                            joined
                        } finally {
                            // Closing in finally releases the chunk cursor even when reading a
                            // blob throws.
                            query.close()
                        }
                        builder.payload = EncodedPayload(encoding, byteArray)
                    }
                    // Nullable columns are copied only when present, so absent ones leave the
                    // builder's defaults in place.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6)
                    }
                    if (!cursor.isNull(8)) {
                        builder.productId = cursor.getInt(8)
                    }
                    if (!cursor.isNull(9)) {
                        builder.pseudonymousId = cursor.getString(9)
                    }
                    if (!cursor.isNull(10)) {
                        builder.experimentIdsClear = cursor.getBlob(10)
                    }
                    if (!cursor.isNull(11)) {
                        builder.experimentIdsEncrypted = cursor.getBlob(11)
                    }
                    val event = builder.build()
                    // Every record pairs its own row id with the one TransportContext from d
                    // shared by the whole batch.
                    events.add(EventRecord(eventId, transportContext, event))
                }
                // Results go out through the list in c, so the return value is null.
                return null
            }
            // Inserts the event from c under the transport context in d, using the database passed
            // as p1, and returns the new row id, or -1 when storage is full.
            24 -> {
                val event = secondArg as EventInternal
                val payload = event.payload
                val transportName = event.transportName
                val transportContext = thirdArg as TransportContext
                val db = p1 as SQLiteDatabase
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                // Current database size is page_size times page_count; for example 4096-byte pages
                // times 2500 pages give 10,240,000 bytes.
                val byteCount = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                val config = store.config
                // Reaching the limit exactly already counts as full: one CACHE_FULL drop is
                // recorded for this transport name and -1 is returned before anything is written.
                if (byteCount >= config.maxStorageBytes) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, transportName)
                    return -1L
                }
                // An existing transport context row is reused; otherwise a new row is inserted
                // with the mapped priority, next_request_ms 0 and, when extras exist, the extras
                // as Base64 text, and the row id returned by insert becomes contextId.
                val existingId = EventStore.getTransportContextId(db, transportContext)
                val contextId = existingId ?: run {
                    val contentValues = ContentValues()
                    contentValues.put("backend_name", transportContext.backendName)
                    contentValues.put("priority", PriorityMapping.toValue(transportContext.priority))
                    contentValues.put("next_request_ms", 0)
                    val extras = transportContext.extras
                    if (extras != null) {
                        val encoded = Base64.encodeToString(extras, Base64.DEFAULT)
                        contentValues.put("extras", encoded)
                    }
                    db.insert("transport_contexts", null, contentValues)
                }
                val maxBlobBytes = config.maxBlobBytes
                val bytes = payload.bytes
                // Payloads up to and including maxBlobBytes stay in the events row; larger ones
                // are split. With a limit of 4 bytes, a 4-byte payload is inline and a 5-byte one
                // is not.
                val inline = bytes.size <= maxBlobBytes
                val contentValues2 = ContentValues()
                contentValues2.put("context_id", contextId)
                contentValues2.put("transport_name", transportName)
                contentValues2.put("timestamp_ms", event.eventMillis)
                contentValues2.put("uptime_ms", event.uptimeMillis)
                contentValues2.put("payload_encoding", payload.encoding.name)
                contentValues2.put("code", event.code)
                contentValues2.put("num_attempts", 0)
                contentValues2.put("inline", inline)
                // Non-inline rows keep an empty payload array, and the read branch then takes the
                // bytes from event_payloads instead.
                contentValues2.put("payload", if (inline) bytes else ByteArray(0))
                contentValues2.put("product_id", event.productId)
                contentValues2.put("pseudonymous_id", event.pseudonymousId)
                contentValues2.put("experiment_ids_clear_blob", event.experimentIdsClear)
                contentValues2.put("experiment_ids_encrypted_blob", event.experimentIdsEncrypted)
                // The new row id links the payload chunks and metadata rows to this event and is
                // the value returned.
                val insert = db.insert("events", null, contentValues2)
                if (!inline) {
                    // Payloads larger than one row are split into numbered chunks.
                    val ceil = Math.ceil(bytes.size.toDouble() / maxBlobBytes).toInt()
                    for (index in 1..ceil) {
                        // Chunk ranges are half-open, the last one cut at the payload end: for 10
                        // bytes and a limit of 4 they are [0,4), [4,8) and [8,10), stored with
                        // sequence numbers 1, 2 and 3.
                        val startIndex: Int = (index - 1) * maxBlobBytes
                        val endIndex = Math.min(index * maxBlobBytes, bytes.size)
                        val chunk = Arrays.copyOfRange(bytes, startIndex, endIndex)
                        val contentValues3 = ContentValues()
                        contentValues3.put("event_id", insert)
                        contentValues3.put("sequence_num", index)
                        contentValues3.put("bytes", chunk)
                        db.insert("event_payloads", null, contentValues3)
                    }
                }
                // One event_metadata row per entry, its key in name and its value in value, all
                // under the same event id.
                for (entry in Collections.unmodifiableMap(event.metadata).entries) {
                    val contentValues4 = ContentValues()
                    contentValues4.put("event_id", insert)
                    contentValues4.put("name", entry.key as String?)
                    contentValues4.put("value", entry.value as String?)
                    db.insert("event_metadata", null, contentValues4)
                }
                // execute casts this to Long; the -1 from the full-storage case comes back the
                // same way.
                return insert
            }
            else -> {
                // Default branch: each cursor row holds a source name, a reason code and a drop
                // count, and the map in c groups them by source.
                val map = secondArg as HashMap<String?, ArrayList<DroppedEventCount>>
                val builder = thirdArg as com.xiaomi.mipush.sdk.e_2
                val cursor = p1 as Cursor
                while (cursor.moveToNext()) {
                    val sourceName = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // The code is matched against each reason's number in turn: unknown, too old,
                    // cache full, too big, max retries, invalid payload, server error. The first
                    // match wins, and a code matching none is logged as a warning and treated as
                    // REASON_UNKNOWN.
                    var reason = LogEventDropped.Reason.REASON_UNKNOWN
                    if (reasonCode != reason.number) {
                        reason = LogEventDropped.Reason.MESSAGE_TOO_OLD
                        if (reasonCode != reason.number) {
                            reason = LogEventDropped.Reason.CACHE_FULL
                            if (reasonCode != reason.number) {
                                reason = LogEventDropped.Reason.PAYLOAD_TOO_BIG
                                if (reasonCode != reason.number) {
                                    reason = LogEventDropped.Reason.MAX_RETRIES_REACHED
                                    if (reasonCode != reason.number) {
                                        reason = LogEventDropped.Reason.INVALID_PAYLOD
                                        if (reasonCode != reason.number) {
                                            reason = LogEventDropped.Reason.SERVER_ERROR
                                            if (reasonCode != reason.number) {
                                                Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode)
                                                reason = LogEventDropped.Reason.REASON_UNKNOWN
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val count = cursor.getLong(2)
                    // A source's list is created on its first row; a source with several reasons,
                    // or a repeated row, gets several counts in the same list. A null source name
                    // is a valid HashMap key and groups like any other.
                    if (!map.containsKey(sourceName)) {
                        map[sourceName] = ArrayList<DroppedEventCount>()
                    }
                    map[sourceName]!!.add(DroppedEventCount(count, reason))
                }
                // Each source's list is wrapped read-only and added, as one SourceMetrics, to the
                // list held in the builder's d field.
                for (entry2 in map.entries) {
                    val sourceCount = SourceMetrics.count
                    ArrayList<Any?>()
                    val value = Collections.unmodifiableList(entry2.value)
                    val sourceMetrics = SourceMetrics(entry2.key, value)
                    (builder.d as ArrayList<SourceMetrics>).add(sourceMetrics)
                }
                val time = store.clock.getTime()
                // The time window is the result of another store transaction built from the
                // current clock time.
                builder.a = store.inTransaction(androidx.media3.common.t(time)) as TimeWindow?
                val pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong()
                val byteCount = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount
                // Storage size is computed as in the write branch and paired with the default
                // config's maxStorageBytes as the reported limit.
                val limit = EventStoreConfig.defaults.maxStorageBytes
                val storageStats = StorageStats(byteCount, limit)
                builder.b = GlobalStats(storageStats)
                // The report then takes the builder's a, d, b and c fields in that order, with the
                // source list made read-only.
                builder.c = store.nameSupplier.get() as String?
                return MetricsReport(
                    builder.a as TimeWindow?,
                    Collections.unmodifiableList(builder.d as ArrayList<SourceMetrics>),
                    builder.b as GlobalStats?,
                    builder.c as String?,
                )
            }
        }
    }

    /**
     * Checks the numeric chat password from the view. An empty entry does nothing and leaves the
     * dialog open. A match resets the attempt counter to 3 and opens the chat; any other non-empty
     * entry goes through the attempt counter. The dialog is dismissed after either outcome.
     */
    override fun b() {
        val numPwdView = b as NumPwdView
        val holder = c as com.amap.api.mapcore.util.e0_2
        val dialog = d as Dialog
        val numPwd = numPwdView.getNumPwd()
        if (!TextUtils.isEmpty(numPwd)) {
            val launcher = holder.b as ChatLauncher
            // The salt is appended to the entry before hashing, so the stored chat_pwd must be the
            // digest of password plus salt.
            if (DigestUtils.digest(numPwd!!.plus(ChatConfig.getSalt())) == ChatConfig.getUserInfo().chat_pwd) {
                GlobalConfig.getInstance().putInt("wk_chat_pwd_count", 3)
                ChatOpener.open(launcher)
            } else {
                // Wrong password: the chat is cleared once no attempts are left.
                val intValue = GlobalConfig.getInstance().preferences.getInt("wk_chat_pwd_count", 3)
                if (intValue == 0) {
                    // The counter is written as 0 again, so each further wrong entry clears the
                    // channel again until a correct one resets it to 3.
                    GlobalConfig.getInstance().putInt("wk_chat_pwd_count", 0)
                    val msgManager = WKIM.getInstance().getMsgManager()
                    val channel = holder.a as WKChannel
                    msgManager.clearWithChannel(channel.channelID, channel.channelType)
                    val string = launcher.context.getString(com.funny.chat.R.string.chat_msg_is_cleard)
                    val tracker = ActivityTrackerHolder.tracker
                    // The toast appears only when the tracker has a current context; otherwise the
                    // cleared notice is not shown.
                    if (tracker.getCurrentContext() != null) {
                        val toast = Toast.makeText(tracker.getCurrentContext(), string, Toast.LENGTH_SHORT)
                        // The toast sits 400 px below the top edge.
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                } else {
                    val context = launcher.context
                    // The remaining count fills both placeholders in the format string.
                    val format = String.format(context.getString(com.funny.chat.R.string.forget_chat_pwd), intValue, intValue)
                    val dialogUtils = DialogUtilsHolder.instance
                    val title = context.getString(com.funny.chat.R.string.chat_pwd_error)
                    val cancel = context.getString(com.funny.chat.R.string.cancel)
                    val reset = context.getString(com.funny.chat.R.string.chat_pwd_reset_pwd)
                    val paint = PaintHolder.paint
                    DialogUtils.showDialog(
                        context,
                        title,
                        format,
                        false,
                        cancel,
                        reset,
                        -632779,
                        ChatDialogAction(9),
                    )
                    // Decremented after the dialog is shown, so the dialog reports the count from
                    // before this attempt.
                    GlobalConfig.getInstance().putInt("wk_chat_pwd_count", intValue - 1)
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * Sends every captured message content to the captured channel; p1 is not read. Each content
     * is wrapped with the channel in a ChannelMessage, and a BatchSendTask works through the list
     * on a Timer.
     */
    override fun c(p1: ArrayList<*>?) {
        val activity = b as ChatActivity
        val messages = c as List<*>
        val channel = d as WKChannel
        val requestCode = ChatActivity.REQUEST_CODE
        val modelList = ArrayList<Any>()
        val options = WKSendOptions()
        options.setting.receipt = activity.getChatChannel().receipt
        for (index in messages.indices) {
            val content = messages[index] as WKMessageContent
            val channelMessage = ChannelMessage(content, channel)
            modelList.add(channelMessage)
        }
        val sender = SharedInstances.helper
        val timers = arrayOf<Timer?>(Timer())
        val counter = intArrayOf(0)
        val task = BatchSendTask(sender, counter, modelList, timers)
        // The task starts at once and repeats every 150 ms; the counter and the timer reach it as
        // one-element arrays, which it can update between runs.
        timers[0]!!.schedule(task, 0L, 150L)
    }

    /**
     * Stops the preview stream tied to controller. The view's state is cleared and the controller
     * told IDLE only if the state still holds this controller, so a newer controller is left
     * alone. Then the controller's pending future is cancelled and released, and the controller is
     * passed to handle.i().b.
     */
    fun d() {
        val view = b as androidx.camera.view.d_2
        val controller = c as androidx.camera.view.a_2
        val handle = d as y_2
        val state = view.a.g_2
        while (true) {
            // compareAndSet succeeds only while the state is this controller. If it fails and the
            // state is still this controller, the loop retries; if the state holds anything else,
            // it stops without signalling IDLE.
            if (state.compareAndSet(controller, null)) {
                controller.b(PreviewView.StreamState.IDLE)
                break
            }
            if (state.get() !== controller) {
                break
            }
        }
        // cancel(false) does not interrupt a running task; clearing e afterwards means a second
        // call finds nothing to cancel.
        controller.e?.let { future ->
            future.cancel(false)
            controller.e = null
        }
        // Runs whether or not the state was cleared above.
        handle.i().b(controller)
    }

    /**
     * Stores one event, then asks the scheduler's work initializer to schedule the transport with
     * 1 and false. The debug log comes first, then the insert runs through a new instance with
     * selector 24 inside the store's transaction; scheduling follows even when the insert returned
     * -1 for full storage.
     */
    override fun execute(): Any? {
        val scheduler = b as DefaultScheduler
        val transport = c as TransportContext
        val event = d as EventInternal
        val store = scheduler.eventStore as EventStore
        val eventPriority = transport.priority
        val name = event.transportName
        val dest = transport.backendName
        val tag = Logging.tagFor("SQLiteEventStore")
        // The message is built only when the debug level is enabled.
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, "Storing event with priority=$eventPriority, name=$name for destination $dest")
        }
        // The transaction hands the database to apply on the new instance; the result is cast to
        // Long and not used further.
        store.inTransaction(k0_2(store, 24, event, transport)) as Long
        scheduler.workInitializer.schedule(transport, 1, false)
        return null
    }

    /**
     * Copies new transformation info into the preview view, then calls previewView.a(). The
     * mirrored flag is true when handle.f().d() is 0, and the size comes from info rather than p1.
     */
    override fun f(p1: androidx.camera.core.z1_2?) {
        val view = b as androidx.camera.view.d_2
        val handle = c as y_2
        val info = d as androidx.camera.core.b2_2
        val previewView = view.a
        androidx.camera.core.d1_2.a("PreviewView", "Preview transformation info updated. $p1")
        val isMirrored = handle.f().d() == 0
        val transformation = previewView.d
        val size = info.b
        androidx.camera.core.d1_2.a("PreviewTransform", "Transformation info set: $p1 $size $isMirrored")
        // p1 must be a k_2; its a, b, c, d and e fill the transformation's b, c, e, g and d.
        val props = p1 as androidx.camera.core.k_2
        transformation.b = props.a
        transformation.c = props.b
        val rotation = props.c.also { transformation.e = it }
        transformation.a = size
        transformation.f = isMirrored
        transformation.g = props.d
        transformation.d = props.e
        // A rotation of -1 sets previewView.e to true; any other value sets it true only when the
        // current surface is a TexturePreviewImpl, a check a null surface also fails.
        if (rotation != -1) {
            val surface = previewView.b
            previewView.e = surface != null && surface is TexturePreviewImpl
        } else {
            previewView.e = true
        }
        previewView.a()
    }

    /**
     * Task continuation that forwards the captured values and the finished task p1 to a static
     * method chosen by a: 4, 5, or any other value. Each branch casts b, c and d to the types its
     * callee takes, so the selector must match the captured values.
     */
    override fun i(p1: PendingTask?): Any? {
        when (a) {
            4 -> {
                val source = b as TaskSource?
                val success = c as AtomicBoolean?
                val cancellation = d as CancellationSource?
                return CrashlyticsTasks.a(source, success, cancellation, p1)
            }
            5 -> {
                val config = b as FirebaseRemoteConfig?
                val firstTask = c as PendingTask?
                val secondTask = d as PendingTask?
                return FirebaseRemoteConfig.i(config, firstTask, secondTask, p1)
            }
            else -> {
                val client = b as ConfigRealtimeHttpClient?
                val firstTask = c as PendingTask?
                val secondTask = d as PendingTask?
                return ConfigRealtimeHttpClient.b(client, firstTask, secondTask, p1)
            }
        }
    }

    /**
     * Forwards the captured request, list and string in b, c and d, followed by the three values
     * from the callback, to handleCallToken; a is not read.
     */
    override fun onBack(p1: String?, p2: Int, p3: String?) {
        WKUIRTCApplication.handleCallToken(
            b as VideoCallRequest?,
            c as ArrayList<*>?,
            d as String?,
            p1,
            p2,
            p3,
        )
    }

    /**
     * Selector 14 copies text to the clipboard and confirms with a toast; any other value shares
     * an edited image through the chat chooser.
     */
    override fun onClick() {
        val k = a
        val extra = d
        val secondArg = c
        val firstArg = b
        when (k) {
            14 -> {
                val activity = firstArg as UserDetailActivity
                val itemView = secondArg as View
                val titleText = extra as String?
                val requestCode = UserDetailActivity.REQUEST_CODE
                // The row's background is set to transparent before the copy.
                itemView.setBackgroundColor(activity.getColor(R.color.transparent))
                // "clipboard" is the clipboard service name; the cast fails if the returned
                // service is not a ClipboardManager.
                val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
                // The clip carries the text from d under the fixed label "Label"; a null text is
                // passed on as it is.
                val clipData = ClipData.newPlainText("Label", titleText)
                clipboardManager.setPrimaryClip(clipData)
                val string = activity.getString(R.string.copyed)
                val tracker = ActivityTrackerHolder.tracker
                if (tracker.getCurrentContext() != null) {
                    val toast = Toast.makeText(tracker.getCurrentContext(), string, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 0, 400)
                    toast.show()
                }
            }
            else -> {
                val activity = firstArg as IMGEditActivity
                val path = secondArg as String?
                val bitmap = extra as Bitmap
                val requestCode = IMGEditActivity.REQUEST_CODE
                // Width and height come from the edited bitmap in d, not from the file at the path
                // in c.
                val content = WKImageContent()
                content.localPath = path
                content.width = bitmap.width
                content.height = bitmap.height
                // The request pairs the image content with a p_2 wrapping an EditorCallback on the
                // activity and content, and is dispatched through the route registry under
                // "chat_show_choose_chat".
                val request = ChooseChatRequest(
                    kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2(EditorCallback(activity, content, 4), 4),
                    content,
                )
                RouteRegistry.instance.invoke(request, "chat_show_choose_chat")
            }
        }
    }

    /**
     * Main-thread callback that passes the captured values to a static method: 8 to
     * ConnectionManager.b, any other value to MsgManager.l.
     */
    override fun onMainThread() {
        when (a) {
            8 -> {
                val connectionManager = b as ConnectionManager?
                val callback = c as ConnectionManager.IRequestIP?
                val ip = d as String?
                ConnectionManager.b(connectionManager, callback, ip)
            }
            else -> {
                val mgr = b as MsgManager?
                val msg = c as WKMsg?
                val upload = d as IUploadAttacResultListener?
                MsgManager.l(mgr, msg, upload)
            }
        }
    }

    /**
     * Handles the channels chosen for forwarding. p1 must be non-null; an empty list leaves
     * selection and panels unchanged. Selector 19 sends the one WKMultiForwardContent in c to each
     * channel; any other value sends each selected message separately through a batch task. Both
     * then clear selection, show a toast and restore panels before calling onSelectionDone.
     */
    override fun onResult(p1: ArrayList<*>?) {
        when (a) {
            19 -> {
                val channelList = b as ChatMessageAdapter
                val content = c as WKMultiForwardContent
                val binding = d as MultiSelectBar
                if (!p1!!.isEmpty()) {
                    // Every message item loses its selected and selectable flags, and one range
                    // update covers the whole list.
                    for (index in channelList.data.indices) {
                        (channelList.getItem(index) as ChatItemModel).selected = false
                        (channelList.getItem(index) as ChatItemModel).selectable = false
                    }
                    channelList.notifyItemRangeChanged(0, channelList.itemCount)
                    // Each channel gets its own send options, with the receipt setting taken from
                    // that channel.
                    for (item in p1 as ArrayList<WKChannel>) {
                        val options = WKSendOptions()
                        options.setting.receipt = item.receipt
                        WKIM.getInstance().getMsgManager().sendWithOptions(content, item, options)
                    }
                    val string = binding.activity.getString(com.funny.chat.R.string.is_forward)
                    val tracker = ActivityTrackerHolder.tracker
                    if (tracker.getCurrentContext() != null) {
                        val toast = Toast.makeText(tracker.getCurrentContext(), string, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                    // forwardAdapter must be non-null; all its items are unchecked and refreshed
                    // in one range update.
                    for (index2 in binding.forwardAdapter!!.data.indices) {
                        (binding.forwardAdapter!!.getItem(index2) as ChooseItem).checked = false
                    }
                    val adapter = binding.forwardAdapter!!
                    val countAdapter = binding.forwardAdapter!!
                    adapter.notifyItemRangeChanged(0, countAdapter.itemCount)
                    val rowsContainer = binding.bottomPanel
                    if (rowsContainer != null) {
                        // Showing the panels below again restores the normal input and toolbar.
                        rowsContainer.visibility = View.GONE
                    }
                    binding.inputPanel.visibility = View.VISIBLE
                    binding.toolbarPanel.visibility = View.VISIBLE
                    // onSelectionDone runs last, after the lists and panels are reset.
                    val callback = binding.onSelectionDone
                    callback.invoke()
                }
            }
            else -> {
                val selected = b as ArrayList<*>
                val binding2 = c as MultiSelectBar
                val bindingActivity = binding2.activity
                val list = d as ChatMessageAdapter
                val messages = ArrayList<ChannelMessage?>()
                if (!p1!!.isEmpty()) {
                    val channelIter = p1.iterator()
                    while (channelIter.hasNext()) {
                        val item = channelIter.next() as WKChannel
                        // Messages are built channel by channel: 2 channels and 3 selected
                        // messages give 6 ChannelMessage entries, the three for the first channel
                        // before those for the second.
                        for (position in selected.indices) {
                            val options = WKSendOptions()
                            options.setting.receipt = bindingActivity.getChatChannel().receipt
                            val content = selected[position] as WKMessageContent
                            val channelMessage = ChannelMessage(content, item)
                            messages.add(channelMessage)
                        }
                    }
                    val sender = SharedInstances.helper
                    val timers = arrayOf<Timer?>(Timer())
                    val counter = intArrayOf(0)
                    val task = BatchSendTask(sender, counter, messages, timers)
                    // Sent by a BatchSendTask that starts at once and repeats every 150 ms on its
                    // own Timer, as in the single-channel send above.
                    timers[0]!!.schedule(task, 0L, 150L)
                    val string = bindingActivity.getString(com.funny.chat.R.string.is_forward)
                    val tracker = ActivityTrackerHolder.tracker
                    if (tracker.getCurrentContext() != null) {
                        val toast = Toast.makeText(tracker.getCurrentContext(), string, Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                    // Selection is cleared right after the send is scheduled, so the UI reset does
                    // not wait for the batch to finish.
                    for (i in list.data.indices) {
                        (list.getItem(i) as ChatItemModel).selected = false
                        (list.getItem(i) as ChatItemModel).selectable = false
                    }
                    list.notifyItemRangeChanged(0, list.itemCount)
                    val rowsContainer2 = binding2.bottomPanel
                    if (rowsContainer2 != null) {
                        rowsContainer2.visibility = View.GONE
                    }
                    // This branch makes only the input panel visible before calling
                    // onSelectionDone.
                    binding2.inputPanel.visibility = View.VISIBLE
                    binding2.onSelectionDone.invoke()
                }
            }
        }
    }

    /**
     * Passes the handler, task and subscriber from b, c and d, with the ConfigContainer from p1,
     * to RolloutsStateSubscriptionsHandler.a; a is not read.
     */
    override fun onSuccess(p1: Any?) {
        RolloutsStateSubscriptionsHandler.a(
            b as RolloutsStateSubscriptionsHandler?,
            c as PendingTask?,
            d as RolloutsStateSubscriber?,
            p1 as ConfigContainer?,
        )
    }

    /**
     * Text click on a chat item. Selector 15 passes c and d to the item's textClickListener only
     * when one is set; any other value passes the value of the WKMsgEntity in c, with d as the
     * second argument.
     */
    override fun onClick(p0: View?) {
        when (a) {
            15 -> {
                val item = b as ChatItemModel
                val text = c as String?
                val extra = d as String?
                val listener = item.textClickListener
                if (listener != null) {
                    listener.onTextClick(text, extra)
                }
            }
            else -> {
                val item = b as ChatItemModel
                val entity = c as WKMsgEntity
                val extra = d as String?
                item.textClickListener.onTextClick(entity.value, extra)
            }
        }
    }
}
