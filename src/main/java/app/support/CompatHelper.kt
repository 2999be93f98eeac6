/*
 * Collects static helpers used across the app: argument checks that log the current stack, a
 * builder that turns a list of entries into a character trie, small math and annotation lookups,
 * OpenGL texture-matrix transforms, status-bar styling for Android windows, and a lookup of the
 * context class loader of a long-lived background thread. The status-bar helpers call each other:
 * setDarkStatusBar and clearDarkStatusBar dispatch on h_2.d checks to setStatusBarLightMode or
 * setFlymeStatusBarMode, and several of them overwrite systemUiVisibility as a whole, so the last
 * one called decides the flags. getDynamiteClassLoader keeps its results in the companion fields
 * cachedClassLoader and loaderThread and is synchronized on the companion.
 */
package app.support

import android.graphics.Color
import android.opengl.Matrix
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import app.statusbar.StatusBarCompat
import s8.CallbackDateAdapter
import chat.adapter.ActivityRef
import com.google.android.gms.internal.cast.c4_2
import com.google.crypto.tink.internal.EllipticCurvesUtil
import io.ktor.http.cio.h_2
import io.ktor.http.cio.internals.a_2
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve
import java.util.concurrent.Callable
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.b_2
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g
import kotlin.reflect.jvm.internal.impl.name.c_2
import threading.PriorityThread

abstract class CompatHelper {

    /**
     * Fixed at 3 and not open, so toString always takes its first branch.
     */
    @JvmField
    val type: Int = 3

    companion object {
        /**
         * Returns silently for a non-null argument; for null it logs an error, then every frame of
         * the current thread's stack at debug level, and throws RuntimeException with the same
         * message.
         */
        @JvmStatic
        fun checkNotNull(any: Any?) {
            if (any != null) return
            val tag = "OWT"
            val msg = "Object of ${Any::class.java}" +
                "is not expected to be null."
            Log.e(tag, msg)
            for (e in Thread.currentThread().stackTrace)
                Log.d(tag, e.toString())
            throw RuntimeException(msg)
        }

        /**
         * Unlike checkNotNull this never throws: a false condition only logs a message and the
         * current stack at debug level, and the caller carries on.
         */
        @JvmStatic
        fun checkCondition(cond: Boolean) {
            if (!cond) run {
                val tag = "OWT"
                val msg = "Wrong condition."
                Log.d(tag, msg)
                for (e in Thread.currentThread().stackTrace)
                    Log.d(tag, e.toString())
            }
        }

        @JvmStatic
        fun <V : Any> buildCharTree(
            from: List<V>,
            toIntFun: (V) -> Int,
            charAtFun: (V, Int) -> Char
        ): CallbackDateAdapter {
            val zeroChars = from.maxByOrNull { toIntFun(it) }
                ?: throw NoSuchElementException(
                    "Unable to build char tree from an empty list")
            toIntFun(zeroChars)
            if (from.any { toIntFun(it) == 0 })
                throw IllegalArgumentException(
                    "There should be no empty entries")
            val children = ArrayList<a_2<V>>()
            // Level 0 covers all entries, so the first character of every entry becomes a child of
            // the root.
            addCharTreeLevel(children, from, 0, toIntFun, charAtFun)
            // Trimming drops the list's spare capacity once it is complete; the same is done at
            // every level.
            children.trimToSize()
            val rootNode = a_2('\u0000', emptyList(), children)
            return CallbackDateAdapter(rootNode, 29)
        }

        // Groups the targets by their character at charIndex and adds one node per character.
        @JvmStatic
        fun <V : Any> addCharTreeLevel(
            addTo: ArrayList<a_2<V>>,
            targets: List<V>,
            charIndex: Int,
            toIntFun: (V) -> Int,
            charAtFun: (V, Int) -> Char
        ) {
            // mutableMapOf keeps insertion order, so sibling nodes appear in the order their
            // characters first occur in targets; duplicate entries land in the same group and both
            // are kept.
            val groupedByLetter = mutableMapOf<Char, MutableList<V>>()
            for (targ in targets) {
                groupedByLetter.getOrPut(charAtFun(targ, charIndex)) { ArrayList() }.add(targ)
            }
            for ((trieChar, group) in groupedByLetter) {
                val nextIndex = charIndex + 1
                val children = ArrayList<a_2<V>>()
                // Only entries longer than nextIndex go deeper, which ends the recursion once
                // every entry is placed. Example: for "a", "ab", "b" at index 0, group 'a' holds
                // both; "a" has length 1 and stays at this node, while "ab" recurses to index 1
                // and becomes a child 'b' node.
                addCharTreeLevel(children, group.filter { toIntFun(it) > nextIndex },
                    nextIndex, toIntFun, charAtFun)
                children.trimToSize()
                // The node for trieChar stores the entries whose length equals nextIndex, that is
                // those ending at this character, plus the children built above.
                addTo.add(a_2(trieChar, group.filter { toIntFun(it) == nextIndex },
                            children))
            }
        }

        /**
         * Returns b when com.google.common.primitives.a_2.n(a) is true, a when n(b) is true, and
         * otherwise Math.max(a, b); the first check wins when both are true.
         */
        @JvmStatic
        fun maxIgnoringNaN(a: Double, b: Double): Double {
            return when {
                com.google.common.primitives.a_2.n(a) -> b
                com.google.common.primitives.a_2.n(b) -> a
                else -> Math.max(a, b)
            }
        }

        /**
         * Returns the bit length of p - 1 for the curve's prime p; for p = 7, p - 1 = 6 is binary
         * 110, giving 3. Curves over any other field type, such as binary fields, throw
         * GeneralSecurityException.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun primeFieldBitLength(curve: EllipticCurve): Int {
            val params: ECParameterSpec = EllipticCurvesUtil.NIST_P256_PARAMS
            val field = curve.field
            if (field !is ECFieldFp) {
                throw GeneralSecurityException(
                    "Only curves over prime order fields are supported")
            }
            return field.p.subtract(BigInteger.ONE).bitLength()
        }

        /**
         * Returns the first element of annotations whose b() equals fqName, or null when none
         * matches or the collection is empty.
         */
        @JvmStatic
        fun findAnnotation(
            annotations: g,
            fqName: c_2
        ): b_2? = annotations.firstOrNull {
            a -> a.b() == fqName
        }

        /**
         * True exactly when annotations.i(fqName) yields a non-null value; this goes through i
         * rather than through findAnnotation.
         */
        @JvmStatic
        fun hasAnnotation(
            annotations: g,
            fqName: c_2
        ): Boolean = annotations.i(fqName) != null

        /**
         * Rotates about the z axis around (0.5, 0.5), the centre of the unit square. Matrix
         * post-multiplies, so on a point the last translate acts first. Example at 90 degrees: (1,
         * 0.5) shifts to (0.5, 0), rotates to (0, 0.5) and shifts back to (0.5, 1).
         */
        @JvmStatic
        fun rotateAroundCenter(matrix: FloatArray, degrees: Float) {
            Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0f)
            Matrix.rotateM(matrix, 0, degrees, 0f, 0f, 1f)
            Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0f)
        }

        /**
         * Mirrors y around 0.5 so y becomes 1 - y: 0.25 shifts to -0.25, scales to 0.25 and shifts
         * back to 0.75; x and z are untouched.
         */
        @JvmStatic
        fun flipVertically(matrix: FloatArray) {
            Matrix.translateM(matrix, 0, 0f, 0.5f, 0f)
            Matrix.scaleM(matrix, 0, 1f, -1f, 1f)
            Matrix.translateM(matrix, 0, -0f, -0.5f, 0f)
        }

        /**
         * Set by getDynamiteClassLoader once read from loaderThread; while it is null, the next
         * call reads again.
         */
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read; it stays null after a SecurityException
         * during the search, so the search is repeated on the next call.
         */
        @JvmField
        var loaderThread: Thread? = null

        /**
         * Checks run in the order MIUI, FLYME, OPPO, and the first match wins. Only the OPPO
         * branch ORs the light-status flag into the existing visibility; the MIUI and fallback
         * branches go through setStatusBarLightMode, which replaces every other visibility flag.
         */
        @JvmStatic
        fun setDarkStatusBar(window: Window) {
            when {
                h_2.d("MIUI") -> {
                    setStatusBarLightMode(window, true)
                }
                h_2.d("FLYME") -> {
                    setFlymeStatusBarMode(window, true)
                }
                h_2.d("OPPO") -> {
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                else -> {
                    setStatusBarLightMode(window, true)
                }
            }
        }

        /**
         * Mirror of setDarkStatusBar: the OPPO branch clears only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
         * and keeps the other bits, while the remaining paths reset the flags or call the FLYME
         * variant with false.
         */
        @JvmStatic
        fun clearDarkStatusBar(window: Window) {
            when {
                h_2.d("MIUI") -> {
                    setStatusBarLightMode(window, false)
                }
                h_2.d("FLYME") -> {
                    setFlymeStatusBarMode(window, false)
                }
                h_2.d("OPPO") -> {
                    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                else -> {
                    setStatusBarLightMode(window, false)
                }
            }
        }

        /**
         * With dark true it sets StatusBarCompat.lightStatusBarFlag in systemUiVisibility, with
         * false it clears it, writing back only when the value changes. It then reads
         * StatusBarCompat.statusBarColorField from the window attributes and, if that is non-zero,
         * sets it to 0. An IllegalAccessException is swallowed and leaves the color as it was.
         */
        @JvmStatic
        fun setFlymeStatusBarMode(window: Window, dark: Boolean) {
            val initialField: Field? = StatusBarCompat.statusBarColorField
            val decorView: View? = window.decorView
            if (decorView != null) {
                val darkFlag = StatusBarCompat.lightStatusBarFlag
                val oldState = decorView.systemUiVisibility
                val state = if (dark) oldState or darkFlag else oldState and darkFlag.inv()
                if (state != oldState) {
                    decorView.systemUiVisibility = state
                }
                val layoutParams = window.attributes
                val colorField: Field? = StatusBarCompat.statusBarColorField
                if (colorField != null) {
                    try {
                        val color = colorField.getInt(layoutParams)
                        if (color != 0) {
                            colorField.set(layoutParams, 0)
                            // Reassigning the attributes is what makes the window apply the
                            // changed field; changing the object in place is not enough.
                            window.attributes = layoutParams
                        }
                    } catch (e: IllegalAccessException) {
                    }
                }
            }
        }

        /**
         * The when has only an else branch, so that branch always runs. Either path assigns
         * systemUiVisibility as a whole, so flags set elsewhere, such as
         * SYSTEM_UI_FLAG_LAYOUT_STABLE from applyTransparentStatusBar, are dropped; true adds the
         * light-status flag for dark icons.
         */
        @JvmStatic
        fun setStatusBarLightMode(window: Window, isFontColorDark: Boolean) {
            when {
                else -> {
                    if (isFontColorDark) {
                        window.decorView.systemUiVisibility = (
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                )
                    } else {
                        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                }
            }
        }

        /**
         * Every branch, including the fallback, calls applyTransparentStatusBar, so the outcome is
         * the same whichever h_2.d check matches.
         */
        @JvmStatic
        fun setTransparentStatusBar(window: Window) {
            when {
                h_2.d("MIUI") -> {
                    applyTransparentStatusBar(window)
                }
                h_2.d("FLYME") -> {
                    applyTransparentStatusBar(window)
                }
                h_2.d("OPPO") -> {
                    applyTransparentStatusBar(window)
                }
                else -> {
                    applyTransparentStatusBar(window)
                }
            }
        }

        /**
         * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on and FLAG_TRANSLUCENT_STATUS off for
         * statusBarColor to take effect, and the layout flags let content extend under the status
         * bar. The visibility is replaced as a whole, so the light-mode helpers must run after
         * this one if dark icons are wanted.
         */
        @JvmStatic
        fun applyTransparentStatusBar(window: Window) {
            val flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(flagTranslucentStatus)
            window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }

        // Finds or starts the "GmsDynamite" thread and caches its context class loader.
        @JvmStatic
        @Synchronized
        fun getDynamiteClassLoader(): ClassLoader? {
            // Once a class loader is cached, later calls return it without touching any threads;
            // @Synchronized on the companion stops two callers from creating the thread twice.
            if (cachedClassLoader == null) {
                val threadGroupName = "dynamiteLoader"
                val threadName = "GmsDynamite"
                if (loaderThread == null) {
                    val mainThread = Looper.getMainLooper().thread
                    val mainGroup = mainThread.threadGroup
                    if (mainGroup != null) {
                        var newThread: Thread? = null
                        // Also locks Void::class.java, so any other block synchronized on that
                        // class waits while this search runs.
                        synchronized(Void::class.java) {
                            try {
                                var threadGroup: ThreadGroup? = null

                                // Looks for an existing "dynamiteLoader" group under the main
                                // thread's group, so repeated runs reuse it instead of adding a
                                // new group each time.
                                val numThreads = mainGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(numThreads)
                                mainGroup.enumerate(groups)
                                for (i in 0 until numThreads) {
                                    if (threadGroupName == groups[i]!!.name) {
                                        threadGroup = groups[i]
                                        break
                                    }
                                }
                                if (threadGroup == null) {
                                    threadGroup = ThreadGroup(
                                        mainGroup,
                                        threadGroupName,
                                    )
                                }

                                // Same search one level down for a thread named "GmsDynamite"; a
                                // thread found here is not started again.
                                val numThreads2 = threadGroup!!.activeCount()
                                val threads = arrayOfNulls<Thread>(numThreads2)
                                var needToStart = true
                                threadGroup.enumerate(threads)
                                for (i in 0 until numThreads2) {
                                    if (threadName == threads[i]!!.name) {
                                        newThread = threads[i]
                                        needToStart = false
                                        break
                                    }
                                }
                                if (newThread == null) {
                                    newThread = PriorityThread(
                                        threadGroup,
                                        threadName
                                    )
                                }
                                if (needToStart) {
                                    try {
                                        // The context class loader is set to null before start;
                                        // while it reads as null, cachedClassLoader stays null and
                                        // each call reads it again.
                                        newThread!!.contextClassLoader = null
                                        newThread.start()
                                    } catch (e: SecurityException) {
                                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " +
                                                e.message)
                                    }
                                }
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " +
                                        e.message)
                                // Dropping the thread on failure leaves loaderThread null, so the
                                // next call repeats the whole search.
                                newThread = null
                            }
                        }
                        // A thread whose start failed is still stored here, so later calls only
                        // read its class loader.
                        loaderThread = newThread
                    }
                }
                if (loaderThread != null) {
                    synchronized(loaderThread ?: return cachedClassLoader) {
                        try {
                            cachedClassLoader = loaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " +
                                    e.message)
                        }
                    }
                }
            }
            return cachedClassLoader
        }

        @JvmField
        var sharedProvider: ActivityRef? = null

        /**
         * Weak references let the referenced objects be garbage-collected, after which get()
         * returns null.
         */
        @JvmField
        var contextRef: WeakReference<Any>? = null

        @JvmField
        var activityRef: WeakReference<Any>? = null

        /**
         * Swaps in StrictMode.ThreadPolicy.LAX for the duration of callable and restores the saved
         * policy in finally, so the original policy returns even when callable throws; the
         * exception still reaches the caller.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun runWithLaxThreadPolicy(callable: Callable<*>): Any? {
            val origin = StrictMode.getThreadPolicy()
            return try {
                StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX)
                callable.call()
            } finally {
                StrictMode.setThreadPolicy(origin)
            }
        }
    }

    /**
     * Since type is always 3, this casts the instance to c4_2 and prints its g, so instances must
     * be c4_2 for the cast to succeed.
     */
    override fun toString(): String {
        return when (type) {
            3 -> (this as c4_2).g.toString()
            else -> super.toString()
        }
    }
}
