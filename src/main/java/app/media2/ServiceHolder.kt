/*
 * Bundles many unrelated callback, adapter and helper roles into one class, where the integer type
 * tag and the untyped target object decide which role an instance plays. Each interface method
 * casts target to the one class it expects, so it works only on an instance built for that role.
 * The companion keeps process-wide state: init() sets sInstance and sContext once and registers
 * the geocode and place API configs. Later JSON updates are parsed by parseConfig,
 * handleConfigUpdate and applyLimits into ConfigRegistry and SearchLimits. The remaining members
 * cover camera size choice, image proxy wrapping, jsoup text gathering, encoder lookup, provider
 * wiring and list, search and result callbacks.
 */
package app.media2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.hardware.Camera
import android.os.Looper
import android.support.v4.media.session.r_2
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.ViewGroup

import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.v1_2

import caching.CachedProvider
import callback.RequestCallback
import cameraclick.ClickListener
import captureresult.StubCaptureResult
import categoryrefresh.CategoryRefreshEntry
import classfinder.KotlinClassResult
import classloading.ClassLoaders

import com.amap.api.mapcore.util.r8_2
import com.amap.api.services.core.LatLonPoint
import com.chat.base.act.WKCropImageActivity
import com.chat.base.base.WKBasePresenter
import com.chat.base.base.WKBaseView
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.ListUtils
import com.chat.favorite.ui.FavoriteListActivity
import com.chat.groupmanage.ui.GroupHeaderActivity
import com.chat.map.ui.SearchLocationActivity
import com.chat.sticker.entity.StoreEntity
import com.chat.sticker.service.IResultListener
import com.chat.sticker.service.ListPresenter
import com.chat.sticker.ui.StickerDetailActivity
import com.chat.video.camera.JCameraView
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import contextfactory.ContextFactory
import contextfactory.DualProviderFactory
import countdown.CountdownFunction
import countdown.CountdownView
import crypto.EnginePolicy
import crypto.EngineWrapper
import defaults.DefaultValues
import encoderregistry.EncoderEntry
import encoding.Encoder
import endpoint.EndpointManager
import eventstore.StoreFactory
import fab.FabSize
import favoritecontract.FavoriteView
import imageinfo.CaptureResultImageInfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.security.GeneralSecurityException
import java.security.Provider
import java.security.Security
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import kotlin.reflect.jvm.internal.impl.name.ClassId

import metadata.JvmMetadataVersion

import org.json.JSONObject
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import org.jsoup.nodes.j_2

import picker.MediaEntity
import picker.OnImagesSelectedListener

import reflectclass.ReflectKotlinClass
import reflectfactory.ReflectKotlinClassFactory

import refreshlayout.RefreshLayout
import refreshlistener.OnRefreshLoadMoreListener

import resultview.ResultView

import scheduling.DefaultSchedulerFactory
import transport.SchedulerConfigFactory

import searchconfig.ApiConfig
import app.net.AppUtil
import searchconfig.ConfigInitState
import searchconfig.ConfigRegistry
import searchconfig.ConfigUtil
import app.net.ExceptionReporter
import searchconfig.LimitConfig
import searchconfig.LocationApiConfig
import searchconfig.SearchLimits

import spcache.CacheLog
import spcache.EditorCompat
import spcache.StringCache

import tick.TickConsumer

import top.zibin.luban.io.e_2

import transport.ExecutorFactory
import transport.TaggedProviderFactory
import transport.TransportComponent

import traversal.NodeVisitor

import listeneradapter.ListenerAdapter

import uploading.UploaderFactory
import uploading.WorkInitializerFactory

import whitespace.WhitespaceUtil

/**
 * Implements every interface at once; the caller must pair the type tag with a target of the class
 * the called method casts to, or that method throws ClassCastException.
 */
class ServiceHolder : RequestCallback, WKBasePresenter, StringCache, NodeVisitor, OnRefreshLoadMoreListener,
    IResultListener, OnImagesSelectedListener, FabSize, ClickListener, ImageReaderProxy, EnginePolicy {

    /**
     * Role tag fixed at construction; only getWidth, getHeight and onResultsLoaded branch on it,
     * and the int-only constructor uses it to pick a default target.
     */
    @JvmField
    val type: Int

    /**
     * Untyped payload for the current role; each method casts it to the class it needs, so it must
     * be set before that method runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null so the caller assigns it later, as getCameraSizeHelper and init do.
     */
    constructor(type: Int, unused: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Picks a default container by tag: for example 21 yields an empty ArrayDeque with initial
     * capacity 20 that obtainPooled polls, and any tag not listed yields an ArrayList, the list
     * findProvider scans.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> target = LinkedHashMap<Any?, Any?>()
            4 -> target = CountDownLatch(1)
            13 -> target = DefaultValues.DEFAULT
            21 -> target = ArrayDeque<Any?>(20)
            else -> target = ArrayList<Any?>()
        }
    }

    /**
     * Holds the view through a WeakReference, so this holder does not keep the CountdownView
     * alive.
     */
    constructor(view: CountdownView) {
        this.type = 6
        this.target = WeakReference(view)
    }

    companion object {
        private const val TAG = "JCameraView"

        /**
         * Set only by init() and used there as the run-once guard.
         */
        @JvmField
        var sInstance: ServiceHolder? = null

        @JvmField
        var sContext: Context? = null

        /**
         * Lazily filled by getCameraSizeHelper and reused on every later call.
         */
        @JvmField
        var sCachedInstance: ServiceHolder? = null

        /**
         * 保持最接近的尺寸比如 期望 720*1280 如果没有，但是有640*480
         * 那么16：9比例的和4：3比例的哪个相对更接近呢？
         *
         * @param sizes
         * @param expectValue 期望的比例值
         * @return
         */
        @JvmStatic
        fun closestAspectSize(sizes: List<Camera.Size>, expectValue: Float): Camera.Size {
            // Starts at 100 so the first size always wins unless its ratio is 100 or more away;
            // the strict less-than keeps the earlier index on ties, and an empty list makes
            // sizes[0] throw. Example: expecting 1.777 with 640x480 (1.333, off by 0.444) and
            // 1280x720 (1.777, off by 0) returns 1280x720.
            var absValue = 100f
            var j = 0
            for (i in sizes.indices) {
                val curValue = sizes[i].width.toFloat() / sizes[i].height
                if (Math.abs(expectValue - curValue) < absValue) {
                    absValue = Math.abs(expectValue - curValue)
                    j = i
                }
            }
            return sizes[j]
        }

        /**
         * Builds the tag-26 holder on the first call, stores it in sCachedInstance and returns
         * that same object afterwards.
         */
        @JvmStatic
        fun getCameraSizeHelper(): ServiceHolder {
            val h = sCachedInstance
            if (h == null) {
                val hh = ServiceHolder(26, false)
                val client = androidx.coordinatorlayout.widget.g(16)
                hh.target = client
                sCachedInstance = hh
                return hh
            } else {
                return h
            }
        }

        /**
         * Runs at most once: a non-null sInstance returns at once, and sInstance is set even when
         * the try block fails, so a failed setup is reported but never retried.
         */
        @JvmStatic
        fun init(context: Context) {
            if (sInstance != null) return
            val conf = ServiceHolder(18, false)
            // The thread is built around conf here but started only at the end of the try block,
            // after the handler has been stored in conf.target.
            val thread: Thread = r8_2(conf)
            sContext = context
            AppUtil.setDebug(false)
            try {
                // Registers the four API configs before any update can look them up by key in
                // applyConfigItem or handleConfigUpdate.
                registerGeocodeApis()
                val mainLooper = Looper.getMainLooper()
                val handler = r_2(mainLooper, 18)
                handler.b = "handleMessage"
                conf.target = handler
                thread.start()
            } catch (t: Throwable) {
                // If registerGeocodeApis or the handler setup throws, thread.start() is skipped,
                // and the error goes only to ExceptionReporter.
                ExceptionReporter.report(t, "ManifestConfig", "ManifestConfig")
            }
            sInstance = conf
        }

        /**
         * Applies the override for one API key, using the already parsed global config as the
         * fallback for every field the sub-object leaves out.
         */
        @JvmStatic
        fun applyConfigItem(k: String,
                            json: JSONObject,
                            default: LimitConfig?) {
            // A missing key leaves that API with the global values already applied by
            // handleConfigUpdate.
            if (json.has(k)) {
                // optJSONObject yields null when the value is not an object, and parseConfig then
                // returns null, so nothing is updated.
                val c: LimitConfig? = parseConfig(json
                        .optJSONObject(k), false, default)
                val h = ConfigRegistry.getInstance()
                // A key that was never registered finds no ApiConfig, and the safe call skips the
                // update.
                if (c != null) {
                    (h.configs[k] as ApiConfig?)?.update(c)
                }
            }
        }

        /**
         * Returns null when [json] is null; on a parse error the partly filled config is returned.
         */
        @JvmStatic
        fun parseConfig(json: JSONObject?,
                        isFirst: Boolean,
                        default: LimitConfig?): LimitConfig? {
            // Stays null only when json is null; otherwise it holds a config seeded with able
            // true, 86400, 10 and 0.0 before any field is read.
            var c: LimitConfig? = null
            if (json != null) {
                try {
                    c = LimitConfig()
                    c.able = true
                    c.timeOffset = 86400L
                    c.num = 10
                    c.limitDistance = 0.0
                    var able = true
                    var numMax = 10
                    var timeoffSet = 86400
                    var distance = 0.0
                    // The default can only switch able off, never back on; its time offset, count
                    // and distance replace the built-in values.
                    if (default != null) {
                        if (!default.able) {
                            able = false
                        }
                        timeoffSet = default.timeOffset.toInt()
                        numMax = default.num
                        distance = default.limitDistance
                    }
                    // The top-level "able" is read as a string through ConfigUtil.parseBoolean,
                    // while per-API objects use optBoolean; both fall back to the able chosen
                    // above.
                    if (isFirst) {
                        able = ConfigUtil.parseBoolean(json.optString("able"), able)
                    } else {
                        able = json.optBoolean("able", able)
                    }

                    // Each key that is missing or of the wrong type keeps its fallback. Example:
                    // default with 3600, 5 and 2.0 plus json {"num":20} gives timeOffset 3600, num
                    // 20 and limitDistance 2.0.
                    timeoffSet = json.optInt("timeoffset", timeoffSet)
                    numMax = json.optInt("num", numMax)
                    distance = json.optDouble("limitDistance", distance)

                    c.able = able
                    c.timeOffset = timeoffSet.toLong()
                    c.num = numMax
                    c.limitDistance = distance
                    return c
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

            }
            return c
        }

        /**
         * Applies a full config update in two passes: the top-level values go to every registered
         * API, then per-key objects override single APIs.
         */
        @JvmStatic
        fun handleConfigUpdate(conf: JSONObject) {
            try {
                // Without a top-level "able" key the whole update is ignored.
                if (conf.has("able")) {
                    val config: LimitConfig? = parseConfig(conf, true, null)
                    val h = ConfigRegistry.getInstance()
                    if (config != null) {
                        @Suppress("UNCHECKED_CAST")
                        for (api in h.configs.values as Collection<ApiConfig?>) {
                            api?.update(config)
                        }
                    }
                    // Per-API overrides apply only while the global able is true.
                    if (config!!.able) {
                        applyConfigItem("regeo", conf, config)
                        applyConfigItem("geo", conf, config)
                        applyConfigItem("placeText", conf, config)
                        applyConfigItem("placeAround", conf, config)
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

        /**
         * Reads every flag and limit into locals first and writes them only afterwards, so a throw
         * while reading leaves SearchLimits unchanged.
         */
        @JvmStatic
        fun applyLimits(to: JSONObject) {
            try {
                val area = ConfigUtil
                        .parseBoolean(to.optString("passAreaAble"), true)
                val truck = ConfigUtil
                        .parseBoolean(to.optString("truckAble"), true)
                val pagePoi = ConfigUtil
                        .parseBoolean(to.optString("poiPageAble"), true)
                val ride = ConfigUtil
                        .parseBoolean(to.optString("rideAble"), true)
                val walk = ConfigUtil.parseBoolean(to.optString("walkAble"), true)
                val pointNum = ConfigUtil
                        .parseBoolean(to.optString("passPointAble"), true)
                val text = ConfigUtil.parseBoolean(to.optString("keyWordLenAble"), true)

                // Fallbacks used when a key is missing or not an int: for example poiPageMaxSize
                // 25, truckMaxLength 5000 and passPointMaxCount 6.
                val poiPageMaxSize = to.optInt("poiPageMaxSize", 25)
                val passAreaMaxCount = to.optInt("passAreaMaxCount", 100)
                val walkMaxLength = to.optInt("walkMaxLength", 100)
                val passPointMaxCount = to.optInt("passPointMaxCount", 6)
                val poiPageMaxNum = to.optInt("poiPageMaxNum", 100)
                val truckMaxLength = to.optInt("truckMaxLength", 5000)
                val rideMaxLength = to.optInt("rideMaxLength", 1200)
                val passAreaMaxArea = to.optInt("passAreaMaxArea", 100000000)
                val passAreaPointCount = to.optInt("passAreaPointCount", 16)
                val keyWordLenMaxNum = to.optInt("keyWordLenMaxNum", 100)

                // Writes into the shared SearchLimits instance, so the new limits take effect for
                // every reader at once.
                val t = SearchLimits.getInstance()
                t.passAreaAble = area

                t.passAreaMaxCount = passAreaMaxCount
                t.passAreaMaxArea = passAreaMaxArea
                t.passAreaPointCount = passAreaPointCount
                t.truckAble = truck
                t.truckMaxLength = truckMaxLength

                t.poiPageAble = pagePoi

                t.poiPageMaxNum = poiPageMaxNum
                t.poiPageMaxSize = poiPageMaxSize
                t.keyWordLenMaxNum = keyWordLenMaxNum
                t.keyWordLenAble = text

                t.rideAble = ride
                t.rideMaxLength = rideMaxLength
                t.walkAble = walk
                t.walkMaxLength = walkMaxLength
                t.passPointAble = pointNum
                t.passPointMaxCount = passPointMaxCount
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        }

        /**
         * Registers the four API configs under the keys that handleConfigUpdate and
         * applyConfigItem use.
         */
        @JvmStatic
        fun registerGeocodeApis() {
            // Locking on the ConfigInitState class makes the check and the set of initialized
            // atomic, so concurrent callers register only once.
            synchronized(ConfigInitState::class.java) {
                if (!ConfigInitState.initialized) {
                    // regeo and placeAround get LocationApiConfig, while placeText and geo get
                    // plain ApiConfig.
                    val url = "/geocode/regeo"
                    ConfigRegistry.getInstance()
                            .register("regeo", LocationApiConfig(url))
                    val url3 = "/place/around"
                    ConfigRegistry.getInstance().register(
                            "placeAround", LocationApiConfig(url3))
                    val url5 = "/place/text"
                    ConfigRegistry.getInstance().register("placeText",
                            ApiConfig(url5))
                    val url7 = "/geocode/geo"
                    ConfigRegistry.getInstance().register("geo", ApiConfig(url7))
                    ConfigInitState.initialized = true
                }
            }
        }

        /**
         * Wraps the image with its own size and the timestamp of its info.
         */
        @JvmStatic
        fun toImageProxy(image: ImageProxy?): SettableImageProxy? {
            // A null image returns null, so callers of e() and n() pass on an empty result.
            if (image == null) {
                return null
            }
            val tagBundle = v1_2.b
            return SettableImageProxy(image, Size(image.width, image.height),
                    CaptureResultImageInfo(StubCaptureResult(null, tagBundle, image.s().timestamp)))
        }
    }

    /**
     * Emits 61 ticks, values 0 to 60, one per second and the first after one second; each tick is
     * mapped by CountdownFunction on the io scheduler and handed to TickConsumer on the main
     * thread.
     */
    fun startTimer() {
        val unit = TimeUnit.SECONDS
        val take = Observable.interval(1L, unit).take(61L)
        val mapper = CountdownFunction(this, 1)
        ObservableMap(take, mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TickConsumer(this, 1))
    }

    /**
     * close, e, n, f, g, j, getSurface and setOnImageAvailableListener all forward to target cast
     * to m4_2; only e and n change the result, by wrapping it with toImageProxy.
     */
    override fun close() {
        (target as m4_2).close()
    }

    override fun e(): ImageProxy? {
        val image = (target as m4_2).e()
        return toImageProxy(image)
    }

    override fun getPaddingValue(): Int {
        return (target as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun j(): Int {
        return (target as m4_2).j()
    }

    /**
     * Tag 20 reports the button's collapsed size; every other tag forwards to m4_2. getWidth
     * follows the same rule, so a tag-20 holder is square.
     */
    override fun getHeight(): Int {
        return when (type) {
            20 -> (target as ExtendedFloatingActionButton).collapsedSize
            else -> (target as m4_2).height
        }
    }

    override fun getPadding(): Int {
        val fab = target as ExtendedFloatingActionButton
        return fab.collapsedPadding
    }

    override fun getSurface(): Surface? {
        val surface = (target as m4_2).surface
        return surface
    }

    override fun getWidth(): Int {
        return when (type) {
            20 -> (target as ExtendedFloatingActionButton).collapsedSize
            else -> (target as m4_2).width
        }
    }

    override fun f(): Int {
        return (target as m4_2).f()
    }

    /**
     * The listener is wrapped in a ListenerAdapter that also holds this holder before it is passed
     * on together with the executor.
     */
    override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
        (target as m4_2).k(ListenerAdapter(this, listener, 8), executor)
    }

    /**
     * Builds square layout params from the collapsed size, matching getWidth and getHeight for tag
     * 20.
     */
    override fun getLayoutParams(): ViewGroup.LayoutParams {
        val fab = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(fab.collapsedSize, fab.collapsedSize)
    }

    /**
     * Tag 10 shows favorites through the presenter's view; tag 15 and every other tag refresh
     * sticker categories, differing only in where the category comes from.
     */
    override fun onResultsLoaded(s: String, code: Int, results: List<Any>) {
        when (type) {
            10 -> {
                val presenter = target as ListPresenter
                // The view is held weakly, so a collected view makes the callback do nothing.
                if (presenter.viewRef.get() != null) {
                    // 200 is the only success code; any other code shows s as the error message.
                    if (code == 200) {
                        val view = presenter.viewRef.get() as FavoriteView?
                        if (view != null) {
                            (view as FavoriteListActivity).showList(results)
                        }
                    } else {
                        val view: WKBaseView? = presenter.viewRef.get() as FavoriteView?
                        view?.showError(s)
                    }
                }
                return
            }
            15 -> {
                if (code == 200) {
                    // Every endpoint registered under this name gets o(category, true) and then
                    // s(), in list order; with none registered nothing happens.
                    val entries = EndpointManager.instance.invokes(null, "wk_refresh_sticker_category")
                    if (!entries.isEmpty()) {
                        for (item in entries) {
                            val entry = item as CategoryRefreshEntry
                            val handler = entry.handler
                            val category = (target as StickerDetailActivity).category
                            handler.o(category, true)
                            entry.handler.s()
                        }
                    }
                }
                return
            }
            else -> {
                if (code == 200) {
                    val entries = EndpointManager.instance.invokes(null, "wk_refresh_sticker_category")
                    if (!entries.isEmpty()) {
                        for (item in entries) {
                            val entry = item as CategoryRefreshEntry
                            entry.handler.o((target as StoreEntity).category, true)
                            entry.handler.s()
                        }
                    }
                }
                return
            }
        }
    }

    override fun n(): ImageProxy? {
        val image = (target as m4_2).n()
        return toImageProxy(image)
    }

    override fun g() {
        (target as m4_2).g()
    }

    @Throws(GeneralSecurityException::class)
    override fun getSecurityProvider(t: String): Any? {
        val ok = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt")
        val installed = ArrayList<Provider>()
        for (i in ok.indices) {
            val provider = Security.getProvider(ok[i])
            if (provider != null) {
                installed.add(provider)
            }
        }
        // Only the first failure is kept, so the exception thrown below carries the earliest
        // cause.
        var d: Exception? = null
        for (installedProvider in installed) {
            try {
                val c = (target as EngineWrapper)
                        .getInstance(t, installedProvider)
                return c
            } catch (e: Exception) {
                if (d == null) {
                    d = e
                }
            }

        }

        // Reached when no listed provider is installed, in which case the cause is null, or when
        // every installed one failed.
        throw GeneralSecurityException("No good Provider found.", d)
    }

    /**
     * Runs after an element's children, so the space goes between a closed block element and text
     * that directly follows it.
     */
    override fun appendTextNode(textNode: Node, depth: Int) {
        val accum = target as StringBuilder
        // make sure there is a space between block tags and immediately following text nodes <div>One</div>Two should be "One Two".
        if (textNode is Element && textNode.tag().isBlock && textNode.nextSibling() is TextNode && !j_2.lastCharIsWhitespace(accum)) {
            accum.append(' ')
        }
    }

    /**
     * Collects plain text: text nodes are appended, and block elements or br add one separating
     * space. Example: <p>A</p><p>B</p> gives "A B", since the second p adds the space before B.
     */
    override fun appendNode(node: Node, depth: Int) {

        val accum = target as StringBuilder

        if (node is TextNode) {
            val textNode = node
            val html = textNode.wholeText

            // Whitespace is kept as written inside whitespace-preserving parents and for CDATA;
            // otherwise runs are normalised, starting from whether the buffer already ends in
            // whitespace.
            if (j_2.preserveWhitespace(node.parentNode()) || textNode is CDataNode) {
                accum.append(html)
            } else {
                WhitespaceUtil.appendNormalised(html, accum, j_2.lastCharIsWhitespace(accum))
            }
        } else if (node is Element) {
            val el = node
            // No space is added at the very start, so the text never begins with a separator.
            if (accum.length > 0) {
                val tag = el.tag()
                if ((tag.isBlock || tag.normalName() == "br") && !j_2.lastCharIsWhitespace(accum)) accum.append(' ')
            }
        }
    }

    /**
     * Locks on this so the scan sees a consistent list; the first matching entry in list order
     * wins.
     */
    fun findProvider(cls: Class<*>): Encoder? {
        synchronized(this) {
            val entries = target as ArrayList<*>
            val size = entries.size
            for (i in 0 until size) {
                val entry = entries[i] as EncoderEntry
                // Matches supertypes as well: with entries for Object then String, a String class
                // returns the Object entry's encoder.
                if (entry.dataClass.isAssignableFrom(cls)) {
                    return entry.encoder
                }
            }
            return null
        }
    }

    /**
     * Returns null for a missing key, and the value read is also logged.
     */
    override fun getString2(key: String): String? {
        val value = (target as SharedPreferences).getString(key, null)
        CacheLog.info("SpCache", String.format("getString %s is %s", key, value))
        return value
    }

    /**
     * Stores an empty string instead of removing the key, so getString2 afterwards returns that
     * value, not null.
     */
    override fun clearCacheKey(key: String) {
        val mEditor = (target as SharedPreferences).edit()
        if (null != mEditor) {
            mEditor.putString(key, "")
            EditorCompat.apply(mEditor)
            CacheLog.info("SpCache", "putString by $key")
        } else {
            CacheLog.error("SpCache", "putString error by $key")
        }
    }

    /**
     * Reuses an instance polled from the ArrayDeque the tag-21 constructor creates, or makes a new
     * one bound to this holder when the queue is empty; both fields are overwritten either way.
     */
    fun obtainPooled(size: Int, arrayClass: Class<*>?): e_2 {
        var ep: e_2? = (target as ArrayDeque<*>).poll() as e_2?
        if (ep == null) {
            ep = e_2(this)
        }
        ep.b = size
        ep.c = arrayClass
        return ep
    }

    /**
     * Forwards to the camera view's click listener, and does nothing when none is set.
     */
    override fun onClick() {
        val listener = (target as JCameraView).clickListener
        listener?.onClick()
    }

    override fun onCancel() {

    }

    override fun showLoading() {

    }

    /**
     * Failures and successes both end in showResult; success uses the status and message from the
     * CommonResponse.
     */
    override fun onFail(code: Int, msg: String) {
        (target as ResultView).showResult(code, msg)
    }

    override fun onSuccess(x: Any) {
        val response = x as CommonResponse
        (target as ResultView).showResult(response.status, response.msg)
    }

    /**
     * Only the first selected item is used, and it is cropped only when the list is non-empty and
     * its path is non-empty.
     */
    override fun onImagesSelected(list: ArrayList<MediaEntity>) {
        val context = target as GroupHeaderActivity
        if (ListUtils.isNotEmpty(list)) {
            val uri = list[0].path
            if (!TextUtils.isEmpty(uri)) {
                val cropIntent = Intent(context, WKCropImageActivity::class.java)
                cropIntent.putExtra("path", uri)
                context.cropLauncher.launch(cropIntent)
            }
        }
    }

    /**
     * Load-more advances the page before searching; refresh in onSearchResult resets it to 1
     * instead.
     */
    override fun onLocationResult(p: RefreshLayout) {
        val locationActivity = target as SearchLocationActivity
        locationActivity.page++
        if (locationActivity.latitude != 0.0) {
            // A latitude of exactly 0.0 counts as having no location, so the search then runs with
            // an empty city and no point.
            locationActivity.search(locationActivity.searchKey, locationActivity.city, LatLonPoint(locationActivity.latitude, locationActivity.longitude))
        } else {
            locationActivity.search(locationActivity.searchKey, "", null)
        }
    }

    override fun onSearchResult(f: RefreshLayout) {
        val locationActivity = target as SearchLocationActivity
        locationActivity.page = 1
        if (locationActivity.latitude != 0.0) {
            locationActivity.search(locationActivity.searchKey, locationActivity.city, LatLonPoint(locationActivity.latitude, locationActivity.longitude))
        } else {
            locationActivity.search(locationActivity.searchKey, "", null)
        }
    }

    /**
     * Wires the transport providers from the Context in target and fails with
     * IllegalStateException naming Context when target is null.
     */
    fun buildComponent(): TransportComponent {
        val context = target as Context?
        check(context != null) { Context::class.java.canonicalName + " must be set" }
        val component = TransportComponent()
        // Executor, backend registry, package name, event store and transport runtime providers
        // are wrapped in CachedProvider; the context and schema manager providers are not.
        component.executorProvider = CachedProvider.of(ExecutorFactory.instance)
        val contextFactory = ContextFactory(context, 1)
        component.contextProvider = contextFactory
        val creationContextFactory = ContextFactory(contextFactory, 0)
        component.backendRegistryProvider = CachedProvider.of(DualProviderFactory(contextFactory, creationContextFactory, 0))
        // Several providers are read back from the component, so each field must be assigned
        // before the line that reads it.
        val appContextProvider = component.contextProvider
        component.schemaManagerProvider = StoreFactory(appContextProvider, 1)
        val packageNameProvider = CachedProvider.of(StoreFactory(appContextProvider, 0))
        component.packageNameProvider = packageNameProvider
        val schemaManagerProvider = component.schemaManagerProvider
        // This one cached event store provider is passed to several factories below, so they all
        // share it.
        val eventStoreProvider = CachedProvider.of(DualProviderFactory(schemaManagerProvider, packageNameProvider, 1))
        component.eventStoreProvider = eventStoreProvider
        val configFactory = SchedulerConfigFactory()
        val storeContextProvider = component.contextProvider
        val workSchedulerFactory = TaggedProviderFactory(storeContextProvider, eventStoreProvider, configFactory, 1)
        val executorProvider = component.executorProvider
        val backendRegistryProvider = component.backendRegistryProvider
        val schedulerFactory = DefaultSchedulerFactory(executorProvider, backendRegistryProvider, workSchedulerFactory,
                eventStoreProvider, eventStoreProvider)
        val uploaderFactory = UploaderFactory(storeContextProvider, backendRegistryProvider, eventStoreProvider,
                workSchedulerFactory, executorProvider, eventStoreProvider, eventStoreProvider)
        val workInitializerFactory = WorkInitializerFactory(executorProvider, eventStoreProvider, workSchedulerFactory,
                eventStoreProvider)
        // The runtime provider is built last, from the scheduler, uploader and work initializer
        // factories made above.
        component.transportRuntimeProvider = CachedProvider.of(
                TaggedProviderFactory(schedulerFactory, uploaderFactory, workInitializerFactory, 0))
        return component
    }

    /**
     * Returns null when the class cannot be loaded or the factory returns null for it.
     */
    fun findKotlinClass(classId: ClassId, jvmMetadataVersion: JvmMetadataVersion): KotlinClassResult? {
        // Each '.' in the name from h().b() becomes '$', the JVM form for nested classes:
        // "Outer.Inner" becomes "Outer$Inner".
        val relativeClassName = classId.h().b().replace('.', '$')
        // The string from g() is prefixed with a dot separator unless d() is true for it, in which
        // case the bare name is used.
        val fqNameAsString = if (!classId.g().d()) classId.g().toString() + "." + relativeClassName else relativeClassName
        val loadedClass = ClassLoaders.tryLoadClass(target as ClassLoader, fqNameAsString)
        if (loadedClass != null) {
            val reflectClass: ReflectKotlinClass? = ReflectKotlinClassFactory.create(loadedClass)
            if (reflectClass != null) {
                return KotlinClassResult(reflectClass, 29)
            }
        }
        return null
    }

    /**
     * 选择图片的尺寸
     * @param sizes
     * @param expectValue
     * @return
     */
    fun selectPictureSize(sizes: MutableList<Camera.Size>, expectValue: Float): Camera.Size {
        // After the loop, i is the index of the first matching size, or equals the list size when
        // none matched.
        var i = 0
        val size = sizes.size
        // Sorts the caller's list in place with the comparator held in target, so the order of the
        // candidates decides which match comes first.
        Collections.sort(sizes, target as Comparator<in Camera.Size>?)
        for (s in sizes) {
            // Accepts a width over 1200 with a ratio within 0.2 of the expected one: for 1.777,
            // 1920x1080 passes and 1280x960 (1.333) fails.
            if (s.width > 1200 && Math.abs(s.width.toFloat() / s.height - expectValue) <= 0.2) {
                Log.i(TAG, "MakeSure Picture :w = " + s.width + " h = " + s.height)
                break
            }
            i++
        }
        // With no match, falls back to the closest ratio over the sorted list, ignoring width.
        if (i == size) {
            return closestAspectSize(sizes, expectValue)
        } else {
            return sizes[i]
        }
    }

    /**
     * 选择预览展示尺寸
     * @param sizes
     * @param width
     * @param expectValue
     * @return
     */
    fun selectPreviewSize(sizes: MutableList<Camera.Size>, width: Int, expectValue: Float): Camera.Size {
        // Works like selectPictureSize, but the minimum width comes from the caller instead of the
        // fixed 1200.
        var i = 0
        val size = sizes.size
        // Also sorts the caller's list in place before the scan.
        Collections.sort(sizes, target as Comparator<in Camera.Size>?)
        for (s in sizes) {
            if (s.width > width && Math.abs(s.width.toFloat() / s.height - expectValue) <= 0.2) {
                Log.i(TAG, "MakeSure Preview :w = " + s.width + " h = " + s.height)
                break
            }
            i++
        }
        // When no size is wider than width with a close ratio, the closest ratio is used instead.
        if (i == size) {
            return closestAspectSize(sizes, expectValue)
        } else {
            return sizes[i]
        }
    }

}
