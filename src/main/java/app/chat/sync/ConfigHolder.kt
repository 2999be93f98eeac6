package app.chat.sync

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import callback.ResultCallback
import chatsync.ChatSyncManager
import com.chat.base.config.UserConfig
import com.chat.base.ui.components.NormalClickableContent
import com.chat.base.utils.HtmlUtils
import com.chat.base.utils.ListUtils
import com.chat.base.utils.StyleRule
import com.google.android.gms.measurement.internal.j1_2
import com.google.android.gms.measurement.internal.j2_2
import com.google.android.gms.measurement.internal.o3_2
import com.google.android.gms.measurement.internal.p0_2
import com.google.android.gms.measurement.internal.y1_2
import com.xiaomi.push.hr
import com.lorvevan.wukongim.entity.WKSyncChat
import com.lorvevan.wukongim.interfaces.ISyncConversationChatBack
import conversation.ConversationSyncState
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.c1_2
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import org.xml.sax.Attributes
import app.net.a2_2
import java.util.Locale

/**
 * Shared callback and helper object; [kind] selects which role an instance plays.
 */
class ConfigHolder(
    @JvmField var target: Any?,
    @JvmField var store: Any?,
    @JvmField val kind: Int,
) : androidx.core.view.b0_2,
    com.google.common.util.concurrent.j0_2<Any?>,
    ResultCallback,
    kotlin.reflect.jvm.internal.impl.types.checker.c_2,
    ec.d_2 {

    /**
     * Kind 0 with both slots null. getInstance then puts a callback set in target and a
     * SharedPreferences in store, and the notifyCallbacks and getOc methods expect exactly that.
     */
    constructor() : this(null, null, 0)

    /**
     * Kind 9 keeps the content string in target and the clickable type in store, which is the
     * reverse of the parameter order.
     */
    constructor(type: NormalClickableContent.NormalClickableTypes, content: String) : this(
        content,
        type,
        9
    )

    /**
     * Kind 8 keeps the enum value in store. After the when below runs, target holds a status
     * message, so target is a String for every kind 8 instance.
     */
    constructor(b: com.amap.api.col.s.bt.c, a2: a2_2) : this(
        null,
        b,
        8
    ) {
        // Each of the first seven codes builds its text by passing the shared warning prefix,
        // a2.a() and a code-specific suffix to a9.d_2.k. IllegalArgument and SuccessCode use fixed
        // text that does not involve a2. Any other code yields an empty string.
        val str: String = when (b) {
            com.amap.api.col.s.bt.c.ShowUnknowCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请设置隐私权政策是否弹窗告知用户"
            )
            com.amap.api.col.s.bt.c.ShowNoShowCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请确保隐私权政策已弹窗告知用户"
            )
            com.amap.api.col.s.bt.c.InfoUnknowCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请确保设置隐私权政策是否包含高德开平隐私权政策"
            )
            com.amap.api.col.s.bt.c.InfoNotContainCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请确保隐私权政策已经包含高德开平隐私权政策"
            )
            com.amap.api.col.s.bt.c.AgreeUnknowCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请确保设置隐私权政策是否取得用户同意"
            )
            com.amap.api.col.s.bt.c.AgreeNotAgreeCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能前请确保隐私权政策已取得用户同意"
            )
            com.amap.api.col.s.bt.c.InvaildUserKeyCode -> a9.d_2.k(
                "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n使用",
                a2.a(),
                " SDK 功能使用前请确保已经正确设置apiKey，如有疑问请在高德开放平台官网中搜索【INVALID_USER_KEY】相关内容进行解决。"
            )
            com.amap.api.col.s.bt.c.IllegalArgument -> "***确保调用SDK任何接口前先调用更新隐私合规updatePrivacyShow、updatePrivacyAgree两个接口并且参数值都为true，若未正确设置有崩溃风险***\n参数非法，context 或 sdkInfo为空"
            com.amap.api.col.s.bt.c.SuccessCode -> "设置隐私政策成功"
            else -> ""
        }
        // The message replaces the null that the primary constructor put in target.
        target = str as Any?
    }

    /**
     * Kind 1 pairs the pager with one Rect. x reuses that Rect on every insets pass instead of
     * allocating a new one, so concurrent passes on one instance would share it.
     */
    constructor(c1: ViewPager) : this(
        c1,
        Rect(),
        1
    )

    /**
     * Kind 6 stores the equality axioms in target and the constructor map in store, and P reads
     * them from there. A null map only turns off P's final lookup step.
     */
    constructor(
        typeConstructorMap: HashMap<*, *>?,
        equalityAxioms: kotlin.reflect.jvm.internal.impl.types.checker.d_2
    ) : this(
        equalityAxioms,
        typeConstructorMap,
        6
    )

    /**
     * Kind 2 wraps HTML attributes. store ends as a list of StyleRule objects, or stays null when
     * the element has neither a style nor a class attribute. The map is only read here and is not
     * kept.
     */
    constructor(c1: Attributes, map: HashMap<String, *>) : this(
        c1,
        null,
        2
    ) {
        val style = HtmlUtils.getAttribute("style", c1)
        // An inline style attribute wins outright: class names are then never consulted, and the
        // list holds that single rule.
        if (style != null) {
            val rules = ArrayList<Any?>()
            store = rules
            rules.add(StyleRule(style))
        } else {
            val classNames = HtmlUtils.getAttribute("class", c1)
            if (classNames != null) {
                store = ArrayList<Any?>()
                // Class names are split on single spaces, so "a  b" yields "a", "", "b".
                // dropLastWhile strips only trailing empty parts. Each name is trimmed and looked
                // up, and a name with no entry in map adds nothing. List order follows attribute
                // order, and that order decides precedence in getStyleValue.
                for (str in classNames.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    val rule = map[str.trim { it <= ' ' }] as StyleRule?
                    if (rule != null) {
                        (store as ArrayList<Any?>).add(rule)
                    }
                }
            }
        }
    }

    /**
     * Reads from the Bundle in store, which fromIntent or the put methods set. A null store
     * returns defaultValue, and a store holding anything other than a Bundle fails the cast.
     */
    fun getInt(defaultValue: Int, key: String): Int {
        return if (this.store != null) (this.store as Bundle?)!!
            .getInt(key, defaultValue) else defaultValue
    }

    /**
     * Runs every callback in the set that getInstance places in target.
     */
    fun notifyCallbacks() {
        oh.a_2.e("OC_Callback : receive new oc data")
        // The set is copied while holding this object's lock, and the callbacks run after the lock
        // is released. The loop therefore iterates a snapshot, and changes to the registered set
        // during the loop do not affect this pass.
        val callbacks = HashSet<Any?>()
        synchronized(this) {
            callbacks.addAll(target as HashSet<*>)
        }
        val iterator = callbacks.iterator()
        while (iterator.hasNext()) {
            // Null entries are skipped. A non-null element that is not a y_2 throws
            // ClassCastException and stops the remaining callbacks.
            val callback = iterator.next() as com.xiaomi.mipush.sdk.y_2?
            callback?.run()
        }
        // Only the local copy is cleared; the registered set in target keeps its entries.
        callbacks.clear()
    }

    /**
     * Checks each rule in list order and returns the first non-null value for the property. Only
     * when no rule has it, or store is null or empty, does it fall back to the attribute of that
     * name on target. With rules [{color: #00ff00}, {color: red}] the result is "#00ff00".
     */
    fun getStyleValue(str: String): String? {
        val rules = this.store as ArrayList<*>?
        var value: String? = null
        if (rules != null && rules.isNotEmpty()) {
            for (i in 0 until rules.size) {
                value = (rules[i] as StyleRule).properties[str] as String?
                if (value != null) {
                    break
                }
            }
        }
        return value ?: HtmlUtils.getAttribute(str, target as Attributes?)
    }

    fun getColor(name: String): Int? {
        // A property found neither in the rules nor on the attributes gives null, not a default
        // color.
        val str: String = getStyleValue(name) ?: return null
        // "red" is tested before hex parsing because dropping its first character leaves "ed".
        // That parses as 0xED (237) and would otherwise be returned as a color.
        if (str.equals("red", ignoreCase = true)) return Color.RED
        return try {
            // The first character, normally '#', is dropped and the rest is read as base 16, so
            // "#00ff00" gives 0x00FF00 = 65280. The other names fail this parse because their
            // remaining letters are not all hex digits, so they fall through to the table below.
            Integer.parseInt(str.drop(1), 16)
        } catch (e: NumberFormatException) {
            // The name is lowercased with the default locale. Any name not in the table yields
            // null.
            when (str.lowercase(Locale.getDefault())) {
                "black" -> Color.BLACK
                "blue" -> Color.BLUE
                "cyan" -> Color.CYAN
                "gray" -> Color.GRAY
                "green" -> Color.GREEN
                "magenta" -> Color.MAGENTA
                "red" -> Color.RED
                "white" -> Color.WHITE
                "yellow" -> Color.YELLOW
                else -> null
            }
        }
    }

    /**
     * Writes every remembered trigger URI entry out as two parallel arrays. target must be a j2_2
     * whose b is a j1_2, and store must be the o3_2 whose entry is added first.
     */
    fun recordTriggerUri() {
        val measurement = (target as j2_2?)!!.b as j1_2?
        val e = measurement!!.e
        // j1_2.e is applied to the component before its map is read; storage gets the same call at
        // 212.
        j1_2.e(e)
        val sparseArray = e.e1()
        val triggerUri = (store as o3_2?)!!
        // put replaces any existing value under the same zzc key, so each key keeps only its
        // latest zzb.
        sparseArray.put(triggerUri.zzc, triggerUri.zzb)
        val storage = measurement.e
        j1_2.e(storage)
        // Example: entries {1 -> 100L, 3 -> 200L} give uriSources [1, 3] and uriTimestamps [100,
        // 200]. SparseArray iterates keys in ascending order. Every value must be a Long, or the
        // cast at 217 throws.
        val sources = IntArray(sparseArray.size())
        val timestamps = LongArray(sparseArray.size())
        for (i in 0 until sparseArray.size()) {
            sources[i] = sparseArray.keyAt(i)
            timestamps[i] = sparseArray.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sources)
        bundle.putLongArray("uriTimestamps", timestamps)
        // The whole set is handed to storage.o.G on each call, not only the entry added above.
        storage.o.G(bundle)
    }

    /**
     * Works only on the getInstance instance, whose store is a SharedPreferences; any other store
     * fails the cast.
     */
    fun getOcInt(key: Int, defaultValue: Int): Int {
        // A value under the custom key overrides one under the normal key, and defaultValue
        // applies only when neither key exists. The 0 passed to getInt is never reached because
        // contains was checked first.
        val customKey = getCustomKey(key)
        val prefs = this.store as SharedPreferences
        if (prefs.contains(customKey)) {
            return prefs.getInt(customKey, 0)
        }
        val normalKey = getNormalKey(key)
        if (prefs.contains(normalKey)) {
            return prefs.getInt(normalKey, 0)
        }
        return defaultValue
    }

    /**
     * Returns null both when store is null and when the Bundle lacks the key.
     */
    fun getString(str: String): String? {
        return if (this.store != null) (this.store as Bundle?)!!
            .getString(str) else null
    }

    /**
     * The first put on an instance with a null store creates the Bundle. Reads before any put
     * therefore return their defaults.
     */
    fun putInt(str: String, i: Int) {
        if (this.store == null) {
            this.store = Bundle()
        }
        (this.store as Bundle?)!!.putInt(str, i)
    }

    /**
     * Creates the Bundle lazily, like putInt.
     */
    fun putLong(str: String, j: Long) {
        if (this.store == null) {
            this.store = Bundle()
        }
        (this.store as Bundle?)!!.putLong(str, j)
    }

    /**
     * A null str2 is stored as a null entry under the key; getString cannot tell it apart from a
     * missing key.
     */
    fun putString(str: String, str2: String?) {
        if (this.store == null) {
            this.store = Bundle()
        }
        (this.store as Bundle?)!!.putString(str, str2)
    }

    /**
     * Creates the Bundle lazily, like putInt; a null list is stored as is.
     */
    fun putStringArrayList(str: String, stringArrayList: ArrayList<String?>?) {
        if (this.store == null) {
            this.store = Bundle()
        }
        (this.store as Bundle?)!!.putStringArrayList(str, stringArrayList)
    }

    /**
     * Uses the same lookup order as getOcInt: custom key, then normal key, then defaultValue.
     */
    fun getOcBoolean(key: Int, defaultValue: Boolean): Boolean {
        val customKey = getCustomKey(key)
        val prefs = this.store as SharedPreferences
        if (prefs.contains(customKey)) {
            return prefs.getBoolean(customKey, false)
        }
        val normalKey = getNormalKey(key)
        if (prefs.contains(normalKey)) {
            return prefs.getBoolean(normalKey, false)
        }
        return defaultValue
    }

    /**
     * When any result arrives, removes the key held in store from the map in the z_2 held by
     * target.
     */
    override fun onComplete(result: ec.h_2) {
        ((target as z_2).c_3 as MutableMap<Any?, Any?>).remove(this.store as ec.i_2?)
    }

    /**
     * Every failure reaches the chat sync callback as a null result. onSuccess sends the same
     * signal for a missing or mismatched user.
     */
    override fun onFail(i: Int, str: String) {
        (store as ISyncConversationChatBack).onBack(null)
    }

    /**
     * Sorts the error into i = 1 (retry later), 2 (retry after a growing delay) or 3 (drop the
     * URI), then acts on i - 1. target must be the j2_2 registrar and store the o3_2 trigger URI.
     */
    override fun onFailure(e: Throwable) {
        val i: Int
        val triggerUri = store as o3_2?
        val registrar = target as j2_2?
        registrar!!.Y0()
        // registrar.j is cleared on every failure, as the kind 3 success path also does.
        registrar.j = false
        val measurement = registrar.b as j1_2?
        val config = measurement!!.d
        val logger = measurement.f
        // When the a0_2.T0 flag is off, every error takes the growing-delay path without
        // inspecting the message.
        if (!(config.i1(null, com.google.android.gms.measurement.internal.a0_2.T0))) {
            i = 2
        } else {
            val message = e.message
            // registrar.o is reset on each classified failure and set again only for a retriable
            // error whose message mentions "Background".
            registrar.o = false
            if (message == null) {
                i = 2
            } else if (e is IllegalStateException || message.contains("garbage collected") || e.javaClass.simpleName == "ServiceUnavailableException") {
                if (message.contains("Background")) {
                    registrar.o = true
                }
                i = 1
            } else if (e is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                i = 3
            } else {
                i = 2
            }
        }
        // Subtracting 1 maps i = 1 to branch 0 and i = 2 to branch 1, and i = 3 falls into else.
        when (i - 1) {
            0 -> {
                j1_2.g(logger)
                logger.j.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", p0_2.g1(measurement.l().e1()), p0_2.g1(e.toString()))
                // Retriable branch: k returns to 1 and the URI is requeued. No timer is scheduled
                // here.
                registrar.k = 1
                registrar.v1().add(triggerUri)
            }
            1 -> {
                registrar.v1().add(triggerUri)
                // Once k exceeds the a0_2.w0 limit, k resets to 1 and the method returns without
                // scheduling. The URI stays queued either way.
                if (registrar.k > (com.google.android.gms.measurement.internal.a0_2.w0.a(null) as Int)) {
                    registrar.k = 1
                    j1_2.g(logger)
                    logger.j.c("registerTriggerAsync failed. May try later. App ID, throwable", p0_2.g1(measurement.l().e1()), p0_2.g1(e.toString()))
                    return
                }
                j1_2.g(logger)
                logger.j.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", p0_2.g1(measurement.l().e1()), p0_2.g1(registrar.k.toString()), p0_2.g1(e.toString()))
                // The delay in seconds doubles per failure. With k = 1 the timer gets 1000 ms and
                // k becomes 2, then 2000 ms and k = 4, then 4000 ms, until k passes the limit.
                val delay = registrar.k
                // The y1_2 timer is created on first use and reused for later delays.
                if (registrar.l == null) {
                    registrar.l = y1_2(registrar, measurement, 1)
                }
                registrar.l.b(delay * 1000L)
                registrar.k = registrar.k + registrar.k
            }
            else -> {
                j1_2.g(logger)
                logger.g.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", p0_2.g1(measurement.l().e1()), e)
                // Drop branch: the URI entry is recorded as the success path does, then the
                // backoff resets and w1 runs.
                recordTriggerUri()
                registrar.k = 1
                registrar.w1()
            }
        }
    }

    /**
     * Dispatches on kind. Kind 3 handles a trigger registration result. Every other kind is
     * treated as a chat sync result, with store as ISyncConversationChatBack and target as
     * ChatSyncManager.
     */
    override fun onSuccess(`object`: Any?) {
        when (this.kind) {
            3 -> {
                val registrar = this.target as j2_2?
                registrar!!.Y0()
                recordTriggerUri()
                registrar.j = false
                registrar.k = 1
                val f = (registrar.b as j1_2?)!!.f
                j1_2.g(f)
                f.n.b((store as o3_2).zza, "Successfully registered trigger URI")
                registrar.w1()
            }

            else -> {
                val wkSyncChat = `object` as WKSyncChat?
                val chatBack = (store as ISyncConversationChatBack?)!!
                val item = target as ChatSyncManager?
                if (wkSyncChat != null && !TextUtils.isEmpty(wkSyncChat.uid) && wkSyncChat.uid == UserConfig.getUid()) {
                    if (ListUtils.isEmpty(wkSyncChat.conversations)) {
                        // An empty conversation list sets the shared flag but still counts as
                        // success.
                        ConversationSyncState.instance.emptyConversations = true
                    }
                    // The callback receives the data before the manager zeroes its retry count and
                    // delay, resets, and starts the next sync.
                    chatBack.onBack(wkSyncChat)
                    item!!.retryCount = 0
                    ChatSyncManager.setDelay(item, 0L)
                    item.reset()
                    item.syncNext()
                } else {
                    chatBack.onBack(null)
                }
            }
        }
    }

    /**
     * Kind 1 handler. The view's own handling runs first, and when the result's a.n() is true that
     * result is returned unchanged.
     */
    override fun x(view: View, insets: androidx.core.view.q2_2): androidx.core.view.q2_2 {
        val pager: ViewGroup = target as ViewPager
        val applied = androidx.core.view.h1_2.j(view, insets)
        if (applied.a.n()) {
            return applied
        }
        // rect starts from the applied sides. Each child is given the same applied insets, not
        // what the previous child left, and each side keeps the minimum across children. With top
        // 24 and children reporting 24 and 0, rect.top ends at 0 and is passed to applied.f.
        val rect = store as Rect
        rect.left = applied.b()
        rect.top = applied.d()
        rect.right = applied.c()
        rect.bottom = applied.a()
        val childCount = pager.childCount
        for (i in 0 until childCount) {
            val childInsets = androidx.core.view.h1_2.b(pager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.b(), rect.left)
            rect.top = Math.min(childInsets.d(), rect.top)
            rect.right = Math.min(childInsets.c(), rect.right)
            rect.bottom = Math.min(childInsets.a(), rect.bottom)
        }
        return applied.f(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Intersects a list of c1_2 types. An empty list throws, and a single type is returned
     * unchanged.
     */
    override fun r(list: ArrayList<*>): c1_2 {
        val size = list.size
        if (size == 0) {
            throw IllegalStateException("Expected some types")
        }
        if (size == 1) {
            return kotlin.collections.n_2.a0(list) as c1_2
        }
        val simpleTypes = ArrayList<kotlin.reflect.jvm.internal.impl.types.a0_2>(kotlin.collections.p_2.z(list, 10))
        var hasErrorType = false
        var hasFlexibleType = false
        // An a0_2 element is added directly. An r_2 element adds its b and marks the list as
        // flexible. Any other type throws NoWhenBranchMatchedException.
        for (element in list) {
            val type = element as c1_2
            hasErrorType = hasErrorType || kotlin.reflect.jvm.internal.impl.types.c_2.i(type)
            if (type is kotlin.reflect.jvm.internal.impl.types.a0_2) {
                simpleTypes.add(type)
            } else {
                if (type is kotlin.reflect.jvm.internal.impl.types.r_2) {
                    simpleTypes.add(type.b)
                    hasFlexibleType = true
                } else {
                    throw kotlin.NoWhenBranchMatchedException()
                }
            }
        }
        // The check runs after the whole loop, so one error member anywhere turns the result into
        // an INTERSECTION_OF_ERROR_TYPES error named after the list's text.
        if (hasErrorType) {
            return kotlin.reflect.jvm.internal.impl.types.error.h_2.c(
                ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                list.toString()
            )
        }
        val intersector = kotlin.reflect.jvm.internal.impl.types.checker.p_2.a
        // Without flexible members, a single intersection of the collected simple types is
        // returned.
        if (!hasFlexibleType) {
            return intersector.b(simpleTypes)
        }
        // With flexible members, a second list is built from c_2.y of every element, and both
        // intersections are combined through x_2.a.
        val secondTypes = ArrayList<kotlin.reflect.jvm.internal.impl.types.a0_2>(kotlin.collections.p_2.z(list, 10))
        for (element in list) {
            secondTypes.add(
                kotlin.reflect.jvm.internal.impl.types.c_2.y(
                    element as c1_2
                )
            )
        }
        return kotlin.reflect.jvm.internal.impl.types.x_2.a(
            intersector.b(simpleTypes),
            intersector.b(secondTypes)
        )
    }

    /**
     * Both arguments must be n0_2, or require throws IllegalArgumentException. Three checks run in
     * order: a_2.b, then the axioms in target, then the map in store.
     */
    override fun P(c1: oj.f_2, c2: oj.f_2): Boolean {
        require(c1 is kotlin.reflect.jvm.internal.impl.types.n0_2)
        require(c2 is kotlin.reflect.jvm.internal.impl.types.n0_2)
        if (kotlin.reflect.jvm.internal.impl.types.checker.a_2.b(c1, c2)) {
            return true
        }
        val constructor1 = c1
        val constructor2 = c2
        val map = this.store as Map<Any?, Any?>?
        if ((target as kotlin.reflect.jvm.internal.impl.types.checker.d_2).a(constructor1, constructor2)) {
            return true
        }
        // A null map leaves only the first two checks.
        if (map == null) {
            return false
        }
        // The lookup works in both directions but one step only. Map {A -> B} makes P(A, B) and
        // P(B, A) true, while {A -> C} does not make A equal to B.
        val mapped1 = map[constructor1] as kotlin.reflect.jvm.internal.impl.types.n0_2?
        val mapped2 = map[constructor2] as kotlin.reflect.jvm.internal.impl.types.n0_2?
        return (mapped1 != null && mapped1 == constructor2) || (mapped2 != null && mapped2 == constructor1)
    }

    /**
     * The parameter's v() must be a Variance, or the cast throws; it is then converted by e_2.e.
     */
    override fun Y(parameter: kotlin.reflect.jvm.internal.impl.descriptors.v0_2): TypeVariance {
        return androidx.camera.core.impl.utils.e_2.e(
            parameter.v() as Variance
        )
    }

    override fun c(type: oj.b_2): Boolean {
        return type is kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.f_2
    }

    /**
     * Does nothing for any input.
     */
    override fun j(type: oj.c_2, typeConstructor: oj.f_2) {
    }

    override fun l0(type: oj.a_2): Boolean {
        return type is kotlin.reflect.jvm.internal.impl.resolve.calls.inference.a_2
    }

    /**
     * Counts arguments for both list forms: oj.c_2 through a_2.c and ArgumentList by size. Any
     * other form throws with the value and its class in the message.
     */
    override fun Q(d: oj.d_2): Int {
        return if (d is oj.c_2) {
            kotlin.reflect.jvm.internal.impl.types.checker.a_2.c(d as oj.b_2)
        } else if (d is ArgumentList) {
            d.size
        } else {
            throw IllegalStateException("unknown type argument list type: $d, ${d::class}")
        }
    }

    /**
     * Accepts the same two forms as Q, and the index is not range-checked here.
     */
    override fun n(d: oj.d_2, i: Int): oj.e_2 {
        return if (d is oj.c_2) {
            kotlin.reflect.jvm.internal.impl.types.checker.a_2.p(d as oj.b_2, i)
        } else if (d is ArgumentList) {
            d[i] as oj.e_2
        } else {
            throw IllegalStateException("unknown type argument list type: $d, ${d::class}")
        }
    }

    /**
     * Returns the flexible type's b0 result when both exist. Otherwise a_2.h(type) must be
     * non-null, or !! throws NullPointerException. b at 633 follows the same steps but takes Q
     * instead of b0.
     */
    override fun A(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.a0_2 {
        val flexible = kotlin.reflect.jvm.internal.impl.types.checker.a_2.g(type)
        if (flexible != null) {
            val bound = kotlin.reflect.jvm.internal.impl.types.checker.a_2.b0(flexible)
            if (bound != null) {
                return bound
            }
        }
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)!!
    }

    override fun B(argument: oj.e_2): c1_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.t(argument)
    }

    override fun C(type: oj.b_2): List<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.q(type)
    }

    override fun D(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.t0_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.i(type)
    }

    override fun E(type: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.F(kotlin.reflect.jvm.internal.impl.types.checker.a_2.Z(type))
    }

    override fun F(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.F(typeConstructor)
    }

    override fun G(argument: oj.e_2): TypeVariance {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.v(argument)
    }

    override fun H(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.z(typeConstructor)
    }

    override fun I(type: oj.c_2): kotlin.reflect.jvm.internal.impl.types.checker.b_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.X(this, type)
    }

    override fun J(typeConstructor: oj.f_2): List<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.s(typeConstructor)
    }

    /**
     * Takes the constructor of a_2.h(type), or of b(type) when h returns null.
     */
    override fun K(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.n0_2 {
        val simple = kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.Z(simple ?: b(type))
    }

    override fun L(typeConstructor: oj.f_2, index: Int): kotlin.reflect.jvm.internal.impl.descriptors.v0_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.r(typeConstructor, index)
    }

    override fun M(first: oj.c_2, second: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.y(first, second)
    }

    override fun N(type: oj.c_2, status: CaptureStatus): kotlin.reflect.jvm.internal.impl.types.a0_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.j(type, status)
    }

    override fun O(capturedType: oj.a_2): CaptureStatus {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.k(capturedType)
    }

    override fun R(type: oj.c_2, flag: Boolean): kotlin.reflect.jvm.internal.impl.types.a0_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.c0(type, flag)
    }

    override fun S(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.a0_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)
    }

    override fun T(type: kotlin.reflect.jvm.internal.impl.types.r_2): kotlin.reflect.jvm.internal.impl.types.a0_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.b0(type)
    }

    override fun U(typeConstructor: oj.f_2): Collection<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.Y(typeConstructor)
    }

    override fun V(type: oj.b_2): oj.b_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.d0(this, type)
    }

    /**
     * Returns T of f(type) when both are non-null; otherwise returns type unchanged.
     */
    override fun W(type: oj.c_2): oj.c_2 {
        val wrapped = kotlin.reflect.jvm.internal.impl.types.checker.a_2.f(type)
        if (wrapped != null) {
            val original = kotlin.reflect.jvm.internal.impl.types.checker.a_2.T(wrapped)
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun X(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.C(typeConstructor)
    }

    /**
     * Checks bounds first: index -1, or an index equal to the argument count, returns null. c0
     * passes its index straight through.
     */
    override fun Z(type: oj.c_2, index: Int): oj.e_2? {
        if (index >= 0 && index < kotlin.reflect.jvm.internal.impl.types.checker.a_2.c(type)) {
            return kotlin.reflect.jvm.internal.impl.types.checker.a_2.p(type, index)
        }
        return null
    }

    override fun a(first: oj.c_2, second: oj.c_2): c1_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.m(this, first, second)
    }

    override fun a0(capturedType: oj.a_2): c1_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.R(capturedType)
    }

    override fun b(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.a0_2 {
        val flexible = kotlin.reflect.jvm.internal.impl.types.checker.a_2.g(type)
        if (flexible != null) {
            val bound = kotlin.reflect.jvm.internal.impl.types.checker.a_2.Q(flexible)
            if (bound != null) {
                return bound
            }
        }
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)!!
    }

    override fun b0(type: kotlin.reflect.jvm.internal.impl.types.n_2): kotlin.reflect.jvm.internal.impl.types.a0_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.T(type)
    }

    override fun c0(type: oj.b_2, index: Int): oj.e_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.p(type, index)
    }

    override fun d(capturedType: oj.a_2): kotlin.reflect.jvm.internal.impl.types.checker.j_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.a0(capturedType)
    }

    /**
     * True when H differs between the results of b(type) and A(type).
     */
    override fun d0(type: c1_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.H(b(type)) !=
            kotlin.reflect.jvm.internal.impl.types.checker.a_2.H(A(type))
    }

    override fun e(type: oj.c_2) {
        kotlin.reflect.jvm.internal.impl.types.checker.a_2.O(type)
    }

    override fun e0(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.I(typeConstructor)
    }

    override fun f(type: oj.c_2): kotlin.reflect.jvm.internal.impl.types.n_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.f(type)
    }

    override fun f0(typeConstructor: oj.f_2): Int {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.U(typeConstructor)
    }

    override fun g(type: oj.c_2) {
        kotlin.reflect.jvm.internal.impl.types.checker.a_2.P(type)
    }

    override fun g0(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.B(typeConstructor)
    }

    override fun h(type: oj.b_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.M(type)
    }

    override fun h0(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.G(typeConstructor)
    }

    override fun i(typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.A(typeConstructor)
    }

    override fun i0(type: oj.c_2): kotlin.reflect.jvm.internal.impl.types.n0_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.Z(type)
    }

    /**
     * True only when h gives a type and e returns non-null for it; a null from h gives false. q at
     * 742 does the same with f.
     */
    override fun j0(type: oj.c_2): Boolean {
        val simple = kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)
        return (if (simple != null) kotlin.reflect.jvm.internal.impl.types.checker.a_2.e(this, simple) else null) != null
    }

    override fun k(type: oj.c_2): oj.d_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.d(type)
    }

    override fun k0(type: oj.c_2): oj.a_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.e(this, type)
    }

    override fun l(type: oj.b_2): c1_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.S(type)
    }

    override fun m(type: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.H(type)
    }

    override fun m0(type: kotlin.reflect.jvm.internal.impl.types.r_2): kotlin.reflect.jvm.internal.impl.types.a0_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.Q(type)
    }

    override fun n0(type: kotlin.reflect.jvm.internal.impl.resolve.calls.inference.b_2): kotlin.reflect.jvm.internal.impl.types.r0_2 {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.W(type)
    }

    override fun o(type: oj.b_2): Int {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.c(type)
    }

    override fun o0(type: oj.c_2): Set<*> {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.V(this, type)
    }

    override fun p(type: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.D(type)
    }

    override fun q(type: oj.b_2): Boolean {
        val simple = kotlin.reflect.jvm.internal.impl.types.checker.a_2.h(type)
        return (if (simple != null) kotlin.reflect.jvm.internal.impl.types.checker.a_2.f(simple) else null) != null
    }

    override fun s(capturedType: oj.a_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.L(capturedType)
    }

    override fun t(type: oj.b_2): kotlin.reflect.jvm.internal.impl.types.r_2? {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.g(type)
    }

    override fun u(type: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.I(K(type)) &&
            !kotlin.reflect.jvm.internal.impl.types.checker.a_2.J(type)
    }

    override fun v(parameter: kotlin.reflect.jvm.internal.impl.descriptors.v0_2, typeConstructor: oj.f_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.x(parameter, typeConstructor)
    }

    override fun w(type: oj.c_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.A(kotlin.reflect.jvm.internal.impl.types.checker.a_2.Z(type))
    }

    override fun y(argument: oj.e_2): Boolean {
        return kotlin.reflect.jvm.internal.impl.types.checker.a_2.N(argument)
    }

    /**
     * The result of a_2.g is discarded.
     */
    override fun z(type: oj.b_2) {
        kotlin.reflect.jvm.internal.impl.types.checker.a_2.g(type)
    }

    companion object {
        /**
         * Volatile so that the unlocked first check in getInstance sees a fully built instance
         * once another thread assigns it.
         */
        @JvmField
        @Volatile
        var instance: ConfigHolder? = null

        @JvmStatic
        fun getCustomKey(i: Int): String {
            return a9.d_2.f(i, "custom_oc_")
        }

        @JvmStatic
        fun getNormalKey(i: Int): String {
            return a9.d_2.f(i, "normal_oc_")
        }

        /**
         * Uses double-checked locking. The outer check skips the lock once the instance exists,
         * and the inner check stops two threads from both creating one. The context is used only
         * on the first successful call.
         */
        @JvmStatic
        fun getInstance(context: Context): ConfigHolder {
            if (instance == null) {
                synchronized(ConfigHolder::class.java) {
                    if (instance == null) {
                        val config = ConfigHolder()
                        // The instance is fully set up before it is published to instance, so
                        // readers never see a null target or store.
                        config.target = HashSet<Any>()
                        config.store = context.getSharedPreferences("mipush_oc", Context.MODE_PRIVATE)
                        instance = config
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun fromIntent(intent: Intent): ConfigHolder {
            val extras = intent.extras
            var str: String? = null
            if (extras != null) {
                val string = extras.getString("client_pkgname")
                // An empty package string is turned into null.
                str = if (TextUtils.isEmpty(string)) null else string
            }
            // Both checks only log a warning, and an instance is returned regardless.
            if (TextUtils.isEmpty(str)) {
                mh.k_2.g("BundleWapper", "create warning: pkgName is null")
            }
            val `package` = intent.`package`
            val component = intent.component
            // The target package counts as missing only when both the intent package and the
            // component's package are empty. A null component counts as empty.
            if (TextUtils.isEmpty(`package`) && TextUtils.isEmpty(component?.packageName)) {
                mh.k_2.g("BundleWapper", "create warning: targetPkgName is null")
            }
            return ConfigHolder(str, extras, 4)
        }

        @JvmStatic
        fun putPair(editor: SharedPreferences.Editor, pair: Pair<*, *>, str: String) {
            val value = pair.second
            if (value is Int) {
                editor.putInt(str, value)
            } else if (value is Long) {
                editor.putLong(str, value)
            } else if (value is String) {
                // The installed-apps list is stored encoded rather than as plain text.
                if ((getNormalKey(
                        hr.AppIsInstalledList.a()
                    ) == str)
                ) {
                    // toByteArray and String(bytes) both use UTF-8 in Kotlin. The stored text is
                    // what v_2.b returns for the value's bytes.
                    editor.putString(str, String(com.xiaomi.push.v_2.b(value.toByteArray())))
                } else {
                    editor.putString(str, value)
                }
            } else if (value is Boolean) {
                editor.putBoolean(str, value)
            }
        }
    }
}
