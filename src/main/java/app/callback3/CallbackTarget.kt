/*
 * Adapts many unrelated callback interfaces onto one class whose integer kind and untyped target
 * decide what each callback does. Most methods cast target to the one type they expect and forward
 * the event to it, so an instance must be built with a target that matches the callbacks it will
 * receive, or the cast throws when the callback runs. onSuccess and onFail switch on kind, so one
 * listener interface can reach different receivers: a latch, a future, a status callback or an
 * analytics setup. The companion holds a two-pass zip extractor that sums entry sizes first and
 * then reports percentage progress while writing files, plus helpers for directories and
 * accessibility collection items.
 */
package app.callback3

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.mapcore.util.b8_2
import com.amap.api.mapcore.util.c1_2
import com.amap.api.mapcore.util.c4_2
import com.amap.api.mapcore.util.d1_2
import com.bumptech.glide.load.engine.q_2
import com.chat.advanced.ui.ReadMsgMembersActivity
import com.chat.base.act.WKWebViewActivity
import com.chat.base.entity.AuthInfo
import com.chat.base.msg.ChatAdapter
import com.chat.base.net.entity.CommonResponse
import com.chat.label.entity.Label
import com.chat.scan.WKScanActivity
import com.chat.scan.WKScanOtherResultActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.group.DeleteGroupMemberActivity
import com.chat.uikit.group.GroupEntity
import com.chat.uikit.group.GroupMemberEntity
import com.google.android.gms.cast.f0_2
import com.google.android.gms.cast.i0
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.cast.a3_2
import com.google.android.gms.internal.cast.h4_2
import com.google.android.gms.internal.cast.o_2
import com.google.android.gms.internal.cast.zzln
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.internal.g
import com.xiaomi.push.m3_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel

import account.ResponseHandler

import actionbar.ToolbarActionHost

import auth.AuthRequest

import castcore.RequestPayload
import castcore.RequestTrackerCallback

import castsetup.CastAnalyticsSetup

import chatview.MessageListView

import destinations.UploadDestination

import download.DownloadState

import encoding.PayloadEncoding

import executors.PoolExecutor

import futures.FutureResultCallback

import io.ktor.client.plugins.s_2

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeoutException
import java.util.zip.CRC32
import java.util.zip.CheckedInputStream
import java.util.zip.ZipInputStream

import app.callback4.CallbackAdapter
import app.callback4.DictionaryCall
import app.chat.menu.DispatchRunnable
import app.proxy.ArgUtils
import app.dispatch2.ChooseContactsListener
import app.dispatch2.UserActionListener
import s8.CallbackDateAdapter
import app.misc2.AppIdReader
import app.misc2.Logger2
import app.scan.ScanCallback
import app.status.StatusResultListener
import push.command.OnNotifyArrivedCommand

import mediaclient.MediaClient
import mediaclient.MediaPendingResult
import mediaclient.MediaResult

import org.json.JSONException
import org.json.JSONObject

import pools.InstanceFactory

import presenter.LabelPresenter
import presenter.StatusCallback

import preview.PreviewListener

import pushengine.PushEngine

import refresh.RefreshListener

import refreshui.RefreshPanel

import requests.ResultListener

import support.JobFactoryHolder
import support.TextJoiner

import tasks.TaskCanceledListener
import tasks.TaskFailureListener
import tasks.TaskRunners
import tasks.TaskSuccessListener

import transport.TransportHub

import unzip.UnzipCancelFlag

import visitors.ArrayValueVisitor

/**
 * Every instance pairs a fixed kind with a mutable target. Only onSuccess and onFail read kind;
 * the other overrides ignore it and use target alone. Example: kind 18 with a CountDownLatch makes
 * onSuccess, onFailure(Exception) and onCanceled all release the same latch.
 */
class CallbackTarget private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : DownloadState, FutureResultCallback, ResultListener,
    RefreshListener, b8_2, InstanceFactory, PreviewListener, OnApplyWindowInsetsListener, g, ScanCallback,
    kotlin.reflect.jvm.internal.impl.load.kotlin.p_2, TaskSuccessListener, TaskFailureListener, TaskCanceledListener,
    MenuBuilder.Callback, UserActionListener, RequestTrackerCallback {

    /**
     * Leaves target null, so until target is assigned only callbacks that accept a null target,
     * such as markChatActive and onDismiss, can run.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Same as the primary constructor with the arguments swapped, target first.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    // Kind 18 — CountDownLatch
    constructor() : this(18, CountDownLatch(1))

    // Kind 4 — GestureDetector wrapper
    constructor(context: Context, listener: GestureDetector.OnGestureListener)
            : this(4, GestureDetector(context, listener, null))

    private fun ignoreFailure(code: Int, message: String) {}

    /**
     * Completes the pending media result with the given status code and a second argument of 2.
     * reportReplaced passes a fixed code and 1 instead.
     */
    override fun reportCompleted(statusCode: Int, requestId: Long, customData: Any?) {
        val payload: RequestPayload? = if (customData is RequestPayload) customData else null
        try {
            val pendingResult = this.target as MediaPendingResult
            val status = Status(statusCode)
            pendingResult.e(MediaResult(status, 2))
        } catch (e: IllegalStateException) {
            val logger = MediaClient.LOGGER
            Log.e(logger.tag, logger.format("Result already set when calling onRequestCompleted"), e)
        }
    }

    /**
     * Opens the scanned URL in the web view activity under the "url" extra. It then finishes the
     * scanner, so the scanner leaves the back stack.
     */
    override fun onUrlResult(str: String) {
        val activity = this.target as WKScanActivity
        val intent = Intent(activity, WKWebViewActivity::class.java)
        intent.putExtra("url", str)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Builds a new q_2 from the holder's four executors, two listeners and pool. Every field is
     * cast, so the holder must already hold objects of exactly these types.
     */
    override fun create(): Any {
        return with((this.target as JobFactoryHolder)) {
            q_2(diskCacheExecutor as PoolExecutor, sourceExecutor as PoolExecutor, sourceUnlimitedExecutor as PoolExecutor, animationExecutor as PoolExecutor, jobListener as com.bumptech.glide.load.engine.m_2, resourceListener as com.bumptech.glide.load.engine.m_2, pool as m3_2)
        }
    }

    /**
     * Reads the current item from the view passed in, but moves holder.d one page back with smooth
     * scrolling, and only when its r flag is true. Example: current item 3 gives previousItem 2.
     * The method returns true whether or not the page changed.
     */
    override fun performAction(view: View): Boolean {
        val pager = view as ViewPager2
        val holder = this.target as com.xiaomi.mipush.sdk.q_2
        val previousItem = pager.getCurrentItem() - 1
        val targetPager = holder.d as ViewPager2
        if (targetPager.r) {
            targetPager.d(previousItem, true)
        }
        return true
    }

    /**
     * Always returns null, whatever id and name are passed.
     */
    override fun l(
        id: kotlin.reflect.jvm.internal.impl.name.b_2,
        name: kotlin.reflect.jvm.internal.impl.name.h_2,
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.p_2? {
        return null
    }

    /**
     * Has an empty body, as do n and o below, so these calls are accepted and have no effect.
     */
    override fun m(
        name: kotlin.reflect.jvm.internal.impl.name.h_2,
        id: kotlin.reflect.jvm.internal.impl.name.b_2,
        entryName: kotlin.reflect.jvm.internal.impl.name.h_2,
    ) {
    }

    override fun n(
        name: kotlin.reflect.jvm.internal.impl.name.h_2,
        value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2,
    ) {
    }

    override fun o(name: kotlin.reflect.jvm.internal.impl.name.h_2, obj: Any?) {}

    /**
     * Fails the pending result with the fixed status code 2103 and second argument 1. If a result
     * was already set, it logs instead of throwing.
     */
    override fun reportReplaced(requestId: Long) {
        try {
            val pendingResult = this.target as MediaPendingResult
            val status = Status(2103)
            pendingResult.e(MediaResult(status, 1))
        } catch (e: IllegalStateException) {
            val logger = MediaClient.LOGGER
            Log.e(logger.tag, logger.format("Result already set when calling onRequestReplaced"), e)
        }
    }

    /**
     * Non-URL scan text goes to the result activity under the "result" extra. The scanner is
     * finished the same way as in onUrlResult.
     */
    override fun onTextResult(str: String) {
        val activity = this.target as WKScanActivity
        val intent = Intent(activity, WKScanOtherResultActivity::class.java)
        intent.putExtra("result", str)
        activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Sends event 6 only when the push engine version is at least 1400 or exactly 1340; any other
     * version is only logged. Example: 1340 and 1500 report, while 1350 and 1200 only log.
     */
    fun reportArrival() {
        val task = this.target as i0
        val engineVersion = PushEngine.getInstance().getVersion()

        if (engineVersion >= 1400L || engineVersion == 1340L) {
            val hashMap = HashMap<String, String>()
            hashMap["srt"] = "1"
            // message_id comes from the command's notifyId, turned into a string.
            hashMap["message_id"] = (task.c as OnNotifyArrivedCommand).notifyId.toString()
            val context = (task.d as ArgUtils).context
            // app_id is added only when the reader returns a non-empty value. TextUtils.isEmpty
            // also treats null as empty, so a missing id just leaves the key out.
            val appId = AppIdReader.readAppId(context, context.getPackageName())
            if (!TextUtils.isEmpty(appId)) {
                hashMap["app_id"] = appId
            }
            hashMap["type"] = "1"
            hashMap["dtp"] = "1"
            // srt, type and dtp are always "1" in this event.
            s_2.a(6L, hashMap)
        } else {
            Logger2.log("OnNotificationArrivedTask", "引擎版本太低，不支持正向展示功能，pushEngineSDKVersion：".plus(engineVersion.toString()))
        }
    }

    /**
     * No result just closes the scanner without launching anything.
     */
    override fun onNoResult() {
        val activity = this.target as WKScanActivity
        activity.finish()
    }

    /**
     * A null holder makes this a no-op. Otherwise it reaches the ChatActivity through the list's
     * ChatAdapter and marks the preview as showing; onDismiss clears the same flag.
     */
    override fun markChatActive() {
        val holder = this.target as CallbackAdapter?
        if (holder != null) {
            val adapter = (holder.target as MessageListView).adapter
            ((adapter as ChatAdapter).chatHost as ChatActivity).isPreviewShowing = true
        }
    }

    override fun k() {
    }

    /**
     * page is incremented before getData, so the fetch asks for the next page. refreshMembers
     * resets page to 1 instead.
     */
    override fun loadMoreMembers(refreshLayout: RefreshPanel) {
        val activity = this.target as ReadMsgMembersActivity
        activity.page++
        activity.getData()
    }

    /**
     * Cancel, failure and kind-18 success each count down the same latch, so a thread waiting on
     * it wakes on every outcome. The latch from the no-argument constructor starts at 1: one call
     * releases it, and later countDown calls have no effect.
     */
    override fun onCanceled() {
        val latch = this.target as CountDownLatch
        latch.countDown()
    }

    /**
     * Unchecks the first member whose UID equals uid and refreshes only that row, passing the item
     * as the change payload. The break stops at that first match.
     */
    override fun onDeleted(uid: String) {
        val activity = this.target as DeleteGroupMemberActivity
        val size = activity.adapter.getData().size
        for (i in 0..<size) {
            val groupMemberEntity = activity.adapter.getData()[i] as GroupMemberEntity
            if (groupMemberEntity.member.memberUID.equals(uid)) {
                (activity.adapter.getData()[i] as GroupMemberEntity).checked = 0
                val adapter = activity.adapter
                adapter.notifyItemChanged(i, adapter.getData()[i])
                break
            }
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one. DispatchRunnable kind 5 then runs 300 ms later.
        val handler = Handler()
        val runnable = DispatchRunnable(this, 5)
        handler.postDelayed(runnable, 300L)
    }

    /**
     * With a holder present, clears the preview flag and removes the message-refresh and command
     * listeners registered under "show_chat_img". A null holder does nothing.
     */
    override fun onDismiss() {
        val holder = this.target as CallbackAdapter?
        if (holder != null) {
            val adapter = (holder.target as MessageListView).adapter
            ((adapter as ChatAdapter).chatHost as ChatActivity).isPreviewShowing = false
            WKIM.getInstance().getMsgManager().removeRefreshMsgListener("show_chat_img")
            WKIM.getInstance().getCMDManager().removeCmdListener("show_chat_img")
        }
    }

    /**
     * Routes a failure by kind. Kinds 23, 24, 1 and 12 forward code and message to their own
     * receiver types, and 26 drops the failure. Any other kind treats target as a
     * StatusResultListener.
     */
    override fun onFail(code: Int, msg: String) {
        when (kind) {
            23 -> (this.target as ResponseHandler).handle(code, msg)
            24 -> (this.target as ChooseContactsListener).onResult(code, msg, null)
            26 -> {}
            1 -> (this.target as StatusCallback).onResult(code, msg)

            // Argument order differs from kind 1: message first, then code, then an empty list as
            // the result.
            12 -> (this.target as CallbackDateAdapter).onListResult(msg, code, emptyList<Any>())

            else -> (this.target as StatusResultListener).onResult(code, msg)
        }
    }

    override fun onFailure(e: Exception) {
        val latch = this.target as CountDownLatch
        latch.countDown()
    }

    /**
     * A TimeoutException goes to future.c with the throwable. Any other error goes to future.a
     * with an empty list, the same method that kind-3 success calls with real results.
     */
    override fun onFailure(th: Throwable) {
        val future = this.target as androidx.concurrent.futures.j_2
        if (th is TimeoutException) {
            future.c(th)
        } else {
            future.a(Collections.EMPTY_LIST)
        }
    }

    /**
     * Always returns false, leaving menu item selection unhandled here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        return false
    }

    /**
     * If the toolbar's overflow menu is showing, the window callback is told that panel 108
     * closed. Otherwise onPreparePanel is asked first, and onMenuOpened is sent only when it
     * returns true.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val actionBar = this.target as ToolbarActionHost
        val windowCallback = actionBar.windowCallback
        val toolbar = actionBar.toolbar
        if (toolbar.isOverflowMenuShowing()) {
            windowCallback.onPanelClosed(108, menu)
        } else if (windowCallback.onPreparePanel(0, null, menu)) {
            windowCallback.onMenuOpened(108, menu)
        }
    }

    /**
     * Kind chooses both how obj is cast and which receiver gets the result. obj must be the type
     * expected for that kind, or the cast throws.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            23 -> {
                val response = obj as CommonResponse
                (this.target as ResponseHandler).handle(response.status, response.msg)
            }

            // Saves the group as a channel of type 2, using the group's number and name. Only
            // after the channel is stored does the listener get code 200 with an empty message.
            24 -> {
                val groupEntity = obj as GroupEntity
                val channel = WKChannel()
                channel.channelID = groupEntity.group_no
                channel.channelType = 2
                channel.channelName = groupEntity.name
                WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel)
                (this.target as ChooseContactsListener).onResult(200, "", groupEntity)
            }

            // Wraps the auth code as a JSON object with the key "code" and passes its string form
            // to the request callback. A JSONException from put is rethrown unchecked. The
            // dialog's resultListener is set to null before dismiss is called.
            26 -> {
                val authInfo = obj as AuthInfo
                val request = (this.target as c4_2).b as AuthRequest
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("code", authInfo.authcode)
                } catch (e: JSONException) {
                    throw RuntimeException(e)
                }
                request.callback.onResult(jsonObject.toString())
                val dialog = request.dialog
                dialog.resultListener = null
                dialog.dismiss()
            }

            1 -> {
                val response = obj as CommonResponse
                (this.target as StatusCallback).onResult(response.status, response.msg)
            }

            12 -> {
                val results = obj as List<*>
                (this.target as CallbackDateAdapter).onListResult("", 200, results)
            }

            18 -> {
                val latch = this.target as CountDownLatch
                latch.countDown()
            }

            // Only the base analytics object is built unless session or feature-usage analytics is
            // enabled in the bundle. When enabled, each flag runs its own branch, and both can run
            // in one call.
            21 -> {
                val setup = this.target as CastAnalyticsSetup
                val bundle = obj as Bundle
                val context = setup.context
                val apiClient = setup.apiClient
                val options = setup.options
                val eventTracker = setup.eventTracker
                val sessionStats = setup.sessionStats
                val analytics = com.xiaomi.push.c1_2()
                analytics.c = options
                analytics.b = eventTracker
                analytics.e = sessionStats
                // Mode defaults to 1, and the upload-mode flag may change it below. A fresh random
                // UUID is stored in d on every call.
                analytics.a = 1
                analytics.d = UUID.randomUUID().toString()
                val sessionAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_SESSION_ANALYTICS_ENABLED")
                val featureUsageAnalytics = bundle.getBoolean("com.google.android.gms.cast.FLAG_CLIENT_FEATURE_USAGE_ANALYTICS_ENABLED")
                if (sessionAnalytics || featureUsageAnalytics) {
                    val androidPackageName = context.getPackageName()
                    // The preference file name is the package plus a suffix; for example,
                    // com.example.app gives com.example.app.client_cast_analytics_data. Mode 0
                    // below is Context.MODE_PRIVATE.
                    val prefsName = TextJoiner.join(
                        androidPackageName,
                        ".client_cast_analytics_data"
                    )
                    // Upload mode 0 maps to 1 and any other value maps to 2. Mode 0 is also what
                    // getLong returns when the key is absent.
                    analytics.a = if (bundle.getLong("com.google.android.gms.cast.FLAG_FIRELOG_UPLOAD_MODE") == 0L) 1 else 2
                    TransportHub.initialize(context)
                    val transportFactory = TransportHub.getInstance().newFactory(UploadDestination.DEFAULT)
                    analytics.f = transportFactory.getTransport("CAST_SENDER_SDK", PayloadEncoding("proto"), com.google.android.gms.internal.cast.b_2.b)
                    val sharedPreferences: SharedPreferences = context.getApplicationContext().getSharedPreferences(
                        prefsName,
                        0
                    )
                    // Requests the two status-code dictionaries through apiClient with call id
                    // 8426. On success the o_2 listener runs on the main executor; it was built
                    // from the analytics object, package name and preferences.
                    if (sessionAnalytics) {
                        val dictionaryKeys = arrayOf<String?>(
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_ERROR",
                            "com.google.android.gms.cast.DICTIONARY_CAST_STATUS_CODES_TO_APP_SESSION_CHANGE_REASON"
                        )
                        val callBuilder = com.google.android.material.bottomsheet.d_2.b()
                        callBuilder.d = DictionaryCall(apiClient, dictionaryKeys)
                        callBuilder.c = false
                        callBuilder.e = arrayOf<com.google.android.gms.common.d_2>(f0_2.c)
                        callBuilder.b = 8426
                        val task = apiClient.doCall(0, callBuilder.a())
                        val listener = o_2(
                            analytics,
                            androidPackageName,
                            sharedPreferences
                        )
                        task.addSuccessListener(TaskRunners.MAIN, listener)
                    }
                    // The tracker is created lazily and held in h4_2.k. Building it under the
                    // class lock means only one is made even if setups race, and later calls reuse
                    // it with the arguments it was first built from.
                    if (featureUsageAnalytics) {
                        com.google.android.gms.common.internal.b0_2.h(sharedPreferences)
                        val tracker = synchronized(h4_2::class.java) {
                            if (h4_2.k == null) {
                                h4_2.k = h4_2(sharedPreferences, analytics, androidPackageName)
                            }
                            h4_2.k
                        }
                        val trackedPackageName = tracker.c
                        val trackerPrefs = tracker.b
                        val savedSdkVersion = trackerPrefs.getString("feature_usage_sdk_version", null)
                        val savedPackageName = trackerPrefs.getString("feature_usage_package_name", null)
                        // The in-memory sets and last report time are reset first. They are
                        // refilled from preferences only when the saved SDK version and package
                        // name both match the current ones.
                        tracker.f.clear()
                        tracker.g.clear()
                        tracker.h = 0L
                        if (h4_2.j == savedSdkVersion && trackedPackageName == savedPackageName) {
                            tracker.h = trackerPrefs.getLong("feature_usage_last_report_time", 0L)
                            val currentTimeMillis = System.currentTimeMillis()
                            val expiredKeys = HashSet<String>()
                            for (key in trackerPrefs.getAll().keys) {
                                if (key.startsWith("feature_usage_timestamp_")) {
                                    val timestamp = trackerPrefs.getLong(key, 0L)
                                    // Timestamps older than 14 days are dropped
                                    if (timestamp == 0L || currentTimeMillis - timestamp <= 1209600000L) {
                                        // Both prefixes are 41 characters long (24 for
                                        // feature_usage_timestamp_ plus 17 for reported_feature_
                                        // or detected_feature_), so substring(41) leaves just the
                                        // feature name. Reported features go into both sets, and
                                        // detected ones only into f. A stored 0 is kept rather
                                        // than expired.
                                        if (key.startsWith("feature_usage_timestamp_reported_feature_")) {
                                            val feature = h4_2.b(key.substring(41))
                                            tracker.g.add(feature)
                                            tracker.f.add(feature)
                                        } else if (key.startsWith("feature_usage_timestamp_detected_feature_")) {
                                            tracker.f.add(h4_2.b(key.substring(41)))
                                        }
                                    } else {
                                        // Expired keys are collected here and passed to tracker.c
                                        // after the loop, rather than acted on while the key set
                                        // is being iterated.
                                        expiredKeys.add(key)
                                    }
                                }
                            }
                            tracker.c(expiredKeys)
                            com.google.android.gms.common.internal.b0_2.h(tracker.e)
                            com.google.android.gms.common.internal.b0_2.h(tracker.d)
                            // tracker.d is posted to tracker.e only on this branch, after the
                            // stored state has been restored.
                            tracker.e.post(tracker.d)
                        } else {
                            // On a version or package mismatch, every timestamp key plus the last
                            // report time goes to tracker.c. The current SDK version and package
                            // name are then saved, so the next run matches.
                            val staleKeys = HashSet<String>()
                            for (key in trackerPrefs.getAll().keys) {
                                if (key.startsWith("feature_usage_timestamp_")) {
                                    staleKeys.add(key)
                                }
                            }
                            staleKeys.add("feature_usage_last_report_time")
                            tracker.c(staleKeys)
                            trackerPrefs.edit()
                                .putString("feature_usage_sdk_version", h4_2.j)
                                .putString("feature_usage_package_name", trackedPackageName)
                                .apply()
                        }
                        // Runs whenever feature-usage analytics is enabled, whichever branch ran
                        // above.
                        h4_2.a(zzln.CAST_CONTEXT)
                    }
                    // a3_2.p is created only the first time, from that call's analytics object;
                    // later setups keep the first instance.
                    if (a3_2.p == null) {
                        a3_2.p = a3_2(analytics, androidPackageName)
                    }
                }
            }

            // Completes the future with a new ArrayList copied from the result list.
            3 -> {
                val future = this.target as androidx.concurrent.futures.j_2
                val results = obj as List<*>
                future.a(ArrayList(results))
            }

            else -> {
                // Any other kind expects a CommonResponse and forwards its status and msg to a
                // StatusResultListener.
                val response = obj as CommonResponse
                (this.target as StatusResultListener).onResult(response.status, response.msg)
            }
        }
    }

    /**
     * Returns an ArrayValueVisitor of kind 2 when name.b() is "b", and null for every other name.
     */
    override fun p(
        name: kotlin.reflect.jvm.internal.impl.name.h_2,
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.q_2? {
        if ("b" == name.b()) {
            return ArrayValueVisitor(this, 2)
        }
        return null
    }

    /**
     * Keeps the insets only when the layout fits system windows, and stores null otherwise. The
     * layout is updated and re-laid out only when the stored value changes. Drawing is enabled
     * only when v is set and the top inset is positive. The incoming insets are returned
     * unchanged, not consumed.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = this.target as AppBarLayout
        val newInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
        if (!Objects.equals(appBarLayout.g, newInsets)) {
            appBarLayout.g = newInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0))
            appBarLayout.requestLayout()
        }
        return insets
    }

    /**
     * Sends event 2122 with the notification id under messageID, and the app id under remoteAppId
     * when it is non-empty. Unlike reportArrival, there is no engine version check.
     */
    fun reportMessageEvent() {
        val hashMap = HashMap<String, String>()
        val task = this.target as i0
        hashMap["messageID"] = (task.c as OnNotifyArrivedCommand).notifyId.toString()
        val context = (task.d as ArgUtils).context
        val appId = AppIdReader.readAppId(context, context.packageName)
        if (!TextUtils.isEmpty(appId)) {
            hashMap["remoteAppId"] = appId
        }
        s_2.a(2122L, hashMap)
    }

    override fun searchUser(str: String) {
        val activity = this.target as DeleteGroupMemberActivity
        // An empty query, null included, restores the full member list.
        if (TextUtils.isEmpty(str)) {
            activity.adapter.setList(activity.members)
            return
        }
        val arrayList = ArrayList<Any>()
        val size = activity.members.size
        for (i in 0..<size) {
            val groupMemberEntity = activity.members[i] as GroupMemberEntity
            // Lowercasing uses the default locale. Name, memberRemark and remark match when they
            // contain the query, but pying is tested the other way and matches when the query
            // contains it. Example: pying "zs" matches the query "zsan", and name "Zhang" matches
            // "zha".
            if (!TextUtils.isEmpty(groupMemberEntity.member.memberName) && groupMemberEntity.member.memberName.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault())) || !TextUtils.isEmpty(groupMemberEntity.member.memberRemark) && groupMemberEntity.member.memberRemark.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault())) || !TextUtils.isEmpty(groupMemberEntity.member.remark) && groupMemberEntity.member.remark.lowercase(Locale.getDefault()).contains(str.lowercase(Locale.getDefault())) || !TextUtils.isEmpty(groupMemberEntity.pying) && str.lowercase(Locale.getDefault()).contains(groupMemberEntity.pying.lowercase(Locale.getDefault()))) {
                arrayList.add(groupMemberEntity)
            }
        }
        // The filtered list replaces the adapter's data, while activity.members is left as is.
        // Clearing the query therefore brings every member back.
        activity.adapter.setList(arrayList)
    }

    /**
     * Pull-to-refresh resets page to 1 before fetching, the opposite of loadMoreMembers.
     */
    override fun refreshMembers(refreshLayout: RefreshPanel) {
        val activity = this.target as ReadMsgMembersActivity
        activity.page = 1
        activity.getData()
    }

    /**
     * Hides loading first, then shows either the label (code 200) or the error message. Each step
     * dereferences the view with !!, so a cleared reference throws NullPointerException.
     */
    fun onLabelLoaded(code: Int, message: String?, label: Label) {
        val presenter = this.target as LabelPresenter
        presenter.viewRef.get()!!.hideLoading()
        if (code == 200) {
            presenter.viewRef.get()!!.showLabel(label)
        } else {
            presenter.viewRef.get()!!.showError(message)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var cachedInstance: CallbackTarget? = null

        @JvmStatic
        fun ensureParentDirs(file: File) {
            val parent = file.getParentFile()
            if (!parent.exists()) {
                ensureParentDirs(parent)
                parent.mkdir()
            }
        }

        // First pass collects entry names and the total size; second pass extracts and reports progress.
        @JvmStatic
        @Throws(IOException::class)
        fun unzipWithProgress(
            archive: File,
            targetDir: File,
            progress: c4_2,
            task: c1_2,
        ) {
            // totalSize sums the entry sizes seen in the first pass. Progress is reported only if
            // it ends above 0.
            var totalSize = 0L
            var scanZip: ZipInputStream? = null
            val entryNames = StringBuffer()
            // A null cancel flag means extraction is never cancelled. Otherwise the flag is
            // checked before each entry in both passes and before each write.
            val cancelFlag = task.e as UnzipCancelFlag?
            try {
                val fileInputStream = FileInputStream(archive)
                val checkedInputStream = CheckedInputStream(
                    fileInputStream,
                    CRC32()
                )
                val zipInputStream: ZipInputStream
                totalSize = 0L
                zipInputStream = ZipInputStream(checkedInputStream)
                scanZip = zipInputStream
                // Only names of non-directory entries are recorded, each followed by ";", for
                // example "a.txt;b.png;". A name that fails isSafeZipEntry calls progress.r() and
                // ends the scan, keeping what was gathered so far.
                while (true) {
                    val nextEntry = zipInputStream.nextEntry
                    if (nextEntry == null) {
                        break
                    } else if (cancelFlag != null && cancelFlag.cancelled) {
                        zipInputStream.closeEntry()
                        zipInputStream.close()
                        checkedInputStream.close()
                        fileInputStream.close()
                        break
                    } else {
                        if (!nextEntry.isDirectory) {
                            if (!isSafeZipEntry(nextEntry.name)) {
                                progress.r()
                                break
                            }
                            entryNames.append(nextEntry.name).append(";")
                        }
                        totalSize += nextEntry.size
                        zipInputStream.closeEntry()
                    }
                }
                val names = entryNames.toString()
                // Any recorded name makes the string at least two characters long (one character
                // plus ";"). The list is therefore stored only when at least one file entry was
                // seen.
                if (names.length > 1) {
                    task.c_3 = names
                }
                zipInputStream.close()
                checkedInputStream.close()
                fileInputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
                runCatching { scanZip?.close() }
            }

            // The second pass reopens the archive from the start, because a ZipInputStream can
            // only be read forward.
            val fileInputStream = FileInputStream(archive)
            val checkedInputStream = CheckedInputStream(
                fileInputStream,
                CRC32()
            )
            val zipInputStream = ZipInputStream(checkedInputStream)
            var extractedBytes = 0
            try {
            while (true) {
                val nextEntry = zipInputStream.nextEntry
                if (nextEntry == null) {
                    break
                } else if (cancelFlag != null && cancelFlag.cancelled) {
                    zipInputStream.closeEntry()
                    break
                } else {
                    // In this pass the name check runs for every entry, directories included. A
                    // failing name calls progress.r() and stops extraction, leaving files already
                    // written in place.
                    val path = targetDir.getPath() + File.separator + nextEntry.name
                    if (!isSafeZipEntry(nextEntry.name)) {
                        progress.r()
                        break
                    } else {
                        val outFile = File(path)
                        // Parent directories are created before the FileOutputStream opens the
                        // file.
                        ensureParentDirs(outFile)
                        if (!nextEntry.isDirectory) {
                            // extractedBefore is the byte count of all earlier entries, so
                            // progress covers the whole archive rather than one entry.
                            val extractedBefore = extractedBytes.toLong()
                            val bufferedOutputStream = BufferedOutputStream(
                                FileOutputStream(
                                    outFile
                                )
                            )
                            try {
                            val buffer = ByteArray(1024)
                            var entryBytes = 0
                            while (true) {
                                // Copies in 1 KB chunks. A cancel seen mid-entry closes the
                                // output, and the partly written file stays on disk.
                                val read = zipInputStream.read(buffer, 0, 1024)
                                if (read != -1) {
                                    if (cancelFlag == null || !cancelFlag.cancelled) {
                                        bufferedOutputStream.write(buffer, 0, read)
                                        entryBytes += read
                                        if (totalSize > 0L) {
                                            // Percent of the archive written so far. Example: with
                                            // totalSize 2000, 1000 bytes from earlier entries and
                                            // 500 in this one, the result is 1500 * 100 / 2000 =
                                            // 75.
                                            val percent = (entryBytes + extractedBefore) * 100L / totalSize
                                            if (cancelFlag != null && cancelFlag.cancelled) {
                                                continue
                                            }
                                            try {
                                                val listener = progress.b as d1_2?
                                                if (listener != null) {
                                                    listener.a(percent)
                                                }
                                            } catch (e: Exception) {
                                                // Progress listener failures do not stop extraction
                                            }
                                        }
                                        continue
                                    }
                                    bufferedOutputStream.close()
                                } else {
                                    bufferedOutputStream.close()
                                }
                                // The bytes of this entry, whether complete or cut short by a
                                // cancel, are added before moving on.
                                extractedBytes += entryBytes
                                break
                            }
                            } finally {
                                bufferedOutputStream.close()
                            }
                        } else {
                            outFile.mkdirs()
                        }
                        zipInputStream.closeEntry()
                    }
                }
            }
            } finally {
            // Closes all three streams whether extraction finished, was cancelled or threw.
            zipInputStream.close()
            checkedInputStream.close()
            fileInputStream.close()
            }
        }

        @JvmStatic
        fun isSafeZipEntry(name: String): Boolean {
            return !name.contains("..") && !name.contains("/") && !name.contains("\\") && !name.contains("%")
        }

        /**
         * Wraps a CollectionItemInfo from obtain in a kind-22 instance, with the info as target.
         * The six arguments are passed through in order.
         */
        @JvmStatic
        fun createCollectionItem(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            heading: Boolean,
            selected: Boolean,
        ): CallbackTarget {
            return CallbackTarget(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 22)
        }
    }
}
