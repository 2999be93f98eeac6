/*
 * Combines an abstract UTF-8 processor with a set of static helpers. Subclasses supply decoding
 * (f, h), encoding (i) and partial validation over arrays (t) and direct buffers (w). s and u feed
 * whole ranges into these, and u picks array, direct or heap-buffer scanning according to how the
 * ByteBuffer is backed. Partial validation threads an int state across calls: v returns 0 at a
 * character boundary, -1 on a bad sequence, or a state for a character cut off at the end. The
 * companion also decodes ByteBuffer UTF-8, derives a PBKDF2 key from three strings, lazily creates
 * a main-thread Handler, and formats call sites, resource names and progression bounds.
 */
package androidx.camera.core.impl.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.core.os.i_2

import com.google.android.gms.internal.cast.v3_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.c2_2

import crypto.Pbkdf2
import functions.Transform
import reflection.ClassMapping
import tint.TintWrapper
import tint.TintWrapperDrawable
import app.proxy.ArgUtils

import java.io.IOException
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

abstract class e_2 {
    abstract fun f(index: Int, size: Int, bytes: ByteArray): String

    @Throws(InvalidProtocolBufferException::class)
    abstract fun h(buffer: ByteBuffer, index: Int, size: Int): String

    abstract fun i(s: String, bytes: ByteArray, index: Int, size: Int): Int

    /**
     * Checks the array range from index i to limit i1 with no carried state. The result is true
     * only when t returns 0.
     */
    fun s(i: Int, i1: Int, bs: ByteArray): Boolean {
        return t(0, i, i1, bs) == 0
    }

    /**
     * The parameters are state, start and limit. For an array-backed buffer, positions are shifted
     * by arrayOffset so that t scans the backing array: an offset of 4 with a range of 0 to 10
     * scans array indices 4 to 14. Direct buffers go to w, and all other buffers go to the
     * byte-by-byte v.
     */
    fun u(buffer: ByteBuffer, i: Int, i1: Int, i2: Int): Int {
        return if (buffer.hasArray()) {
            val arrayOffset = buffer.arrayOffset()
            t(i, i1 + arrayOffset, arrayOffset + i2, buffer.array())
        } else {
            if (buffer.isDirect) w(buffer, i, i1, i2) else v(buffer, i, i1, i2)
        }
    }

    abstract fun t(state: Int, index: Int, limit: Int, bytes: ByteArray): Int

    abstract fun w(buffer: ByteBuffer, state: Int, index: Int, limit: Int): Int

    companion object {
        @JvmStatic
        fun A(drawable: Drawable?): Drawable? {
            var result = drawable
            if (result is TintWrapper) {
                result = (result as TintWrapperDrawable).wrappedDrawable
            }
            return result
        }

        @JvmStatic
        fun B(
            updater: AtomicReferenceFieldUpdater<v3_2?, Any?>,
            target: v3_2?,
            expect: Any?,
            update: Any?
        ): Boolean {
            // Retries the compare-and-set for as long as the field still holds expect. Once the
            // field holds a different value, the method returns false without writing.
            do {
                if (updater.compareAndSet(target, expect, update)) {
                    return true
                }
            } while (updater.get(target) === expect || updater.get(target) === expect)
            return false
        }

        @JvmStatic
        fun a(s: String): String {
            return ArgUtils.concat("SecurityComp10105306: ", s)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun b(appendable: Appendable, element: Any?, transform: Transform?) {
            // When a transform is given, it decides the text, and its result must be a
            // CharSequence or null. A null or CharSequence element is appended directly, with null
            // appended as the text null per Appendable. A Char is appended as one character, and
            // anything else through toString.
            if (transform != null) {
                appendable.append(transform.invoke(element) as CharSequence?)
                return
            }
            if (element == null || element is CharSequence) {
                appendable.append(element as CharSequence?)
                return
            }
            if (element is Char) {
                appendable.append(element)
                return
            }
            appendable.append(element.toString())
        }

        @JvmStatic
        fun c(s: String, s1: String?) {
            // The tag is prefixed by a(s), and a null message is logged as an empty string. d does
            // the same at info level.
            Log.e(a(s), s1.orEmpty())
        }

        @JvmStatic
        fun d(s: String, s1: String?) {
            Log.i(a(s), s1.orEmpty())
        }

        @JvmStatic
        fun e(variance: Variance): TypeVariance {
            // Maps each of the three Variance constants one to one. Any other value throws
            // NoWhenBranchMatchedException.
            return when (variance) {
                Variance.INVARIANT -> TypeVariance.INV
                Variance.IN_VARIANCE -> TypeVariance.IN
                Variance.OUT_VARIANCE -> TypeVariance.OUT
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class)
        fun g(bytes: ByteBuffer, index: Int, size: Int): String {
            // ORing index, size and the bytes left after the range gives a negative result if any
            // of them is negative, so one test rejects all three. For example, limit 10 with index
            // 8 and size 4 leaves -2, which throws.
            if ((index or size or (bytes.limit() - index - size)) < 0) {
                throw ArrayIndexOutOfBoundsException(
                    String.format(
                        "buffer limit=%d, index=%d, limit=%d",
                        bytes.limit(),
                        index,
                        size
                    )
                )
            }
            var offset = index
            val limit: Int = index + size
            // The longest possible resulting String is the same as the number of input bytes, when it is
            // all ASCII. For other cases, this over-allocates and we will truncate in the end.
            val resultArr = CharArray(size)
            var resultPos = 0

            // This simple loop stops when we encounter a byte >= 0x80 (i.e. non-ASCII).
            while (offset < limit) {
                val b: Byte = bytes.get(offset)
                // Stops at the first byte with its high bit set without consuming it, so the
                // general loop below decodes that byte.
                if (b < 0) {
                    break
                }
                offset++
                resultArr[resultPos++] = b.toInt().toChar()
            }

            while (offset < limit) {
                val b1: Byte = bytes.get(offset++)
                if (b1 >= 0) {
                    resultArr[resultPos++] = b1.toInt().toChar()

                    // Inner loop for ASCII
                    while (offset < limit) {
                        val b2: Byte = bytes.get(offset)
                        if (b2 < 0) {
                            break
                        }
                        offset++
                        resultArr[resultPos++] = b2.toInt().toChar()
                    }
                } else if (b1 < -32) {
                    if (offset >= limit) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    androidx.camera.core.c_2.d(b1, bytes.get(offset++), resultArr, resultPos++)
                } else if (b1 < -16) {
                    if (offset >= limit - 1) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    androidx.camera.core.c_2.e(
                        b1,
                        bytes.get(offset++),
                        bytes.get(offset++),
                        resultArr, resultPos++
                    )
                } else {
                    // offset must leave three bytes, at offset through offset + 2, inside the
                    // range.
                    if (offset >= limit - 2) {
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val b2: Byte = bytes.get(offset++)
                    androidx.camera.core.c_2.c(
                        b1,
                        b2,
                        bytes.get(offset++),
                        bytes.get(offset++),
                        resultArr, resultPos++
                    )
                    resultPos++ // 4-byte case requires two chars.
                }
            }
            return String(resultArr, 0, resultPos)
        }

        @JvmStatic
        fun j(
            father: String,
            mother: String,
            spouse: String,
            childName: ByteArray,
            isV6Version: Boolean
        ): ByteArray {
            // Each string is converted to bytes by c_2.t, and the key length is the shortest of
            // the three. For example, lengths of 32, 24 and 40 bytes give 24.
            val fatherKey: ByteArray = com.bumptech.glide.c_2.t(father)
            val motherKey: ByteArray = com.bumptech.glide.c_2.t(mother)
            val teacherKey: ByteArray = com.bumptech.glide.c_2.t(spouse)

            var keyLength: Int = fatherKey.size
            val motherKeyLength: Int = motherKey.size
            val teacherKeyLength: Int = teacherKey.size
            if (motherKeyLength < keyLength) {
                keyLength = motherKeyLength
            }
            if (teacherKeyLength < keyLength) {
                keyLength = teacherKeyLength
            }
            // Both the combined key length and childName must be at least 16 bytes, or require
            // throws IllegalArgumentException.
            require((keyLength >= 16) and (childName.size >= 16)) { "key length must be more than 128bit." }
            val rootKey = CharArray(keyLength)
            for (i in 0 until keyLength) {
                // Each root key char is the XOR of the three keys' bytes at the same index. Bytes
                // past keyLength in the longer keys are ignored.
                rootKey[i] = (fatherKey[i].toInt() xor motherKey[i].toInt() xor teacherKey[i].toInt()).toChar()
            }
            // The flag passed to Pbkdf2.derive follows isV6Version. Below API 26, the v6 path
            // returns an empty array instead of deriving a key.
            return if (!isV6Version) {
                com.bumptech.glide.d_2.b("BaseKeyUtil", "exportRootKey: sha1")
                Pbkdf2.derive(rootKey, childName, 128, false)
            } else {
                com.bumptech.glide.d_2.b("BaseKeyUtil", "exportRootKey: sha256")
                val errorResult = ByteArray(0)
                if (Build.VERSION.SDK_INT < 26) {
                    com.bumptech.glide.d_2.a("PBKDF2", "system version not high than 26")
                    return errorResult
                }
                Pbkdf2.derive(rootKey, childName, 128, true)
            }
        }

        @JvmStatic
        fun k(
            annotations: Array<Annotation>,
            fqName: kotlin.reflect.jvm.internal.impl.name.c_2
        ): kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2? {
            // Returns the first annotation whose class resolves to the name fqName, wrapped in
            // c_2, or null when none matches.
            val annotation = annotations.find { annotation ->
                kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.b_2.a(
                    ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
                ).b() == fqName
            }
            return annotation?.let { kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2(it) }
        }

        @JvmStatic
        fun l(annotations: Array<Annotation>): ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2> {
            // Wraps every annotation, in order, into a list pre-sized to the array length. An
            // empty array gives an empty list.
            return ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2>(annotations.size)
                .apply { annotations.forEach { add(kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.c_2(it)) } }
        }

        @JvmStatic
        fun z(drawable: Drawable, i2: Int) {
            drawable.setTint(i2)
        }

        /**
         * Main-thread handler created on first use by m. It is volatile so that the unlocked read
         * in m sees a fully published handler.
         */
        @Volatile
        @JvmField
        var a: Handler? = null

        @JvmField
        var b: Field? = null

        @JvmField
        var c: Boolean = false

        @JvmField
        var d: Class<*>? = null

        @JvmField
        var e: Boolean = false

        @JvmField
        var f: Field? = null

        @JvmField
        var g: Boolean = false

        @JvmField
        var h: Field? = null

        @JvmField
        var i: Boolean = false

        @JvmStatic
        fun m(): Handler {
            // Uses double-checked locking: the fast path returns the cached handler without
            // locking. The null check is repeated under the class lock so that concurrent first
            // calls create only one handler.
            val handler: Handler? = a
            if (handler != null) return handler
            synchronized(e_2::class.java) {
                if (a == null) {
                    a = i_2.b(Looper.getMainLooper())
                }
            }
            return a!!
        }

        @JvmStatic
        fun n(): String {
            // Index 1 of a fresh stack trace is the frame that called n. This gives text such as
            // .(Foo.kt:42) bar() for that caller.
            val frame = Throwable().stackTrace[1]
            return ".(${frame.fileName}:${frame.lineNumber}) ${frame.methodName}()"
        }

        @JvmStatic
        fun o(): String {
            val frame = Throwable().stackTrace[1]
            return ".(${frame.fileName}:${frame.lineNumber})"
        }

        @JvmStatic
        fun p(context: Context, resId: Int): String {
            return try {
                // View.NO_ID maps to UNKNOWN without a lookup. If the lookup throws, the text is
                // built from resId and a question mark.
                if (resId != View.NO_ID) context.resources.getResourceEntryName(resId) else "UNKNOWN"
            } catch (exception: Exception) {
                ArgUtils.concatNumber(resId, "?")
            }
        }

        @JvmStatic
        fun q(view: View): String {
            return try {
                // Unlike p, this has no NO_ID check, so any failed lookup, including one for an
                // unset id, gives UNKNOWN.
                view.context.resources.getResourceEntryName(view.id)
            } catch (exception: Exception) {
                "UNKNOWN"
            }
        }

        // Last element of the progression that starts at value, ends at anchor and moves by step.
        @JvmStatic
        fun r(value: Int, anchor: Int, step: Int): Int {
            if (step == 0) throw IllegalArgumentException("Step is zero.")
            // When value is already past anchor, anchor is returned. For example, with step 3,
            // value 2 and anchor 10: targetMod is 1, valueMod is 2, and (1 - 2) mod 3 is 2, so 8
            // is returned, the last of 2, 5, 8 not past 10.
            if (step > 0) {
                if (value > anchor) return anchor
                val targetMod = (anchor % step).let { if (it < 0) it + step else it }
                val valueMod = (value % step).let { if (it < 0) it + step else it }
                return anchor - ((targetMod - valueMod) % step).let { if (it < 0) it + step else it }
            }
            // For a negative step the roles flip. For example, step -3, value 10 and anchor 2 give
            // valueMod 1 and targetMod 2, and (1 - 2) mod 3 is 2, so 4 is returned, the last of
            // 10, 7, 4 not below 2.
            val absStep = -step
            if (value < anchor) return anchor
            val valueMod = (value % absStep).let { if (it < 0) it + absStep else it }
            val targetMod = (anchor % absStep).let { if (it < 0) it + absStep else it }
            return ((valueMod - targetMod) % absStep).let { if (it < 0) it + absStep else it } + anchor
        }

        // A non-zero state carries the leading bytes of a character left incomplete by an earlier chunk.
        @JvmStatic
        fun v(buffer: ByteBuffer, state: Int, index: Int, limit: Int): Int {
            var start = index
            // Finishes the pending character with the first bytes of this range before the normal
            // scan. An empty range returns the state unchanged. Running out of bytes again returns
            // a new state built by c2_2 from the bytes seen so far.
            if (state != 0) {
                if (start >= limit) {
                    return state
                }
                val byte1 = state.toByte().toInt()
                // For a two-byte lead, leads below -62 are rejected, and the single continuation
                // byte must be at most -65.
                if (byte1 < -32) {
                    if (byte1 < -62) {
                        return -1
                    }
                    val next = start + 1
                    if (buffer.get(start) > -65) {
                        return -1
                    }
                    start = next
                } else if (byte1 < -16) {
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    val cursor: Int
                    if (byte2 == 0) {
                        cursor = start + 1
                        byte2 = buffer.get(start).toInt()
                        if (cursor >= limit) {
                            return c2_2.e(byte1, byte2)
                        }
                    } else {
                        cursor = start
                    }
                    // Besides the -65 continuation limit, a -32 lead needs a second byte of at
                    // least -96, and a -19 lead needs one below -96.
                    if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96) {
                        return -1
                    }
                    start = cursor + 1
                    if (buffer.get(cursor) > -65) {
                        return -1
                    }
                } else {
                    var byte2 = (state shr 8).inv().toByte().toInt()
                    var cursor: Int
                    var byte3: Int
                    if (byte2 == 0) {
                        cursor = start + 1
                        byte2 = buffer.get(start).toInt()
                        if (cursor >= limit) {
                            return c2_2.e(byte1, byte2)
                        }
                        byte3 = 0
                    } else {
                        byte3 = (state shr 16).toByte().toInt()
                        cursor = start
                    }
                    if (byte3 == 0) {
                        val next = cursor + 1
                        byte3 = buffer.get(cursor).toInt()
                        if (next >= limit) {
                            return c2_2.f(byte1, byte2, byte3)
                        }
                        cursor = next
                    }
                    if (byte2 > -65) {
                        return -1
                    }
                    byte2 += 112
                    // The shifted sum of the lead and the adjusted second byte must be zero, and
                    // the third and fourth bytes must not exceed -65. Otherwise the sequence is
                    // rejected.
                    if ((byte2 + (byte1 shl 28)) shr 30 != 0 || byte3 > -65) {
                        return -1
                    }
                    start = cursor + 1
                    if (buffer.get(cursor) > -65) {
                        return -1
                    }
                }
            }

            // Keeps i2 + 7 below limit so that each 8-byte getLong stays inside the range. For
            // example, limit 20 gives 13, so the last long read covers bytes 8 to 15 and the tail
            // is scanned one byte at a time.
            val skipEnd = limit - 7
            var i2 = start
            // skip 8 bytes at a time while none of them has its high bit set
            while (i2 < skipEnd && (buffer.getLong(i2) and -9187201950435737472L) == 0L) {
                i2 += 8
            }

            while (i2 < limit) {
                val i3 = i2 + 1
                val b = buffer.get(i2).toInt()
                if (b < 0) {
                    if (b < -32) {
                        // A two-byte lead as the last byte is returned as the state itself, so the
                        // next call can resume from it.
                        if (i3 >= limit) {
                            return b
                        }

                        if (b >= -62 && buffer.get(i3) <= -65) {
                            i2 += 2
                            continue
                        }
                        return -1
                    }
                    if (b < -16) {
                        // A three-byte lead without two following bytes ends the scan with a state
                        // built by c2_2.b from the remaining bytes.
                        if (i3 >= limit - 1) {
                            return c2_2.b(buffer, b, i3, limit - i3)
                        }

                        val b2 = buffer.get(i3).toInt()
                        if (b2 <= -65 &&
                            (b != -32 || b2 >= -96) &&
                            (b != -19 || b2 < -96) &&
                            buffer.get(i2 + 2) <= -65
                        ) {
                            i2 += 3
                            continue
                        }
                        return -1
                    }
                    if (i3 >= limit - 2) {
                        return c2_2.b(buffer, b, i3, limit - i3)
                    }

                    val third = i2 + 2
                    var b2 = buffer.get(i3).toInt()
                    if (b2 > -65) {
                        return -1
                    }
                    b2 += 112
                    // Applies the same lead and second-byte test as the resume path above.
                    if ((b2 + (b shl 28)) shr 30 != 0) {
                        return -1
                    }
                    val fourth = i2 + 3
                    if (buffer.get(third) > -65) {
                        return -1
                    }
                    i2 += 4
                    if (buffer.get(fourth) > -65) {
                        return -1
                    }
                } else {
                    i2 = i3
                }
            }
            // A result of 0 means the range ended on a character boundary with no rejected
            // sequence.
            return 0
        }

        @JvmStatic
        fun x(s: String?, exception: Exception) {
            // The message is logged only when it is non-empty, but the stack trace is printed in
            // every case.
            if (!TextUtils.isEmpty(s)) {
                Log.e("HttpProxyCacheDebuger", s.orEmpty())
            }
            exception.printStackTrace()
        }

        @JvmStatic
        fun y(s: String?) {
            // Null or empty messages are dropped.
            if (s == null || TextUtils.isEmpty(s)) return
            Log.i("HttpProxyCacheDebuger", s)
        }
    }
}
