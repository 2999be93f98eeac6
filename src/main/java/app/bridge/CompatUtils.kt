/*
 * Static helpers for the app: badge counts per ROM, ROM detection by system property, a cached
 * color state list lookup, receiver and service start-up per SDK level, stream copying, RSA key
 * parsing and reading a buffer's head segment. Abstract swipe geometry members are left to
 * subclasses. Badge setting depends on isRomType, which runs getSystemProperty only until romType
 * is set and then answers from that field. Color lookups share ColorStateListCache: its map is
 * only read or changed while holding its lock. setLayoutSuppressed keeps a process-wide
 * useNativeApi flag that turns off for good after one NoSuchMethodError.
 */
package app.bridge

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.r0_2
import androidx.camera.camera2.internal.s0_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.z0
import app.dispatch.ColorStateListCache
import app.dispatch.ColorStateListCacheEntry
import app.dispatch.ColorStateListInflater
import app.dispatch.ResourcesKey
import app.misc2.SdkCompat
import app.push.init.PushClientHolder
import kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2
import kotlin.reflect.jvm.internal.impl.utils.e_2
import android.app.Activity
import widget.LayoutSuppressor
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import java.util.concurrent.Executor

/**
 * 兼容方法
 */
 

open abstract class CompatUtils : SwipeCompat {

    /**
     * Members are process-wide; romType and useNativeApi keep their values for the life of the
     * process once set.
     */
    companion object {
        @JvmStatic
        fun setBadgeNumber(app: Application, count: Int) {  //华为机型
            // Only the first three ROM names are handled; on any other ROM the call does nothing.
            // Each branch catches its own exceptions, so an unsupported launcher never makes this
            // method throw.
            if (isRomType("EMUI")) {
                try {
                    val bundle = Bundle()
                    // The package and class extras both come from the push client's b value; the
                    // class name is that value plus ".MainActivity".
                    bundle.putString("package", PushClientHolder.pushClient.b as String?)
                    bundle.putString("class", (PushClientHolder.pushClient.b as String?) + ".MainActivity")
                    bundle.putInt("badgenumber", count)
                    app.contentResolver.call(
                        Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge",
                        null,
                        bundle
                    )
                } catch (e: java.lang.Exception) {
                    android.util.Log.e("设置红点", "-->不支持")
                }
            } else if (isRomType("VIVO")) {//vivo机型
                try {
                    val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
                    intent.putExtra("packageName", app.packageName)
                    intent.putExtra("className", (PushClientHolder.pushClient.b as String?) + ".MainActivity")
                    intent.putExtra("notificationNum", count)
                    app.sendBroadcast(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (isRomType("OPPO")) {   //oppo机型
                try {
                    // In this branch a count of 0 is sent as -1, so clearing the badge sends -1 in
                    // both number fields.
                    var tempcount = count
                    if (tempcount == 0) tempcount = -1
                    val intent = Intent("com.oppo.unsettledevent")
                    intent.putExtra("pakeageName", app.packageName)
                    intent.putExtra("number", tempcount)
                    intent.putExtra("upgradeNumber", tempcount)
                    // The broadcast is sent only if some receiver matches it; otherwise the count
                    // goes to a badge content provider instead, with its own catch.
                    val receivers = app.packageManager.queryBroadcastReceivers(intent, 0)
                    if (receivers != null && receivers.size > 0) {
                        app.sendBroadcast(intent)
                    } else {
                        try {
                            val bundle = Bundle()
                            bundle.putInt("app_badge_count", tempcount)
                            app.contentResolver.call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle)
                        } catch (t: Throwable) {
                            t.printStackTrace()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Holds the detected ROM name. The first isRomType call fills it, and later calls only
         * compare against it.
         */
        var romType: String? = null
        //判断是否是指定类型机型
        fun isRomType(name: String): Boolean {
            // Once romType is set, no more getprop processes are started.
            if (romType != null) {
                return romType == name
            }

            // Properties are checked in a fixed order and the first non-empty one wins, so a
            // device that sets more than one is named by the earliest match.
            if (!TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))) {
                romType = "MIUI"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.emui"))) {
                romType = "EMUI"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.build.version.opporom"))) {
                romType = "OPPO"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.vivo.os.version"))) {
                romType = "VIVO"
            } else if (!TextUtils.isEmpty(getSystemProperty("ro.smartisan.version"))) {
                romType = "SMARTISAN"
            } else if (Build.DISPLAY.uppercase(Locale.getDefault()).contains("FLYME")) {
                romType = "FLYME"
            } else {
                // Fallback: the manufacturer upper-cased in the default locale, for example "abc"
                // becomes "ABC", so name must be passed in upper case to match.
                romType = Build.MANUFACTURER.uppercase(Locale.getDefault())
            }
            return romType == name

        }

        //获取系统信息
        fun getSystemProperty(propName: String): String? {
            val line: String?
            var input: BufferedReader? = null
            try {
                // Starts a getprop child process and reads only the first line of its output. A
                // property that is not set gives an empty line or null, and callers test for both
                // with TextUtils.isEmpty.
                val p = Runtime.getRuntime().exec("getprop $propName")
                input = BufferedReader(InputStreamReader(p.inputStream), 1024)
                // readLine returns null if the process printed nothing. An IOException anywhere
                // makes the method return null instead of throwing.
                line = input.readLine()
                input.close()
            } catch (ex: IOException) {
                return null
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                }
            }
            return line
        }
        @JvmOverloads
        fun dpToPx(context: Context, dp: Int): Int {
            val displayMetrics = DisplayMetrics()
            (context as Activity).getWindowManager().defaultDisplay.getMetrics(displayMetrics)
            // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75
            // gives 27.5 + 0.5 = 28 px. The context must be an Activity, or the cast throws.
            return (dp * displayMetrics.density + 0.5).toInt()
        }
        @JvmStatic
        fun getMainExecutor(context: Context): Executor {
            // From API 28 the executor comes from r0_2.f. Below that, one is built by d_2 from a
            // Handler on the context's main looper.
            return if (Build.VERSION.SDK_INT >= 28) {
                androidx.core.app.r0_2.f(context)
            } else androidx.core.os.d_2(0, Handler(context.mainLooper))
        }
        /**
         * Results are looked up in a cache keyed by resources and theme, then by resource id.
         * Inline color values and failed inflations are passed to the framework, and only inflated
         * XML lists are stored in the cache.
         */
        fun getColorStateListCompat(context: Context, id: Int): ColorStateList? {
            val resources = context.resources
            val theme = context.theme
            val key = ResourcesKey(resources, theme)
            // The lock guards the shared map; the resource read and the inflation below run
            // outside it.
            synchronized(ColorStateListCache.lock) {
                val sparseArray = ColorStateListCache.cache[key] as SparseArray<ColorStateListCacheEntry>?
                if (sparseArray != null && sparseArray.size() > 0) {
                    val entry = sparseArray[id]
                    if (entry != null) {
                        // An entry is valid only if its configuration equals the current one and
                        // its theme hash matches. A null theme matches only an entry whose stored
                        // hash is 0.
                        if (entry.configuration == resources.configuration && (theme == null && entry.themeHashCode == 0 || theme != null && entry.themeHashCode == theme.hashCode())) {
                            return entry.colorStateList
                        }
                        // An entry that no longer matches is removed so it is not checked again,
                        // and the list is rebuilt below.
                        sparseArray.remove(id)
                    }
                }
            }
            // If we reach here then we either didn't have the color state list in the
            // cache or the cached one was no longer valid
            var tv: TypedValue? = ColorStateListCache.typedValueCache.get()
            // The TypedValue is reused per thread through typedValueCache, so no new object is
            // made on each call once the thread has one.
            if (tv == null) {
                tv = TypedValue()
                ColorStateListCache.typedValueCache.set(tv)
            }
            // The true flag resolves references, so tv.type describes the final value, not an
            // intermediate reference.
            resources.getValue(id, tv, true)
            val csl: ColorStateList?
            csl = if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
                tv.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) { // Inline color values are left to the framework
                null
            } else {
                // Any non-color value is treated as an XML color list. An inflation error is
                // logged and gives null, which sends the lookup to the framework at the end.
                val file = resources.getXml(id)
                try {
                    ColorStateListInflater.inflate(resources, file, theme)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                    null
                }
            }
            // Only lists inflated here are cached. The map is read again under the lock because
            // another thread may have made the id's SparseArray since the first check.
            if (csl != null) {
                synchronized(ColorStateListCache.lock) {
                    // If the key has no SparseArray yet, a new one is made holding this entry;
                    // otherwise the entry is appended to the existing one.
                    val entries = ColorStateListCache.cache[key] as SparseArray<ColorStateListCacheEntry?>?
                    if (entries == null) {
                        val newEntries = SparseArray<ColorStateListCacheEntry?>()
                        newEntries.append(
                            id,
                            ColorStateListCacheEntry(csl, key.resources.configuration, theme)
                        )
                        ColorStateListCache.cache.put(key, newEntries as SparseArray<ColorStateListCacheEntry>)
                    } else {
                        entries.append(
                            id,
                            ColorStateListCacheEntry(csl, key.resources.configuration, theme)
                        )
                    }
                }
                return csl
            }
            // Otherwise we'll let the framework handle it
            return resources.getColorStateList(id, theme)
        }

        /**
         * An empty list gives an s0_2 instance. A single callback is returned itself, not wrapped.
         * Two or more are passed to r0_2 together.
         */
        fun wrapStateCallbacks(callbacks: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
            return if (callbacks.isEmpty()) {
                s0_2()
            } else {
                if (callbacks.size == 1) {
                    callbacks[0]
                } else {
                    r0_2(callbacks)
                }
            }
        }
        /**
         * Merges scopes into one m_2 value.
         */
        fun chainScopes(
            scopes: Iterable<m_2>, debugName: String): m_2 {
            val result = e_2<m_2>()
            for (scope in scopes) {
                // Entries identical to l_2.b are dropped, so a list made only of them reduces to
                // l_2.b below.
                if (scope === l_2.b) continue

                // An a_2 adds the elements of its c array rather than itself, so nested a_2 values
                // are flattened one level.
                if (scope is a_2) {
                    result.addAll(scope.c.asList())
                } else {
                    result.add(scope)
                }
            }
            // The result depends on the count: 0 entries gives l_2.b, 1 gives that entry
            // unwrapped, and 2 or more are wrapped in a new a_2 with debugName.
            return when (result.a) {
                0 -> l_2.b
                1 -> result[0]
                else -> a_2(debugName, result.toTypedArray())
            }
        }
        @Throws(
            IOException::class
        )
        /**
         * Copies until read returns a negative count. A read of 0 bytes writes nothing and the
         * loop reads again. Neither stream is closed or flushed here.
         */
        fun copyStream(input: InputStream, output: OutputStream) {
            val bufferSize = DEFAULT_BUFFER_SIZE
            val buffer = ByteArray(bufferSize)
            var n: Int = input.read(buffer)
            // Only the n bytes just read are written, so a short last read does not write stale
            // bytes from the buffer.
            while (n >= 0) {
                output.write(buffer, 0, n)
                n = input.read(buffer)
            }
        }
        /**
         * Input must be X.509 SubjectPublicKeyInfo bytes in base64 with no line wrapping.
         * Base64.decode throws IllegalArgumentException on bad input, and that exception is not
         * caught here.
         */
        @Throws(Exception::class)
        fun parsePublicKey(base64PublicKey: String): PublicKey {
            try {
                // The three caught exceptions are each rethrown as a plain Exception with a fixed
                // message.
                val publicKeyBytes = Base64.decode(base64PublicKey, Base64.NO_WRAP)
                val keyFactory = KeyFactory.getInstance("RSA")
                val keySpec = X509EncodedKeySpec(publicKeyBytes)
                return keyFactory.generatePublic(keySpec)
            } catch (e: NoSuchAlgorithmException) {
                throw java.lang.Exception("无此算法")
            } catch (e: InvalidKeySpecException) {
                throw java.lang.Exception("公钥非法")
            } catch (e: NullPointerException) {
                throw java.lang.Exception("公钥数据为空")
            }
        }
        // 读取缓冲区头部数据
        fun kotlinx.io.l_2.readBufferInto(block: (ByteBuffer) -> Unit) {
            // Works on the head segment only, so the block sees at most the bytes that segment
            // holds, not the whole buffer.
            val source = buffer
            if (source.exhausted()) {
                throw IllegalArgumentException("Buffer is empty")
            }
            // The exhausted check above makes a head segment present here.
            val head = source.a!!
            val offset: Int
            val byteBuffer: ByteBuffer
            with(head) {
                offset = b
                // The wrapped view starts at offset b and ends at c, so the block reads from
                // position b, not from 0.
                byteBuffer = ByteBuffer.wrap(a, offset, c - offset)
            }

            block(byteBuffer)

            // Bytes consumed are found from how far the block moved the position. For example,
            // offset 4 and a final position of 10 gives 6 bytes read.
            val read = byteBuffer.position() - offset

            // If the block read nothing, the method returns and the source is left unchanged.
            if (read == 0) {
                return
            } else if (read < 0) {
                throw IllegalStateException("Returned negative read bytes count")
            }

            // This checks read against head.b(), a call that is separate from the field b used
            // above.
            if (read > head.b()) {
                throw IllegalStateException("Returned too many bytes")
            }
            // Skipping consumes the read bytes from the source only after all the checks have
            // passed.
            source.skip(read.toLong())
        }

        /**
         * Obtains the dynamic receiver not exported permission.
         */
        fun getDynamicReceiverPermission(context: Context): String {
            // The first candidate name is the application package name plus the fixed suffix. It
            // is returned only if it is granted.
            var permission = context.applicationContext.packageName +
                    ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
            // Permission already added by the app.
            if (ResourceCloser.checkPermission(
                    context, permission
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                return permission
            }
            // From API 29, opPackageName is also tried. If both fail, the exception names the last
            // permission checked.
            if (Build.VERSION.SDK_INT >= 29) {
                // Try the opPackageName variant.
                permission = context.opPackageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
                // Permission already added by the app.
                if (ResourceCloser.checkPermission(
                        context, permission
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    return permission
                }
            }
            throw java.lang.RuntimeException(
                ("Permission "
                        + permission
                        + " is required by your application to receive broadcasts, "
                        + "please add it to your manifest")
            )
        }
        /**
         * Registers a broadcast receiver with the given export flags.
         *
         * Only one of [android.content.Context.RECEIVER_EXPORTED] or
         * [android.content.Context.RECEIVER_NOT_EXPORTED]
         * can be set at a time. A valid call to this method will have only one of those bits set.
         */
        @Suppress("deprecation")
        fun registerReceiverCompat(
            context: Context,
            receiver: BroadcastReceiver,
            filter: IntentFilter,
            flags: Int,
        ) {
            // Exactly one of the two flags must be set. Both set, or neither set, throws
            // IllegalArgumentException before anything is registered.
            val exported = flags and Context.RECEIVER_EXPORTED != 0
            val notExported = flags and Context.RECEIVER_NOT_EXPORTED != 0
            require(!(exported && notExported)) {
                ("Cannot specify both " +
                        "RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED")
            }
            require(exported || notExported) {
                ("One of either RECEIVER_EXPORTED "
                        + "or RECEIVER_NOT_EXPORTED is required")
            }
            val version = Build.VERSION.SDK_INT

            // 33
            if (version >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33, and from API 26 below, SdkCompat registers with the flags. The
                // branches below run only before API 26.
                SdkCompat.registerReceiver33(context, receiver, filter, flags)
                return
            }

            // 26
            if (version >= Build.VERSION_CODES.O) {
                SdkCompat.registerReceiver26(context, receiver, filter, flags)
                return
            }

            // Before API 26, a not-exported receiver is guarded by the dynamic permission, so only
            // senders holding it can reach it. That lookup throws if the app does not hold the
            // permission.
            if (notExported) {
                context.registerReceiver(
                    receiver, filter, getDynamicReceiverPermission(context), null
                )
                return
            }
            // An exported receiver is registered with no permission and no Handler.
            context.registerReceiver(receiver, filter, null, null)
        }

        /**
         * From API 26, the intent is passed to SdkCompat.startForegroundService; below that it
         * uses a plain startService.
         */
        fun startServiceCompat(context: Context, intent: Intent) {
            val version = Build.VERSION.SDK_INT

            // 26
            if (version >= Build.VERSION_CODES.O) {
                SdkCompat.startForegroundService(context, intent)
                return
            }
            context.startService(intent)
        }

        var initialized = false
        var cachedMethod: Method? = null

        /**
         * Set to false after one NoSuchMethodError, after which calls below API 29 do nothing.
         */
        var useNativeApi = true

        /**
         * From API 29, the call is made directly with no catch. Below API 29, it is tried while
         * useNativeApi is true.
         */
        fun setLayoutSuppressed(view: ViewGroup, suppressed: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                LayoutSuppressor.suppressLayout(view, suppressed)
            } else if (useNativeApi) {
                try {
                    LayoutSuppressor.suppressLayout(view, suppressed)
                } catch (e: NoSuchMethodError) {
                    useNativeApi = false
                }
            }
        }


        //将错误码转换为字符串
        fun statusCodeToString(statusCode: Int): String {
            // Maps each listed code to its name. Any other code gives a text that includes it, for
            // example 99 gives "unknown status code: 99".
            return when (statusCode) {
                0 -> "SUCCESS"
                -1 -> "SUCCESS_CACHE"
                7 -> "NETWORK_ERROR"
                6 -> "RESOLUTION_REQUIRED"
                8 -> "INTERNAL_ERROR"
                // The application misconfigured the application; for example, the manifest is missing a necessary element
                10 -> "DEVELOPER_ERROR"
                13 -> "ERROR"
                14 -> "INTERRUPTED"
                // The requested operation timed out before completing.
                15 -> "TIMEOUT"
                16 -> "CANCELED"
                17 -> "API_NOT_CONNECTED"
                2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
                3 -> "SERVICE_DISABLED"
                4 -> "SIGN_IN_REQUIRED"
                5 -> "INVALID_ACCOUNT"
                18 -> "DEAD_CLIENT"
                19 -> "REMOTE_EXCEPTION"
                20 -> "CONNECTION_SUSPENDED_DURING_CALL"
                21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
                22 -> "RECONNECTION_TIMED_OUT"
                else -> "unknown status code: $statusCode"
            }
        }

        /**
         * Checks whether the current process was granted the given permission.
         *
         * Below API 33, [Manifest.permission.POST_NOTIFICATIONS] is answered by whether
         * notifications are enabled for the app.
         *
         * @param context The Context used for the check.
         * @param permission The permission to check.
         * @return [PackageManager.PERMISSION_GRANTED] or [PackageManager.PERMISSION_DENIED].
         */
        fun checkSelfPermissionCompat(context: Context, permission: String?): Int {
            // Null is rejected up front, so the check below always gets a real permission name.
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            return if (Build.VERSION.SDK_INT < 33 &&
                TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)
            ) {
                if (z0(context).b.areNotificationsEnabled()) {
                    PackageManager.PERMISSION_GRANTED
                } else PackageManager.PERMISSION_DENIED
            } else {
                // All other cases are checked for this process's own pid and uid.
                context.checkPermission(
                    permission, android.os.Process.myPid(),
                    android.os.Process.myUid()
                )
            }
        }
    }

    /**
     * The members below are abstract and left to subclasses. None of the companion helpers above
     * calls them.
     */
    abstract fun shouldHide(view: View, velocity: Float): Boolean

    abstract fun updateMargin(params: ViewGroup.MarginLayoutParams, margin: Int)

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, start: Int, end: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun calculateOffset(position: Int): Float

    abstract fun getInnerMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getMinPosition(): Int

    abstract fun getMaxPosition(): Int

    abstract fun getViewEdge(view: View): Int

    abstract fun getParentEdge(parent: CoordinatorLayout): Int

    abstract fun getEdge(): Int

    abstract fun isExpanding(velocity: Float): Boolean

    abstract fun isNearEdge(view: View): Boolean

    abstract fun isSignificant(xVelocity: Float, yVelocity: Float): Boolean
}
