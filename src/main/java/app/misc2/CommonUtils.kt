/*
 * Static helpers for a messaging client: they pick a service region from a country code or host,
 * read and normalise text, convert header maps, animate view visibility and size, merge coroutine
 * contexts, and turn MessageData into a positional JSON array and back. messageToJson and
 * jsonToMessage share one index layout, so a field's position must change in both together. Shared
 * mutable state lives in the companion: a cached screen size, two lazily built notification
 * adapters and a flag that turns off a matrix call once it has failed.
 */
package app.misc2

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.os.Build
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import app.dialog.Interpolator2
import com.chat.base.views.CollapseListener
import com.chat.base.views.CollapseUpdateListener
import com.chat.base.views.ToggleAnimatorListener
import com.chat.base.views.VisibilityAnimationListener
import i2.b0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.renderer.h_2
import kotlin.reflect.jvm.internal.impl.renderer.l_2
import message.MessageData
import message.MessagePack
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parameters.ChatMsgItem
import parameters.TextCodec
import parameters.ValueMap
import parameters.ValueMapBuilder
import routing.Region
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringWriter

/**
 * Abstract state and input-handling contract; every helper below sits in the companion and needs
 * no instance.
 */
abstract class CommonUtils {
    abstract fun isActive(): Boolean
    abstract fun setActive(active: Boolean)
    abstract fun setVisibleState(state: Boolean)
    abstract fun applyFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun wrapTransformation(method: TransformationMethod?): TransformationMethod
    companion object {
        /**
         * Filled on the first getScreenWidth call and reused afterwards, so it keeps the display
         * size from that moment.
         */
        @JvmField var screenSize: Point? = null

        @JvmField var notifyAdapter: NotifyAdapter? = null
        @JvmField var notifyLayoutAdapter: NotifyLayoutAdapter? = null

        /**
         * Synchronized so that concurrent first calls cannot each build and store their own
         * adapter.
         */
        @JvmStatic
        @Synchronized
        fun initNotifyAdapters(context: Context) {
            // Each adapter is built only while its field is null, so later calls leave the stored
            // instances untouched.
            if (notifyAdapter == null) {
                // The plain NotifyAdapter is the default; it is replaced only if the named class
                // loads and instantiates without an exception.
                var notifyAdapter: Any? = NotifyAdapter()
                var notifyAdapterClass: Class<*>? = null
                try {
                    notifyAdapterClass = Class.forName("com.vivo.push.util.NotifyDataAdapter")
                } catch (ignored: Exception) {
                }

                if (notifyAdapterClass != null) {
                    try {
                        notifyAdapter = notifyAdapterClass.newInstance()
                    } catch (ignored: Exception) {
                    }
                }
                // A loaded class that is not a NotifyAdapter subtype makes this cast throw
                // ClassCastException, which is not caught.
                val adapter = notifyAdapter as NotifyAdapter
                Companion.notifyAdapter = adapter
                adapter.init(context)
            }

            // Same lookup-then-fallback steps as above; this adapter gets the package name and
            // resources instead of an init call.
            if (notifyLayoutAdapter == null) {
                var notifyLayoutAdapter: Any? = NotifyLayoutAdapter()
                var notifyLayoutAdapterClass: Class<*>? = null
                try {
                    notifyLayoutAdapterClass = Class.forName("com.vivo.push.util.NotifyLayoutAdapter")
                } catch (ignored: Exception) {
                }

                if (notifyLayoutAdapterClass != null) {
                    try {
                        notifyLayoutAdapter = notifyLayoutAdapterClass.newInstance()
                    } catch (ignored: Exception) {
                    }
                }
                val layoutAdapter = notifyLayoutAdapter as NotifyLayoutAdapter
                Companion.notifyLayoutAdapter = layoutAdapter
                layoutAdapter.packageName = context.packageName
                layoutAdapter.resources = context.resources
            }
        }

        /**
         * Cleared by setImageMatrix after a NoSuchMethodError, so later pre-29 calls with a matrix
         * skip the call.
         */
        @JvmField var matrixSupported = true

        @JvmStatic
        fun getRegion(countryCode: String?, host: String?): Region {
            var region: Region? = null
            if (countryCode != null) {
                when(countryCode) {
                    "CN" -> region = Region.CHINA
                    "DE" -> region = Region.GERMANY
                    "RU" -> region = Region.RUSSIA
                    "SG" -> region = Region.SINGAPORE
                }
            }
            if (region == null) {
                if (host != null) {
                    region = if (host.contains("connect-drcn")) {
                        Region.CHINA
                    } else if (host.contains("connect-dre")) {
                        Region.GERMANY
                    } else if (host.contains("connect-drru")) {
                        Region.RUSSIA
                    } else {
                        if (host.contains("connect-dra")) {
                            Region.SINGAPORE
                        } else {
                            null
                        }
                    }
                }
            }
            return region ?: Region.DEFAULT
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStream(inputStream: InputStream): String {
            val stringWriter = StringWriter()
            val inputStreamReader = InputStreamReader(inputStream, "UTF-8")
            val buffer = CharArray(4096)
            while (true) {
                val read = inputStreamReader.read(buffer)
                if (-1 == read) {
                    return stringWriter.toString()
                }
                stringWriter.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun normalizePath(str: String?): String {
            val path = str!!
            var i = 0
            if (str.isNotEmpty()) {
                while (i < path.length && path.get(i) == '/') {
                    i++
                }
            }
            val substring = str.substring(i)
            return StringBuilder().append('/').append(substring).toString()
        }

        /** True for bytes that cannot be a UTF-8 continuation byte (0x80..0xBF). */
        @JvmStatic
        fun isNotContinuationByte(byte: Byte): Boolean {
            // Signed bytes 0x80..0xBF are -128..-65, so any value above -65 lies outside that
            // range.
            return byte > -65
        }

        @JvmStatic
        fun buildHeaders(source: ValueMapBuilder): ValueMap {
            val generateKey = ValueMapBuilder(8)
            source.payload.keys.forEach {
                var value = source[it]
                // A key whose value is null still appears in the output, with an empty list.
                if (value == null) {
                    value = emptyList()
                }
                var key0 = it
                key0 = TextCodec.convert(0, 0, 15, key0)
                generateKey.addAll(value.mapTo(ArrayList(value.size)){
                    return@mapTo TextCodec.convert(0,0,11, it)
                }, key0)
            }
            return ChatMsgItem(generateKey.payload)
        }

        @JvmStatic
        fun animateShow(view: View) {
            if (view.visibility == View.GONE) return
            // Type 1 is Animation.RELATIVE_TO_SELF, so the Y offset runs from 0 to one full view
            // height over 300 ms. Views that are GONE are skipped above.
            val anim = TranslateAnimation(1, 0f, 1, 0f, 1, 0f, 1, 1f)
            anim.duration = 300
            anim.setAnimationListener(VisibilityAnimationListener(view, 1))
            view.startAnimation(anim)
        }

        @JvmStatic
        fun getScreenWidth(context: Context): Int {
            if (screenSize == null) {
                screenSize = Point()
                // Only the first call reads the display; later calls ignore their context.
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getSize(screenSize)
            }
            return screenSize!!.x
        }

        @JvmStatic
        fun copyMessage(messageData: MessageData): MessagePack {
            // Carries over the thirteen base fields. The display, sub-type, channel, version and
            // flag fields are not copied.
            val messageObject = MessagePack()
            messageObject.type = messageData.type
            messageObject.target = messageData.target
            messageObject.title = messageData.title
            messageObject.content = messageData.content
            messageObject.style = messageData.style
            messageObject.icon = messageData.icon
            messageObject.picture = messageData.picture
            messageObject.cover = messageData.cover
            messageObject.clickContent = messageData.clickContent
            messageObject.clickType = messageData.clickType
            messageObject.showTime = messageData.showTime
            messageObject.extra = messageData.extra
            messageObject.params = messageData.params
            return messageObject
        }

        @JvmStatic
        fun setImageMatrix(imageView: ImageView, matrix: Matrix?){
            val api = Build.VERSION.SDK_INT
            // On API 29 and above the call is made directly, without the try or the
            // matrixSupported check.
            if(api >= 29){
                b0_2.a(imageView, matrix)
            }
            else if(matrix == null){
                val drawable = imageView.drawable
                if(drawable != null){
                    // With no matrix, the drawable is sized to the content area: a 200x100 view
                    // with 10 px padding on every side gets bounds (0, 0, 180, 80).
                    drawable.setBounds(0,0,imageView.width - imageView.paddingLeft - imageView.paddingRight, imageView.height - imageView.paddingTop - imageView.paddingBottom)
                    imageView.invalidate()
                }
            }
            else if(matrixSupported){
                try{
                    b0_2.a(imageView, matrix)
                } catch(e: NoSuchMethodError){
                    matrixSupported = false
                }
            }
        }

        @JvmStatic
        fun messageToJson(messageData: MessageData): String {
            // Index layout read back by jsonToMessage: 0-10 base fields, 11 params, 12-15 display
            // fields, 16 subType, 17-18 channel level and id, 19 importance, 20 versionCode, 21
            // flags, for 22 entries in all.
            val jSONArray = JSONArray()
            jSONArray.put(messageData.type)
            jSONArray.put(messageData.target)
            jSONArray.put(messageData.title)
            jSONArray.put(messageData.content)
            jSONArray.put(messageData.style)
            jSONArray.put(messageData.icon)
            jSONArray.put(messageData.picture)
            jSONArray.put(messageData.cover)
            jSONArray.put(messageData.clickContent)
            jSONArray.put(messageData.clickType)
            jSONArray.put(messageData.showTime)
            if (messageData.params != null) {
                jSONArray.put(org.json.JSONObject(messageData.params))
            } else {
                // A missing map is written as the string "{}", which jsonToMessage still parses
                // into an empty params map.
                jSONArray.put("{}")
            }
            jSONArray.put(messageData.displayType)
            jSONArray.put(messageData.displayContent)
            jSONArray.put(messageData.displayEnabled)
            jSONArray.put(messageData.displayExtra)
            jSONArray.put(messageData.subType)
            jSONArray.put(messageData.channelLevel)
            jSONArray.put(messageData.channelId)
            jSONArray.put(messageData.channelImportance)
            jSONArray.put(messageData.versionCode)
            jSONArray.put(messageData.flags)
            return jSONArray.toString()
        }

        @JvmStatic
        fun animateHide(view: View){
            // The view is set INVISIBLE before the slide starts, and the slide moves from one view
            // height below its place up to its place over 300 ms.
            val anim = TranslateAnimation(1, 0f, 1, 0f, 1, 1f, 1, 0f)
            anim.repeatMode = Animation.REVERSE

            anim.duration = 300
            view.visibility = View.INVISIBLE
            anim.setAnimationListener(VisibilityAnimationListener(view, 0))
            view.startAnimation(anim)
        }

        @JvmStatic
        fun rotateImage(view: ImageView, imageResId: Int) {
            // The pivot uses the view's size before the new image is set, in absolute pixels, so a
            // 100x60 view turns about (50, 30).
            val cx: Float = view.width / 2.0f
            val cy: Float = view.height / 2.0f
            view.setImageResource(imageResId)
            val anim = RotateAnimation(180f, 360f, cx, cy)
            anim.duration = 300
            // fillAfter keeps the final 360-degree state after the 300 ms run ends.
            anim.fillAfter = true
            view.startAnimation(anim)
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Matches by key equality only, giving the element itself or null.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun removeKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
            if (element.key == key) EmptyCoroutineContext else element

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun plusElement(c1: CoroutineContext, c2: CoroutineContext.Element): CoroutineContext {
            // Adding to an empty context just gives c2; otherwise c1's elements are folded onto c2
            // by the function from f_2(5).
            if (c1 === EmptyCoroutineContext) return c2
            return c1.fold<CoroutineContext>(c2, io.ktor.http.cio.f_2(5) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext)
        }

        /** A null tag marks the view as shown; a hidden view carries a non-null tag. */
        @JvmStatic
        fun toggleView(view: View?, visible: Boolean, hideUsingAnimation: Boolean, hideUsingVisibilityGone: Boolean) {
            // Returns early when the view is already in the requested state, so repeated calls
            // start no extra animation.
            if(view == null) return
            else if (visible && view.tag == null || !visible && view.tag != null) {
                return
            }

            // The tag is updated before the animation runs, so a second call during the animation
            // already sees the new state.
            view.tag = if (visible) null else 1
            if (hideUsingAnimation) {
                if (visible) {
                    // Made VISIBLE before animating so the fade and scale-in can be seen; hiding
                    // leaves visibility to ToggleAnimatorListener, which gets
                    // hideUsingVisibilityGone.
                    view.visibility = View.VISIBLE
                }
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(
                    ObjectAnimator.ofFloat(view, View.ALPHA, (if (visible) 1.0f else 0.0f)),
                    ObjectAnimator.ofFloat(view, View.SCALE_X, (if (visible) 1.0f else 0.0f)),
                    ObjectAnimator.ofFloat(view, View.SCALE_Y, (if (visible) 1.0f else 0.0f))
                )
                animatorSet.duration = 200
                animatorSet.interpolator = Interpolator2.DEFAULT
                animatorSet.addListener(ToggleAnimatorListener(view, visible, hideUsingVisibilityGone))
                animatorSet.start()
            } else {
                // Without animation, alpha and both scales jump straight to 1 or 0; f holds the
                // scaleY target.
                var f = 0.0f
                view.alpha = if (visible) 1.0f else 0.0f
                view.scaleX = if (visible) 1.0f else 0.0f
                if (visible) {
                    f = 1.0f
                }
                view.scaleY = f
                // A hidden view becomes GONE only when hideUsingVisibilityGone is true, otherwise
                // INVISIBLE.
                view.visibility = if (visible) View.VISIBLE else if (hideUsingVisibilityGone) View.GONE else View.INVISIBLE
            }
        }

        @JvmStatic
        fun collapseView(view: View) {
            // Animates an int from the current height down to 0, for example 240 to 0, and the
            // height changes are left to the two listeners.
            val animator = ValueAnimator.ofInt(view.height, 0)
            animator.addUpdateListener(CollapseUpdateListener(view, 0))
            animator.addListener(CollapseListener(view, 0))
            animator.start()
        }

        @JvmStatic
        fun renderWithOptions(changeOptions: oi.l_2<l_2, Unit>): h_2 {
            val options = l_2()
            changeOptions.invoke(options)
            // Set after the caller's block runs, so a value the block gives field a is overwritten
            // with true.
            options.a = true
            return h_2(options)
        }

        @JvmStatic
        fun jsonToMessage(str: String?): MessageData? {
            var str = str
            val messageObject = MessageData()
            try {
                // Null or empty input is logged and returns null; this is the only path that
                // returns null.
                if (TextUtils.isEmpty(str)) {
                    Logger2.warn("MessageConvertUtil", "notify msg pack to obj is null")
                    return null
                }

                val jsonarr = JSONArray(str)
                messageObject.type = jsonarr.getInt(0)
                messageObject.target = jsonarr.getString(1)
                messageObject.title = jsonarr.getString(2)
                messageObject.content = jsonarr.getString(3)
                messageObject.style = jsonarr.getInt(4)
                messageObject.icon = jsonarr.getString(5)
                messageObject.picture = jsonarr.getString(6)
                messageObject.cover = jsonarr.getString(7)
                messageObject.clickContent = jsonarr.getString(8)
                messageObject.clickType = jsonarr.getInt(9)
                messageObject.showTime = jsonarr.getBoolean(10)

                // Each tail group is read only when the array is long enough, so shorter arrays
                // still parse: a 12-entry array fills the base fields and params and leaves the
                // later fields at their defaults.
                if (jsonarr.length() > 11) {
                    // Index 11 may hold a JSON object or the "{}" string; getString gives its JSON
                    // text either way, and that text is parsed again.
                    str = jsonarr.getString(11)

                    val jsonobj = JSONObject(str)
                    val parameterMap: MutableMap<String, String> = HashMap()
                    val iterator = jsonobj.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        // Every params value is stored as its string form, so numbers and booleans
                        // become text.
                        parameterMap[key] = jsonobj.getString(key)
                    }
                    messageObject.params = parameterMap
                }
                if (jsonarr.length() > 15) {
                    messageObject.displayType = jsonarr.getInt(12)
                    messageObject.displayContent = jsonarr.getString(13)
                    messageObject.displayEnabled = jsonarr.getBoolean(14)
                    messageObject.displayExtra = jsonarr.getString(15)
                }
                if (jsonarr.length() > 16) {
                    messageObject.subType = jsonarr.getInt(16)
                }
                if (jsonarr.length() > 18) {
                    messageObject.channelLevel = jsonarr.getInt(17)
                    messageObject.channelId = jsonarr.getString(18)
                }
                if (jsonarr.length() > 19) {
                    messageObject.channelImportance = jsonarr.getInt(19)
                }
                if (jsonarr.length() > 20) {
                    messageObject.versionCode = jsonarr.getInt(20)
                }
                if(jsonarr.length() > 21){
                    messageObject.flags = jsonarr.getInt(21)
                    // 1 only when bit 0x10 is set and bit 0x20 is clear
                    messageObject.flagMode = if ((messageObject.flags and 0x20) == 0 && (messageObject.flags and 0x10) != 0) 1 else 0
                }
                return messageObject
            } catch (ex: JSONException) {
                Logger2.error("MessageConvertUtil", "notify msg pack to obj error", ex)
                // A malformed array returns the partly filled object, not null, with the fields
                // set before the failing index.
                return messageObject
            }
        }
    }
}
