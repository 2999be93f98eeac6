/*
 * Collects many unrelated callback interfaces in one class: each instance holds an integer kind
 * and an untyped target, and every callback casts target to the type it expects, then forwards the
 * event. The single-argument constructor builds a default target for some kinds, while the other
 * constructors leave it null or take it from the caller. onSuccess, onFail, onListResult, h and w
 * pick their branch by kind, so kind and target must be created as a matching pair or the casts
 * throw ClassCastException. The companion object holds time formatting helpers, a parser for
 * cached location entries and a char-tree prefix lookup.
 */
package s8

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.d1_2
import androidx.camera.core.impl.b1_2
import androidx.core.util.Consumer
import androidx.core.view.b0_2
import androidx.core.view.j0_2
import androidx.core.view.q2_2
import app.media.route.l0_2
import app.media.route.n_2
import app.media.route.p0_2
import app.media.route.RouteListener
import app.media.route.r_2
import com.amap.api.mapcore.util.c1_2
import com.amap.api.mapcore.util.c4_2
import com.amap.api.mapcore.util.v4_2
import com.amap.api.mapcore.util.z5_2
import com.chat.advanced.ui.ReadMsgMembersFragment
import com.chat.base.common.AppConfigCallback
import com.chat.base.config.AppConfigStore
import com.chat.base.entity.WKAPPConfig
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.ListUtils
import com.chat.groupmanage.ui.GroupHeaderActivity
import com.chat.rtc.R
import com.chat.sticker.service.StickerPresenter
import com.chat.sticker.service.StickerView
import com.chat.sticker.ui.StickerStoreActivity
import com.chat.uikit.group.WKAllMembersActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.common.collect.ImmutableMap
import com.google.common.reflect.g
import com.google.common.reflect.j_2
import com.google.common.reflect.v_2
import com.google.common.reflect.z_2
import app.dispatch3.DispatchTask
import ec.f_2
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.name.h_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.effects.CommonUtils
import u4.DownloadState
import chat.upload.UploadErrorCallback
import zg.e_2

class CallbackDateAdapter : DownloadState, UploadErrorCallback, b1_2<Any?>, RouteListener, e_2, b0_2, zc.a_2,
    p4.MediaChooserCallback, p_2, f_2 {
    /**
     * Selects the branch in the kind-dependent callbacks; the branches shown test 1, 9, 12, 14, 23
     * and 25, and the constructor tests 11, 17, 20 and 24.
     */
    @JvmField
    val kind: Int

    /**
     * Object the callbacks forward to; its required type depends on the method called, for example
     * a View for the soft-input methods, a String array for formatRelativeDate and an ImmutableMap
     * for resolveTypeVariable.
     */
    @JvmField
    var target: Any? = null

    /**
     * The flag is ignored, and target stays null until a caller assigns it.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds the default target for the given kind; any kind not listed, for example 1, gets
     * b3.r_2(500L).
     */
    public constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
                return
            }
            17 -> {
                // An empty map makes every lookup in resolveTypeVariable miss, so every variable
                // is resolved from its bounds.
                target = ImmutableMap.of<Any, Any>()
                return
            }
            20 -> {
                target = ec.p_2()
                return
            }
            24 -> {
                // On API 26 and above this uses h1.g, and below that it uses h1.f_2; both receive
                // this adapter.
                target = if (Build.VERSION.SDK_INT >= 26) h1.g(
                    this
                ) else h1.f_2(this)
                return
            }
            else -> {
                target = b3.r_2(
                    500L
                )
                return
            }
        }
    }

    /**
     * Does nothing when target is null; a non-View target throws ClassCastException.
     */
    fun hideSoftInput() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Status 200 means success for both presenters; each view access uses !!, so a cleared view
     * reference throws NullPointerException.
     */
    fun onListResult(msg: String, code: Int, list: List<*>) {
        when (kind) {
            // In the sticker branch, hideLoading is called only on failure, just before the error
            // message is shown.
            14 -> {
                val presenter = target as StickerPresenter
                if (code == 200) {
                    val view = presenter.viewRef.get()!!
                    ((view as StickerView) as StickerStoreActivity).showStickers(list)
                } else {
                    val view = presenter.viewRef.get()!!
                    (view as StickerView).hideLoading()
                    val view2 = presenter.viewRef.get()!!
                    (view2 as StickerView).showError(msg)
                }
            }

            else -> {
                // Every other kind hides the loading state first, then shows either the list or
                // the message.
                val presenter = target as al.ListPresenter
                val view = presenter.viewRef.get()!!
                (view as i6.ListScreenView).hideLoading()
                if (code == 200) {
                    val view2 = presenter.viewRef.get()!!
                    (view2 as i6.ListScreenView).showList(list)
                } else {
                    val view2 = presenter.viewRef.get()!!
                    (view2 as i6.ListScreenView).showError(msg)
                }
            }
        }
    }

    /**
     * Returns false for any id, action or arguments.
     */
    fun performAction(id: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * When target maps g(variable) to a type, that type is resolved through j_2(resolver).b.
     * Otherwise the variable's bounds are resolved. If bounds are empty, or v_2.a is set and
     * resolving left them equal, the variable itself is returned.
     */
    fun resolveTypeVariable(variable: TypeVariable<*>, resolver: com.google.common.reflect.f_2): Type {
        val type = (target as ImmutableMap<Any?, Any?>)[g(variable)] as Type?
        if (type == null) {
            val bounds = variable.bounds
            if (bounds.size != 0) {
                val resolvedBounds = j_2(resolver).c(bounds)
                // The result is rebuilt with z_2.e whenever v_2.a is false, even if resolving left
                // the bounds unchanged.
                if (!v_2.a || !Arrays.equals(bounds, resolvedBounds)) {
                    return z_2.e(variable.genericDeclaration, variable.name, resolvedBounds)
                }
            }
            return variable
        }
        return j_2(resolver).b(type)
    }

    // Focuses the view (or the currently focused one) and posts the request to show the keyboard.
    fun showSoftInput() {
        val view = target as View?
        if (view != null) {
            var focused: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                focused = view.rootView.findFocus()
            } else {
                view.requestFocus()
                focused = view
            }
            if (focused == null) {
                // With nothing focused, the window's content root is used, so the request still
                // has a view to run on.
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // Posting defers the j0_2 request to the view's message queue, and it is skipped when
            // the window lacks focus.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(j0_2(focused, 0))
            }
        }
    }

    override fun a(resource: Any?) {
        (target as Consumer<Any?>).accept(resource)
    }

    /**
     * i(false) runs only when m accepts the new typeface.
     */
    override fun b(typeface: Typeface) {
        val textHelper = target as com.google.android.material.internal.c_2
        if (textHelper.m(typeface)) {
            textHelper.i(false)
        }
    }

    /**
     * Only the first chosen item is decoded, on the calling thread; BitmapFactory.decodeFile
     * returns null for an unreadable file, and that null is still handed to the DispatchTask,
     * which runs on a new thread with code 2.
     */
    override fun onChosen(paths: ArrayList<*>) {
        if (ListUtils.isNotEmpty(paths)) {
            val resource = BitmapFactory.decodeFile((paths[0] as p4.ChosenMediaItem).path)
            Thread(DispatchTask(this, resource, 2)).start()
        }
    }

    /**
     * Reports status 400 to the group header activity, while u reports 200 for the same target.
     */
    override fun d() {
        val headActivity = (target as t5.GroupHeaderUploadTarget).activity
        GroupHeaderActivity.onUploadResult(headActivity, 400)
    }

    /**
     * When previous is router.w and next is present, a p0_2 route is built from router.v.a,
     * next.d() and the index from router.b, then handed to router.h with code 3 before v and w are
     * cleared. When previous is router.u, next (if any) is applied to router.t and newBuffer goes
     * to router.t.n. Any other previous value is ignored.
     */
    override fun f(previous: r_2?, next: n_2?, newBuffer: Collection<*>?) {
        val router = target as l0_2
        if (previous !== router.w || next == null) {
            if (previous !== router.u) {
                return
            }
            if (next != null) {
                router.o(router.t, next)
            }
            router.t.n(newBuffer)
            return
        }
        val stringAlgorithm = router.v.a
        val suffix = next.d()
        val endIndex = router.b(stringAlgorithm, suffix)
        val route = p0_2(stringAlgorithm, suffix, endIndex)
        route.i(next)
        if (router.t === route) {
            return
        }
        router.h(router, route, router.w, 3, router.v, newBuffer)
        router.v = null
        router.w = null
    }

    /**
     * Serialises the location as a one-element JSON array: a(), g, b() and d() go under keys "a"
     * to "d", the same keys parseFromJson reads. The string is then stored through z5_2.b, with
     * target cast to v4_2.
     */
    fun saveToCache(context: Context?, location: v4_2?) {
        val items = ArrayList<v4_2?>()
        items.add(location)
        val array: JSONArray
        if (items.size == 0) {
            array = JSONArray()
        } else {
            array = JSONArray()
            for (item in items) {
                val json = JSONObject()
                // A JSONException stops filling this object, but the partly filled object is still
                // added to the array.
                try {
                    json.put("a", item!!.a())
                    json.put("b", item.g)
                    json.put("c", item.b())
                    val values = JSONArray()
                    var index = 0
                    while (true) {
                        item.d()
                        // item.d() is called again on every pass, so its current size bounds the
                        // loop.
                        if (index >= item.d().size) {
                            break
                        }
                        values.put(item.d()[index])
                        index++
                    }
                    json.put("d", values)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                array.put(json)
            }
        }
        val string = array.toString()
        if (!TextUtils.isEmpty(string)) {
            z5_2.b(context, target as v4_2?, "rbck", string)
        }
    }

    /**
     * Paging callback: increments page and reloads, using the fragment for kind 9 and the members
     * activity for every other kind.
     */
    override fun h(refreshLayout: wg.d_2) {
        when (kind) {
            9 -> {
                val readMsgMembersFragment = target as ReadMsgMembersFragment
                readMsgMembersFragment.page++
                readMsgMembersFragment.loadMembers()
            }

            else -> {
                val remindHeadActivity = target as WKAllMembersActivity
                remindHeadActivity.page++
                remindHeadActivity.loadMembers()
            }
        }
    }

    /**
     * Returns null for any index.
     */
    fun getDefaultEntry(getInt: Int): h1.e_2? {
        return null
    }

    /**
     * Returns null for any index, like getDefaultEntry.
     */
    fun getFallbackEntry(getInt: Int): h1.e_2? {
        return null
    }

    override fun k() {}

    /**
     * Returns null for every annotation, so no nested visitor is handed back.
     */
    override fun l(annotationId: b_2?, name: h_2?): p_2? {
        return null
    }

    override fun m(name: h_2?, enumClassId: b_2?, entryName: h_2?) {}

    override fun n(name: h_2?, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2?) {}

    /**
     * Only two names are recorded. "version" is stored in visitor.a only when the value is an
     * IntArray, and any other value leaves a unchanged. "multifileClassName" sets b through a safe
     * cast, so a non-String value stores null.
     */
    override fun o(name: h_2, value: Any?) {
        val visitor = target as dj.d_2
        val name2 = name.b()
        if ("version" == name2) {
            if (value is IntArray) {
                visitor.a = value
                return
            }
        } else if ("multifileClassName" == name2) {
            visitor.b = value as? String
        }
    }

    override fun onCancel() {}

    /**
     * Logs through d1_2.c and does not rethrow.
     */
    override fun onError(e: Throwable) {
        d1_2.c(
            "ObserverToConsumerAdapter",
            "Unexpected error in Observable",
            e
        )
    }

    /**
     * Kinds 1 and 25 forward code and message, and kind 12 forwards a null config while skipping a
     * null target. Any other kind calls c4_2.x with msg.toString(), so a null message arrives as
     * the text "null".
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            1 -> (target as al.RequestResultCallback).onResult(code, msg)
            12 -> (target as AppConfigCallback?)?.onAppConfigResult(code, msg, null)
            25 -> (target as a8.RequestResultCallback).onResult(code, msg)
            else -> (target as c4_2).x(
                code,
                msg.toString()
            )
        }
    }

    /**
     * Kind 12 saves the config before notifying, so the callback sees the stored value. Kinds 1
     * and 25 forward the response's status and msg. Any other kind reports 200 with an empty
     * message to c4_2.x.
     */
    override fun onSuccess(t: Any?) {
        when (kind) {
            12 -> {
                val p = t as WKAPPConfig?
                AppConfigStore.save(p)
                (target as AppConfigCallback?)?.onAppConfigResult(200, "", p)
            }

            1 -> {
                (target as al.RequestResultCallback).onResult(
                    (t as CommonResponse).status,
                    t.msg
                )
            }

            25 -> {
                (target as a8.RequestResultCallback).onResult(
                    (t as CommonResponse).status,
                    t.msg
                )
            }

            // Kind 23 reads an int map out of the delivered Bundle and calls no callback.
            23 -> {
                CommonUtils.getIntMap(
                    t as Bundle,
                    "com.google.android.gms.cast.MAP_CAST_STATUS_CODES_TO_CAST_REASON_CODES"
                )
            }

            else -> (target as c4_2).x(200, "")
        }
    }

    /**
     * "data" and "filePartClassNames" both get dj.c_2(this, 0), "strings" gets dj.c_2(this, 1),
     * and any other name gets null.
     */
    override fun p(name: h_2): kotlin.reflect.jvm.internal.impl.load.kotlin.q_2? {
        val asString = name.b()
        if ("data" != asString && "filePartClassNames" != asString) {
            return if ("strings" == asString) {
                dj.c_2(this, 1)
            } else {
                null
            }
        }
        return dj.c_2(this, 0)
    }

    /**
     * Compares the current time with the given time using YEAR (1), MONTH (2), DAY_OF_MONTH (5),
     * WEEK_OF_MONTH (4) and DAY_OF_WEEK (7). For example, a time on the 14th seen on the 16th of
     * the same month and week gives a difference of 2. If that day is a Tuesday (DAY_OF_WEEK 3),
     * the result is target[2] plus the clock time.
     */
    fun formatRelativeDate(time: Long): String {
        val instance = Calendar.getInstance()
        val instance2 = Calendar.getInstance()
        instance2.setTimeInMillis(time)
        val application = f4.AppContextProvider.instance
        val str: String
        val str2: String
        // Country "CN" selects the escaped patterns; every other country uses "M/d" and
        // "yyyy/M/d".
        if (application.getContext().resources.configuration.locale.country == "CN") {
            str = "M\u6708d\u65e5"
            str2 = "yyyy\u5e74M\u6708d\u65e5"
        } else {
            str = "M/d"
            str2 = "yyyy/M/d"
        }
        if (instance.get(1) == instance2.get(1)) {
            if (instance.get(2) == instance2.get(2)) {
                // A negative difference, which is a later day in the same month, goes to the else
                // branch and the short pattern.
                return when (instance.get(5) - instance2.get(5)) {
                    // For the same day, formatAmPm, a space and the clock time are passed to
                    // a9.d_2.D.
                    0 -> a9.d_2.D(formatAmPm(time), " ", formatClockTime(time))

                    1 -> "" + application.getContext().getString(R.string.yesterday)

                    // DAY_OF_WEEK 1 (Sunday) falls back to the date pattern. The other days index
                    // target from 1 to 6, so target needs at least seven entries.
                    2, 3, 4, 5, 6 -> if (instance2.get(4) == instance.get(4)) {
                        if (instance2.get(7) != 1) {
                            (target as Array<String>)[instance2.get(7) - 1] + formatClockTime(time)
                        } else {
                            formatTimeWithPattern(time, str)
                        }
                    } else {
                        formatTimeWithPattern(time, str)
                    }

                    else -> formatTimeWithPattern(time, str)
                }
            }
            // Another month of the same year uses the month-day pattern.
            return formatTimeWithPattern(time, str)
        }
        // Another year uses the pattern that includes the year.
        return SimpleDateFormat(str2, Locale.getDefault()).format(Date(time))
    }

    // UploadErrorCallback as the upload's DispatchCallback calls it: onFailure carries the uploaded
    // path (reported as u), onFinish a failed upload (reported as d).
    override fun onFinish() {
        d()
    }

    override fun onFailure(error: String?) {
        u(error)
    }

    // Route changes of this router arrive through f; provider-level notices carry nothing for it.
    override fun onRoutesChanged(providerInfo: app.media.route.RouteProviderInfo, session: app.media.route.RouteSession, routes: Collection<*>) {}

    /**
     * Reports status 200 to the group header activity; the message argument is not used.
     */
    override fun u(msg: String?) {
        val headActivity = (target as t5.GroupHeaderUploadTarget).activity
        GroupHeaderActivity.onUploadResult(headActivity, 200)
    }

    /**
     * Refresh callback: resets page to 1 and reloads, using the fragment for kind 9 and the
     * members activity for every other kind.
     */
    override fun w(onShowPress: wg.d_2) {
        when (kind) {
            9 -> {
                val readMsgMembersFragment = target as ReadMsgMembersFragment
                readMsgMembersFragment.page = 1
                readMsgMembersFragment.loadMembers()
            }

            else -> {
                val remindHeadActivity = target as WKAllMembersActivity
                remindHeadActivity.page = 1
                remindHeadActivity.loadMembers()
            }
        }
    }

    /**
     * Stores the passed header on toolbarLayout.A only when the layout fits system windows, and
     * null otherwise. Layout is requested only when the stored value changes. The result is always
     * decorHeader.a.c().
     */
    override fun x(resource: View?, decorHeader: q2_2): q2_2 {
        val toolbarLayout = target as CollapsingToolbarLayout?
        var header: q2_2? = decorHeader
        if (!toolbarLayout!!.fitsSystemWindows) {
            header = null
        }
        if (!Objects.equals(toolbarLayout.A, header)) {
            toolbarLayout.A = header
            toolbarLayout.requestLayout()
        }
        return decorHeader.a.c()
    }

    companion object {
        @JvmField
        var sharedInstance: CallbackDateAdapter? = null

        @JvmField
        var timestamp: Long = 0

        /**
         * For the same day this returns "HH:mm". The day before gives the yesterday string
         * followed directly by "HH:mm", and any other day of the same year gives "M-d HH:mm". Any
         * exception is logged and produces an empty string.
         */
        @JvmStatic
        fun formatChatTime(time: Long): String {
            try {
                val instance = Calendar.getInstance()
                val instance2 = Calendar.getInstance()
                instance2.setTimeInMillis(time)
                if (instance.get(1) == instance2.get(1)) {
                    if (instance.get(2) == instance2.get(2)) {
                        // The difference is taken within one month, so the last day of the
                        // previous month never counts as yesterday.
                        val dayDiff = instance.get(5) - instance2.get(5)
                        if (dayDiff != 0) {
                            if (dayDiff != 1) {
                                return formatTimeWithPattern(time, "M-d HH:mm")
                            }
                            return f4.AppContextProvider.instance.getContext().getString(R.string.yesterday) +
                                formatTimeWithPattern(time, "HH:mm")
                        }
                        return formatTimeWithPattern(time, "HH:mm")
                    }
                    return formatTimeWithPattern(time, "M-d HH:mm")
                }
                return formatTimeWithPattern(time, "yyyy-M-d HH:mm")
            } catch (e: Exception) {
                Log.e("getTimeString", e.message ?: "")
                return ""
            }
        }

        /**
         * A value with fewer than 13 digits counts as seconds and is scaled to milliseconds; for
         * example, a 10-digit value becomes 13 digits. Both are then compared as yyyyMMdd strings
         * in the default time zone.
         */
        @JvmStatic
        fun isSameDay(time1: Long, time2: Long): Boolean {
            var time1 = time1
            var time2 = time2
            if (time1.toString().length < 13) {
                time1 *= 1000
            }
            if (time2.toString().length < 13) {
                time2 *= 1000
            }
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            return simpleDateFormat.format(Date(time1)) == simpleDateFormat.format(Date(time2))
        }

        /**
         * Walks a char tree from adapter.target, following d[char.code] for each char in fromIndex
         * until toIndex. It stops early at the first char the predicate accepts, then returns that
         * node's list b. For example, "ab" follows root.d['a'.code].d['b'.code], and a missing
         * child yields an empty list.
         */
        @JvmStatic
        fun findPrefixMatches(
            adapter: CallbackDateAdapter,
            chars: io.ktor.http.cio.internals.c_2,
            fromIndex: Int,
            toIndex: Int,
            predicate: oi.p_2<Char, Int, Boolean>
        ): List<*> {
            // An empty chars value (g of 0) throws before any node is read.
            if (chars.g == 0) {
                throw IllegalArgumentException("Couldn't search in char tree for empty string")
            }
            var currentNode = adapter.target as io.ktor.http.cio.internals.a_2<*>
            var i = fromIndex
            while (i < toIndex) {
                val charAt = chars[i]
                if (predicate.invoke(charAt, charAt.code)) {
                    break
                }
                currentNode = currentNode.d[charAt.code] ?: return emptyList<Any?>()
                i++
            }
            return currentNode.b
        }

        /**
         * Hours 0 to 11 give the am string and 12 to 23 give the pm string, read from the "HH"
         * format.
         */
        @JvmStatic
        fun formatAmPm(time: Long): String {
            val date = Date(time)
            val simpleDateFormat = SimpleDateFormat("HH", Locale.getDefault())
            return if (simpleDateFormat.format(date).toInt() < 12) {
                f4.AppContextProvider.instance.getContext().getString(R.string.time_am)
            } else {
                f4.AppContextProvider.instance.getContext().getString(R.string.time_pm)
            }
        }

        /**
         * The 12-hour form "hh:mm" has no marker, which is why the same-day branch of
         * formatRelativeDate puts formatAmPm before it.
         */
        @JvmStatic
        fun formatClockTime(time: Long): String {
            val dateFormat = if (android.text.format.DateFormat.is24HourFormat(f4.AppContextProvider.instance.getContext())) {
                SimpleDateFormat("HH:mm", Locale.getDefault())
            } else {
                SimpleDateFormat("hh:mm", Locale.getDefault())
            }
            return dateFormat.format(Date(time))
        }

        /**
         * Values with fewer than 13 digits are treated as seconds, as in isSameDay, before
         * formatting as yyyy-MM-dd.
         */
        @JvmStatic
        fun formatDate(time: Long): String {
            var time = time
            if (time.toString().length < 13) {
                time *= 1000
            }
            val simpleDateFormat = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            )
            return simpleDateFormat.format(Date(time))
        }

        @JvmStatic
        fun formatChineseDate(time: Long): String {
            return SimpleDateFormat(
                "yyyy\u5e74MM\u6708dd\u65e5",
                Locale.getDefault()
            ).format(Date(time))
        }

        @JvmStatic
        fun formatDateTime(time: Long): String {
            return SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault()
            ).format(Date(time))
        }

        @JvmStatic
        fun formatYearMonth(time: Long): String {
            return SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(
                Date(time)
            )
        }

        /**
         * Compares the year part of today with the year from formatDate: a match gives "MM-dd",
         * and any other year gives the full date.
         */
        @JvmStatic
        fun formatShortDate(time: Long): String {
            val date = Date()
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateFormat2 = dateFormat.format(date)
            val dateFormat3 = formatDate(time)
            return if (dateFormat2.split("-")[0].equals(dateFormat3.split("-")[0], ignoreCase = true)) {
                SimpleDateFormat(
                    "MM-dd",
                    Locale.getDefault()
                ).format(Date(time))
            } else {
                formatDate(time)
            }
        }

        /**
         * Values below 100 give an empty string. Another year gives the full date and time, and
         * the current year gives "MM-dd HH:mm".
         */
        @JvmStatic
        fun formatSmartDateTime(time: Long): String {
            if (time < 100) {
                return ""
            }
            val date = Date()
            val dateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateFormat = dateFormat2.format(date)
            val dateFormat3 = formatDate(time)
            return if (!dateFormat.split("-")[0].equals(dateFormat3.split("-")[0], ignoreCase = true)) {
                formatDateTime(time)
            } else {
                SimpleDateFormat(
                    "MM-dd HH:mm",
                    Locale.getDefault()
                ).format(Date(time))
            }
        }

        /**
         * Builds a new SimpleDateFormat on each call, using the default locale and time zone.
         */
        @JvmStatic
        fun formatTimeWithPattern(time: Long, pattern: String): String {
            return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
        }

        /**
         * Returns null for a null object or any Throwable; for example, a missing "d" array makes
         * optJSONArray return null and the length call throws. Missing string keys read as empty
         * strings. The "a" value is passed to c1_2 in two positions, "c" is assigned to builder.b,
         * and the "d" entries go through c() before a() builds the result.
         */
        @JvmStatic
        fun parseFromJson(json: JSONObject?): v4_2? {
            if (json != null) {
                try {
                    val optString = json.optString("a")
                    val optString2 = json.optString("b")
                    val optString3 = json.optString("c")
                    val arrayList = ArrayList<String>()
                    val optJSONArray = json.optJSONArray("d")
                    var i = 0
                    while (i < optJSONArray.length()) {
                        arrayList.add(optJSONArray.getString(i))
                        i++
                    }
                    val builder = c1_2(optString, optString2, optString, 1)
                    builder.b = optString3
                    builder.c(arrayList.toTypedArray())
                    return builder.a()
                } catch (th: Throwable) {
                    return null
                }
            }
            return null
        }

        /**
         * Integer division drops the milliseconds, so the result is whole seconds.
         */
        @JvmStatic
        fun currentSeconds(): Long {
            return System.currentTimeMillis() / 1000
        }

        /**
         * The argument is in seconds. A difference of up to 60 seconds, including a future time,
         * gives the "just" string. For example, 600 seconds gives "10" minutes, and 3659 seconds
         * still gives 60 because 3659/60 is 60. From 3660 seconds onward, the result is empty.
         */
        @JvmStatic
        fun formatTimeAgo(timeString: Long): String {
            val secondsAgoNow = currentSeconds() - timeString
            if (secondsAgoNow <= 60) {
                return f4.AppContextProvider.instance.getContext().getString(R.string.str_just)
            } else if (secondsAgoNow / 60 > 60) {
                return ""
            } else {
                return String.format(
                    f4.AppContextProvider.instance.getContext().getString(R.string.str_min),
                    "" + (secondsAgoNow / 60)
                )
            }
        }
    }
}
