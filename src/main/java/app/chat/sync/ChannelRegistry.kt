/*
 * Multiplexes several unrelated roles onto one class: a `kind` number plus two untyped slots,
 * `target0` and `target1`, whose contents depend on the constructor used. In the registry role,
 * reached through `getInstance`, `target0` holds a map from owner to an inner map of
 * `ClientChannel` entries keyed by the account with its "@" suffix stripped, and `target1` holds
 * the `ChannelListener` list that every add or remove notifies. Other roles fill the slots with
 * provider maps, pending-result maps, or callback delegates and hosts. The fail, success and
 * action-mode callbacks forward to whatever those slots hold.
 */
package app.chat.sync

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.camera.core.ProcessingException
import androidx.camera.core.d1_2
import androidx.camera.core.s1_2
import androidx.core.view.h1_2
import androidx.core.view.u0_2
import callbacks.SuccessCallback
import com.chat.base.msgitem.WKChatBaseProvider
import com.chat.base.utils.SvgUtils
import com.chat.base.utils.ViewUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.measurement.internal.l3_2
import com.xiaomi.push.service.ap
import com.lorvevan.wukongim.entity.WKSyncChannelMsg
import com.lorvevan.wukongim.interfaces.ISyncChannelMsgBack
import delegate.DelegateHost
import delegate.ModeAnimationListener
import delegate.SupportCallback
import editing.EditResultCallback
import editor.EditImageRequest
import endpoint.Endpoints
import executors.ExecutorHolder
import futures.FailCallback
import imageload.ImageLoadTarget
import surface.OutputProcessor
import surface.SurfaceTarget
import syncing.SyncRequest
import tasks.TaskSource
import theme.GradientPalette
import typed.TypedProvider
import variants.VariantProvider
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class ChannelRegistry : FailCallback, ActionModeCallback, SuccessCallback {

    @JvmField
    val kind: Int
    /**
     * Every method casts this slot without checking, so calling a method meant for another role
     * throws instead of returning.
     */
    @JvmField
    var target0: Any? = null
    @JvmField
    var target1: Any? = null

    /** The list kind 9 keeps in target1 (the reaction stickers added at start-up). */
    @Suppress("UNCHECKED_CAST")
    val items: MutableList<Any?>
        get() = target1 as MutableList<Any?>

    /**
     * `flag` is ignored and both slots stay null; `getInstance` fills them afterwards, and
     * `registerProvider` fills them lazily.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kinds other than 9 get two synchronized weak-keyed maps, the shape `releasePending` expects:
     * keys map to Boolean flags and disappear once nothing else references them.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.target1 = ArrayList<Any?>()
            }
            else -> {
                this.target0 = Collections.synchronizedMap(WeakHashMap<Any, Any>())
                this.target1 = Collections.synchronizedMap(WeakHashMap<Any, Any>())
            }
        }
    }

    /**
     * Arguments are stored crosswise: `target0` receives the second argument and `target1` the
     * first.
     */
    constructor(target0: Any?, target1: Any?, kind: Int) {
        this.kind = kind
        this.target0 = target1
        this.target1 = target0
    }

    constructor(cb: l3_2) {
        this.kind = 3
        this.target1 = cb
    }

    /**
     * Records the constructing thread alongside the target.
     */
    constructor(target: Any) {
        this.kind = 6
        this.target0 = target
        this.target1 = Thread.currentThread()
    }

    companion object {
        /**
         * Set lazily by `getInstance`, and being a public var it can also be replaced or reset
         * from outside.
         */
        @JvmField
        var instance: ChannelRegistry? = null

        // Drops everything from the first "@" on, unless the name starts with it.
        @JvmStatic
        fun stripAtSuffix(name: String?): String? {
            // Null or empty input returns null, which then becomes a valid HashMap key. For
            // example, "user@host" yields "user", while "@host" has its "@" at index 0 and is
            // returned whole.
            if (TextUtils.isEmpty(name)) return null
            val atIndex = name!!.indexOf("@")
            return if (atIndex > 0) name.substring(0, atIndex) else name
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): ChannelRegistry {
            // The companion lock makes creation happen at most once even under concurrent first
            // calls.
            if (instance == null) {
                val reg = ChannelRegistry(0, false)
                reg.target0 = ConcurrentHashMap<String, HashMap<String?, ClientChannel>>()
                reg.target1 = ArrayList<ChannelListener>()
                instance = reg
            }
            return instance!!
        }

        @JvmStatic
        fun applyBackground(
            paints: IntArray,
            svgContent: String,
            mode: Int,
            direction: Int,
            targetView: View,
            svgView: ImageView,
            useRandom: Boolean
        ) {
            // With `useRandom` false and no colours, the existing background is left untouched.
            if (!useRandom) {
                if (paints.isNotEmpty()) {
                    targetView.background = GradientDrawable(GradientPalette.orientation(direction), paints)
                }
            } else {
                // The palette follows the content's hash, so the same `svgContent` always picks
                // the same colour set; for example, a hash of -7 with 5 sets gives index 2.
                val idx = abs(svgContent.hashCode()) % GradientPalette.colorSets.size
                targetView.background =
                    GradientDrawable(GradientPalette.orientation(direction), GradientPalette.colorSets[idx])
            }
            // Only exactly four colours produce the full-screen SVG bitmap; every other case
            // clears the image.
            if (mode == 1 && paints.isNotEmpty() && paints.size == 4) {
                val shader = ViewUtils.getThemeColor(paints[0], paints[1], paints[2], paints[3])
                val svg = File(svgContent)
                val metrics = ViewUtils.displayMetrics
                svgView.setImageBitmap(SvgUtils.loadBitmap(metrics.widthPixels, metrics.heightPixels, shader, svg))
            } else {
                svgView.setImageBitmap(null)
            }
        }
    }

    fun loadImage(context: Context, url: String) {
        // Only the lowercase or uppercase prefix counts as remote, so a mixed-case "Http" URL goes
        // down the local-editing branch.
        if (!url.startsWith("http", false) && !url.startsWith("HTTP", false)) {
            val localUri = EditImageRequest(context, true, url, null, -1, EditResultCallback(20))
            Endpoints.instance.invoke(localUri, "edit_img")
        } else {
            val bitmapRequest = com.bumptech.glide.b_2.b(context).c(context).e().F(url)
            bitmapRequest.D(ImageLoadTarget(context, this), null, bitmapRequest, ExecutorHolder.executor)
        }
    }

    /**
     * Returns a new list, but the `ClientChannel` objects in it are the live registry entries.
     */
    @Synchronized
    fun getAllEntries(): ArrayList<ClientChannel> {
        val list = ArrayList<ClientChannel>()
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        for (inner in outer.values) {
            list.addAll(inner.values)
        }
        return list
    }

    /**
     * Matches the channel's `kind` against `name` and collects owners, so one owner can appear
     * several times.
     */
    @Synchronized
    fun collectHandlesByName(name: String): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        for (inner in outer.values) {
            for (channel in inner.values) {
                if (name == channel.kind) list.add(channel.owner)
            }
        }
        return list
    }

    @Synchronized
    fun getEntriesByKey(key: String): Collection<ClientChannel> {
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        if (!outer.containsKey(key)) return ArrayList()
        // The shallow clone lets callers iterate while entries are added or removed; a missing key
        // yields an empty list.
        val snapshot = (outer[key] as HashMap<String?, ClientChannel>).clone() as HashMap<String?, ClientChannel>
        return snapshot.values
    }

    @Synchronized
    fun findEntry(outerKey: String, innerKey: String): ClientChannel? {
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        val inner = outer[outerKey] ?: return null
        // Only the inner key is stripped, so `findEntry("o", "u@h")` looks up "u" under "o".
        return inner[stripAtSuffix(innerKey)]
    }

    @Synchronized
    fun unbindAll(reason: Int) {
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        for (inner in outer.values) {
            for (channel in inner.values) {
                // Entries stay registered after being unbound.
                channel.updateState(ap.c.unbind, 2, reason, null, null)
            }
        }
    }

    @Synchronized
    fun removeChannel(channelName: String) {
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        val inner = outer[channelName]
        if (inner != null) {
            // Each channel is released before the map is cleared, and listeners are notified even
            // when the name was not registered.
            for (channel in inner.values) channel.release()
            inner.clear()
            outer.remove(channelName)
        }
        for (listener in target1 as ArrayList<ChannelListener>) listener.onChanged()
    }

    @Synchronized
    fun removeEntry(outerKey: String, innerKey: String) {
        val outer = target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>
        val inner = outer[outerKey]
        if (inner != null) {
            inner[stripAtSuffix(innerKey)]?.release()
            inner.remove(stripAtSuffix(innerKey))
            // The outer key is dropped once its last entry leaves, so `getEntriesByKey` then
            // reports empty.
            if (inner.isEmpty()) outer.remove(outerKey)
        }
        for (listener in target1 as ArrayList<ChannelListener>) listener.onChanged()
    }

    @Synchronized
    fun addEntry(entry: ClientChannel) {
        // `owner` must be non-null when no map exists for it yet. A second entry with the same
        // owner and stripped account replaces the first.
        var inner = (target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>)[entry.owner]
        if (inner == null) {
            inner = HashMap()
            (target0 as ConcurrentHashMap<String, HashMap<String?, ClientChannel>>)[entry.owner!!] = inner
        }
        inner[stripAtSuffix(entry.account)] = entry
        for (listener in target1 as ArrayList<ChannelListener>) listener.onChanged()
    }

    fun registerProvider(channelType: Int, provider: WKChatBaseProvider) {
        // Both maps are created on first use, seeded with the same defaults, including one
        // `TypedProvider` per key from 1000 to 2000. The given provider then overrides any default
        // under `channelType` in each map.
        if (target0 == null) {
            target0 = ConcurrentHashMap<Int, Any>().also {
                it[98] = VariantProvider(5)
                it[97] = VariantProvider(3)
                it[-3] = VariantProvider(7)
                it[-4] = VariantProvider(6)
                it[-5] = VariantProvider(4)
                it[0] = TypedProvider(0)
                it[-2] = TypedProvider(-2)
                for (i in 1000..2000) it[i] = TypedProvider(i)
            }
        }
        (target0 as ConcurrentHashMap<Int, WKChatBaseProvider>)[channelType] = provider

        if (target1 == null) {
            target1 = ConcurrentHashMap<Int, Any>().also {
                it[98] = VariantProvider(5)
                it[97] = VariantProvider(3)
                it[-3] = VariantProvider(7)
                it[-4] = VariantProvider(6)
                it[-5] = VariantProvider(4)
                it[0] = TypedProvider(0)
                it[-2] = TypedProvider(-2)
                for (i in 1000..2000) it[i] = TypedProvider(i)
            }
        }
        (target1 as ConcurrentHashMap<Int, WKChatBaseProvider>)[channelType] = provider
    }

    fun releasePending(all: Boolean, status: Status) {
        val results = target0 as Map<*, *>
        // Each map is copied under its own lock, so callbacks run without holding it and may
        // modify the maps.
        val pending = synchronized(results) { HashMap<Any?, Any?>(results) }
        val sources = target1 as Map<*, *>
        val pendingSources = synchronized(sources) { HashMap<Any?, Any?>(sources) }
        for ((key, value) in pending) {
            // When `all` is false, only keys flagged true are completed.
            if (!all && !(value as Boolean)) continue
            (key as BasePendingResult<*>).c(status)
        }
        for ((key, value) in pendingSources) {
            // Task sources fail with an `ApiException` carrying the same status that the results
            // receive.
            if (!all && !(value as Boolean)) continue
            (key as TaskSource).fail(ApiException(status))
        }
    }

    /**
     * The code and message are dropped; the sync callback only receives null.
     */
    override fun onFail(code: Int, message: String?) {
        (target0 as ISyncChannelMsgBack).onBack(null)
    }

    override fun onFailure(t: Throwable) {
        val fmt = (target0 as SurfaceTarget).target
        // A cancelled video-capture target is logged through a separate call without the throwable
        // and ends there.
        if (fmt == 2 && t is CancellationException) {
            d1_2.a("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        d1_2.h(
            "SurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + androidx.camera.core.c_2.l(fmt),
            t,
        )
    }

    override fun onSuccess(result: Any?) {
        // Kind 1 forwards a surface output, and every other kind treats `result` as a sync
        // message.
        when (kind) {
            1 -> {
                val output = result as s1_2
                try {
                    val primary = (target1 as com.google.common.reflect.x_2).b
                    (primary as OutputProcessor).onOutput(output)
                } catch (e: ProcessingException) {
                    // The failure is logged and not rethrown.
                    d1_2.c("SurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            else -> {
                (target0 as ISyncChannelMsgBack).onBack(result as WKSyncChannelMsg)
                (target1 as SyncRequest).complete()
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return (target0 as ActionModeCallback).onCreateActionMode(mode, menu)
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        val container = (target1 as DelegateHost).actionModeView
        // The action-mode view is passed to `u0_2.c` before the wrapped callback prepares the
        // menu.
        u0_2.c(container)
        return (target0 as ActionModeCallback).onPrepareActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return (target0 as ActionModeCallback).onActionItemClicked(mode, item)
    }

    /**
     * The wrapped callback is torn down first, then any pending popup show is cancelled.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        (target0 as ActionModeCallback).onDestroyActionMode(mode)
        val host = target1 as DelegateHost
        if (host.modePopup != null) host.window.decorView.removeCallbacks(host.showPopupRunnable)
        if (host.contextView != null) {
            // A running fade animator is stopped and replaced by a new one for `contextView`, with
            // a `ModeAnimationListener` of kind 2 attached.
            host.fadeAnimator?.b()
            val anim = h1_2.a(host.contextView)
            anim.a(0.0f)
            host.fadeAnimator = anim
            anim.d(ModeAnimationListener(this, 2))
        }
        (host.appCallback as SupportCallback).onSupportActionModeFinished(host.actionMode)
        host.actionMode = null
        val container = host.actionModeView
        u0_2.c(container)
        host.refreshState()
    }
}
