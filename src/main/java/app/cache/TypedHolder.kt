/*
 * Keeps one untyped payload plus an integer kind, and serves many unrelated interfaces by casting
 * that payload to whatever each method expects. Examples are a map of string lists for the entry
 * methods, a HashSet for type visiting, a 20-slot ArrayDeque for enqueue, a string ArrayList for
 * name collection, a wrapped TypedHolder for byte processing, and annotation or receiver-type
 * objects for the two property getters. The constructor chosen fixes the payload's type, so a
 * method only works on instances built by the matching constructor; otherwise its cast fails. Many
 * open members throw UnsupportedOperationException until a subclass overrides them.
 */
package app.cache

import android.content.Context

import app.util.Hashing

import com.bumptech.glide.load.engine.bitmap_recycle.h_2
import com.google.android.gms.common.internal.b0_2
import com.google.android.gms.measurement.internal.h1_2
import com.google.android.gms.measurement.internal.j1_2
import com.google.android.gms.measurement.internal.p0_2
import com.google.android.gms.measurement.internal.r1_2
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.y0_2
import com.xiaomi.push.z_2

import descriptor.TypedValue

import io.ktor.util.o_2

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executors

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import kotlin.collections.n_2
import kotlin.collections.t
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.g
import kotlin.reflect.jvm.internal.impl.load.kotlin.p_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.q_2
import kotlin.reflect.jvm.internal.impl.types.w_2

import org.webrtc.PeerConnection

import service.ServiceHandle

abstract class TypedHolder : r1_2, q_2, o_2,
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.a_2, TypedValue {

    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * This is the last step of processBytes; it runs after any wrapped holder has transformed the
     * bytes.
     */
    open fun doCipher(input: ByteArray?): ByteArray? = throw UnsupportedOperationException()

    /**
     * The returned set rejects adding or removing entries, but it is a view of the live map, so
     * later putEntry calls show up in it.
     */
    override fun entries() = Collections.unmodifiableSet(
        (payload as MutableMap<String, MutableList<String>>).entries
    )

    @Throws(GeneralSecurityException::class)
    open fun validateKey(key: y0_2): Unit = throw UnsupportedOperationException()

    /**
     * Some constructors fix kind (3, 7, 9, 10); the others take it from the caller.
     */
    val kind: Int
    var payload: Any? = null

    constructor(payload: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * The source is passed to b0_2.h before being stored; close() later relies on this j1_2
     * payload.
     */
    constructor(source: j1_2) {
        kind = 3
        b0_2.h(source)
        this.payload = source
    }

    constructor(configuration: PeerConnection.RTCConfiguration) {
        kind = 7
        // This mutates the caller's configuration object before storing it.
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
        this.payload = configuration
    }

    /**
     * The payload stays null, so any method that casts it to a non-null type throws until it is
     * assigned.
     */
    constructor(kind: Int, bypassInit: Boolean) { this.kind = kind }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 2 gets a deque, 4 a HashSet for visitTypes, 6 an ArrayList for h0 and k, and 8 an
        // io.ktor.util.e_2; any other value, for example 5, gets a new single-thread executor.
        when (kind) {
            2 -> {
                // reading the field makes sure Hashing is initialized first
                Hashing.chars
                // A capacity of 20 matches the limit enforced by enqueue.
                this.payload = ArrayDeque<Any>(20)
            }
            4 -> this.payload = HashSet<Any>()
            6 -> this.payload = ArrayList<Any>()
            8 -> this.payload = io.ktor.util.e_2()
            else -> this.payload = Executors.newSingleThreadExecutor()
        }
    }

    constructor(annotations: g?) {
        kind = 9
        if (annotations == null) {
            // reportAnnotatedNull(0) itself throws an IllegalArgumentException naming parameter
            // 'annotations', so a null argument ends the construction there.
            reportAnnotatedNull(0)
            throw NullPointerException()
        }
        this.payload = annotations
    }

    constructor(receiverType: w_2?) {
        kind = 10
        if (receiverType == null) {
            // reportReceiverNull(0) throws an IllegalArgumentException naming parameter
            // 'receiverType'.
            reportReceiverNull(0)
            throw NullPointerException()
        }
        this.payload = receiverType
    }

    override val annotations: g
        get() {
            val annotations = payload as g?
            if (annotations == null) {
                // With index 1 the report throws IllegalStateException saying getAnnotations must
                // not return null.
                reportAnnotatedNull(1)
                throw NullPointerException()
            }
            return annotations
        }

    open fun normalizeKey(key: y0_2): y0_2 = throw UnsupportedOperationException()

    override fun L(id: kotlin.reflect.jvm.internal.impl.name.b_2?): p_2? = null

    override fun N(): Context = throw NullPointerException()

    open fun applyNames(names: Array<String>): Unit = throw UnsupportedOperationException()

    override val type: w_2
        get() {
            val receiverType = payload as w_2?
            if (receiverType == null) {
                // With index 1 the report throws IllegalStateException saying getType must not
                // return null.
                reportReceiverNull(1)
                throw NullPointerException()
            }
            return receiverType
        }

    override fun i0(id: kotlin.reflect.jvm.internal.impl.name.b_2?, name: kotlin.reflect.jvm.internal.impl.name.h_2?) {}

    @Throws(InvalidProtocolBufferException::class)
    open fun parseKeyset(bytes: ByteString): y0_2 = throw UnsupportedOperationException()

    override fun h0(value: Any?) {
        // Only String values are collected; any other value is silently ignored.
        if (value is String) (payload as ArrayList<String>).add(value)
    }

    override fun k() {
        // The names gathered by h0 go to applyNames, which throws unless a subclass overrides it.
        applyNames((payload as ArrayList<String>).toTypedArray())
    }

    open fun visitTypeVariable(type: TypeVariable<*>): Unit = throw UnsupportedOperationException()

    abstract fun checkFlags(flags: Int, expected: Long): Boolean

    /**
     * This returns the shared immutable empty map, so callers cannot add to it.
     */
    open fun emptyMap(): Map<Any, Any> = Collections.EMPTY_MAP as Map<Any, Any>

    open fun visitWildcard(type: WildcardType): Unit = throw UnsupportedOperationException()

    open fun visitClass(type: Class<*>) {}
    open fun visitGenericArray(type: GenericArrayType) {}
    open fun visitParameterized(type: ParameterizedType) {}

    override fun u0(value: kotlin.reflect.jvm.internal.impl.resolve.constants.f_2?) {}

    override fun C(): z_2 = throw NullPointerException()

    open fun enqueue(item: h_2?) {
        // Items beyond the 20th are dropped without error, and ArrayDeque.offer throws
        // NullPointerException for a null item.
        if ((payload as ArrayDeque<h_2?>).size < 20)
            (payload as ArrayDeque<h_2?>).offer(item)
    }

    override fun Q(): ServiceHandle = throw NullPointerException()

    open fun putEntry(name: String, value: String) {
        // Validation runs before the list lookup, so a value rejected by an override creates no
        // list for the name.
        validateValue(value)
        getOrCreateList(name).add(value)
    }

    // the wrapped holder, if any, processes the bytes before this one
    @Throws(
        InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class,
        IllegalBlockSizeException::class, NoSuchPaddingException::class
    )
    /**
     * Holders chain recursively: if A wraps B and B wraps nothing, A.processBytes(x) equals
     * A.doCipher(B.doCipher(x)).
     */
    open fun processBytes(bytes: ByteArray?): ByteArray? = doCipher(
        if ((payload as TypedHolder?) != null)
            if (kind == 1) (payload as TypedHolder).processBytes(bytes) else (payload as TypedHolder).processBytes(bytes)
        else bytes
    )

    open fun getOrCreateList(s: String): MutableList<String> {
        var list = (payload as MutableMap<String, MutableList<String>>)[s]
        if (list == null) {
            list = ArrayList()
            // checkName runs only when a name is first seen; later additions under an existing
            // name skip it.
            checkName(s)
            (payload as MutableMap<String, MutableList<String>>)[s] = list
        }
        return list
    }

    override fun k0(values: Iterable<*>, name: String) {
        val list = getOrCreateList(name)
        // All values are validated before any reaches the list, although the list for the name
        // already exists by this point.
        for (value in values as Iterable<String>) validateValue(value)
        t.C(values, list)
    }

    open fun checkName(name: String) {}

    open fun validateValue(value: String) {}

    override fun s(): h1_2 = throw NullPointerException()

    /**
     * This returns the live backing list, or null when the name was never added.
     */
    open fun getValues(name: String): List<String>? = (payload as Map<String, List<String>>)[name]

    // a type that is already being visited is skipped; a failed visit is forgotten again
    open fun visitTypes(vararg types: Type?) {
        // The seen set lives in the payload, so a type visited in an earlier call is skipped in
        // later calls too; for example, visitTypes(String::class.java, String::class.java) visits
        // String once.
        val seen = payload as HashSet<Type>
        for (type in types) {
            // Null entries are skipped without being recorded.
            if (type == null || !seen.add(type)) continue
            try {
                when (type) {
                    is TypeVariable<*> -> visitTypeVariable(type)
                    is WildcardType -> visitWildcard(type)
                    is ParameterizedType -> visitParameterized(type)
                    is Class<*> -> visitClass(type)
                    is GenericArrayType -> visitGenericArray(type)
                    else -> throw AssertionError("Unknown type: $type")
                }
            } catch (e: Throwable) {
                seen.remove(type)
                throw e
            }
        }
    }

    override fun n(): p0_2 = throw NullPointerException()

    open fun firstValue(name: String): String? {
        val data = getValues(name)
        // This yields null when the name is absent; otherwise the value is whatever n_2.N returns
        // for the list.
        return if (data != null) n_2.N(data) as String? else null
    }

    open fun close() {
        // This requires the payload set by the j1_2 constructor; any other payload fails the cast.
        val target = (payload as j1_2).g
        j1_2.g(target)
        target.Y0()
    }

    companion object {
        @JvmStatic
        fun reportAnnotatedNull(index: Int) {
            // This never returns. Index 1 throws IllegalStateException saying
            // AnnotatedImpl.getAnnotations must not return null. Any other index throws
            // IllegalArgumentException saying parameter 'annotations' of AnnotatedImpl.<init> must
            // not be null.
            val format = if (index != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1) 3 else 2)
            if (index != 1) {
                args[0] = "annotations"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (index != 1) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (index != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun reportReceiverNull(index: Int) {
            // This never returns. Index 1 reports getType and index 2 reports getOriginal, both as
            // IllegalStateException. Any other index throws IllegalArgumentException about
            // parameter 'receiverType' of <init>.
            val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
            if (index != 1 && index != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            if (index != 1) {
                if (index != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
