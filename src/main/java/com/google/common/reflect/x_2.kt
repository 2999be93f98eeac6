/*
 * Bundles many unrelated roles in one class. The integer a_5 picks the role, and the untyped slots
 * b, c and d hold that role's state. Each method casts the slots to whatever its matching
 * constructor stored, so calling it on an instance built for another role throws
 * ClassCastException. Roles include a type-variable value, a Data Matrix bit reader, AES-GCM key
 * and MAC parameter builders, keyset loading and primitive wrapping, stream-backed image reads,
 * keyed model lookup, cached preferences, sync and upload callbacks, device requests, camera
 * stream linking and button sizing. Keysets flow through u, then q, then the keyset constructor,
 * then t.
 */
package com.google.common.reflect

import aead.AesGcmKey
import aead.AesGcmParams
import aead.AesGcmVariant
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcelable
import android.view.Choreographer
import android.view.ViewGroup
import androidx.lifecycle.b1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0
import annotations.Annotations
import bytes.ByteSequence
import callbacks.LinkCallback
import castclient.DeviceClient
import castclient.DeviceService
import checks.Args
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.w_2
import com.chat.base.config.ConfigStore
import com.chat.base.utils.ListUtils
import com.chat.base.utils.UiThread
import com.chat.uikit.enity.UserInfo
import com.google.android.gms.cast.i0
import com.google.android.gms.cast.k0_2
import com.google.android.gms.common.internal.b0_2
import com.google.android.gms.measurement.internal.a0_2
import com.google.android.gms.measurement.internal.j1_2
import com.google.android.gms.measurement.internal.j2_2
import com.google.android.gms.measurement.internal.l2_2
import com.google.android.gms.measurement.internal.s3_2
import com.google.android.gms.measurement.internal.zzlq
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.collect.ImmutableList
import com.google.crypto.tink.internal.TinkBugException
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.zxing.FormatException
import com.xiaomi.push.m3_2
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKChannel
import com.lorvevan.wukongim.entity.WKChannelExtras
import components.Component
import crypto.Decrypter
import events.AppEvents
import executors.CameraExecutors
import extras.EmptyExtras
import extras.Extras
import extras.MutableExtras
import fab.ButtonSize
import frames.FrameTicker
import futures.CallbackRunner
import futures.FutureUtils
import inputmethod.ContentInfoImpl
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import keys.SecretKeyBytes
import keysets.KeyEntry
import keysets.KeyRegistry
import keysets.KeysetSource
import keysets.KeysetUtil
import keysets.PrimaryEntry
import keysets.Wrapper
import listener.RequestCallback
import listener.ResultListener
import mac.MacParams
import mac.MacVariant
import matrix.BitGrid
import members.MemberConverter
import output.OutputSettings
import processing.ProcessorNode
import processing.StreamEdge
import protos.EncryptedKeysetProto
import protos.KeyProto
import protos.KeysetProto
import ranges.IndexRange
import remote.ClientCall
import runnables.ResultRunnable
import tasks.TaskCompletion
import threads.ThreadChecks
import transforms.OutputTransform

class x_2 : androidx.concurrent.futures.k_2, RequestCallback, com.bumptech.glide.load.resource.bitmap.v_2,
    ButtonSize, l2_2, ContentInfoImpl, ClientCall {
    // selects which of the merged roles this instance plays
    @JvmField
    var a_5: Int = 0

    /**
     * Its type depends on a_5: the generic declaration for 0, the extracted data grid for 14, the
     * keyset for 19, the stream wrapper for 8 and the result listener for 4.
     */
    @JvmField
    var b: Any? = null

    /**
     * Its type depends on a_5: the name for 0, the read-mark grid for 14, the parsed entry list
     * for 19 and the array pool for 8. It is also the lazily filled preferences cache used by r
     * and the config key used by the contact sync callback.
     */
    @JvmField
    var c: Any? = null

    /**
     * Its type depends on a_5: the bounds list for 0, the matched version entry for 14 and the
     * annotations for 19. It also holds the parser list for 8, the optional key ID read by m and
     * the lock object that r synchronizes on.
     */
    @JvmField
    var d: Any? = null

    /**
     * Leaves b, c and d null, so builder methods such as m and n throw until their slots are
     * assigned; x is one setter that fills b.
     */
    constructor(variant: Int) {
        this.a_5 = variant
    }

    /**
     * Variant 10 feeds the non-9 branch of accept; note that the name goes to c and the options go
     * to d.
     */
    constructor(device: k0_2, options: com.google.android.gms.cast.f_2?, name: String?) {
        this.a_5 = 10
        this.b = device
        this.d = options
        this.c = name
    }

    /**
     * The four-argument constructors differ in argument order: here the first argument lands in d,
     * the third in b and the fourth in c, while the second is the variant.
     */
    constructor(arg1: Any?, arg2: Int, arg3: Any?, arg4: Any?) {
        this.a_5 = arg2
        this.d = arg1
        this.b = arg3
        this.c = arg4
    }

    /**
     * Here b, c and d follow argument order, and the variant comes last.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Parcelable?, arg4: Int) {
        this.a_5 = arg4
        this.b = arg1
        this.c = arg2
        this.d = arg3
    }

    /**
     * Here the first argument lands in d, the string in c and the third argument in b, with the
     * variant last.
     */
    constructor(arg1: Any?, arg2: String?, arg3: Any?, arg4: Int) {
        this.a_5 = arg4
        this.d = arg1
        this.c = arg2
        this.b = arg3
    }

    /**
     * Variant 11 starts with two fresh events in b and c and an empty list in d; clone only works
     * for this variant.
     */
    constructor() {
        this.a_5 = 11
        this.b = com.google.android.gms.internal.measurement.b_2("", 0L, null)
        this.c = com.google.android.gms.internal.measurement.b_2("", 0L, null)
        this.d = ArrayList<Any?>()
    }

    /**
     * c gets a clone of the event rather than the same reference, so b and c are separate objects
     * from the start.
     */
    constructor(event: com.google.android.gms.internal.measurement.b_2) {
        this.a_5 = 11
        this.b = event
        this.c = event.clone()
        this.d = ArrayList<Any?>()
    }

    /**
     * d starts as an empty ConcurrentHashMap, so it can be read and written from several threads
     * without outside locking.
     */
    constructor(owner: kotlin.reflect.jvm.internal.impl.load.kotlin.h_2, component: Component?) {
        this.a_5 = 26
        this.b = owner
        this.c = component
        this.d = ConcurrentHashMap<Any, Any>()
    }

    @Throws(FormatException::class)
    constructor(bitMatrix: BitGrid) {
        // Heights outside 8..144, odd heights and odd widths are rejected before the version
        // lookup. For example, a 10x10 grid passes, while a 9x10 or 10x11 grid throws
        // FormatException.
        this.a_5 = 14
        val numRows = bitMatrix.height
        if (numRows < 8 || numRows > 144 || (numRows and 1) != 0) {
            throw FormatException.getFormatInstance()
        }
        val numColumns = bitMatrix.width
        if ((numColumns and 1) != 0) {
            throw FormatException.getFormatInstance()
        }
        val versions = com.google.zxing.datamatrix.decoder.e_2.h
        var version: com.google.zxing.datamatrix.decoder.e_2? = null
        // Linear search over the first 48 table entries for an exact height and width match; when
        // nothing matches, version stays null and FormatException follows.
        for (index in 0 until 48) {
            val candidate = versions[index]
            if (candidate.b == numRows && candidate.c == numColumns) {
                version = candidate
                break
            }
        }
        if (version == null) {
            throw FormatException.getFormatInstance()
        }
        this.d = version
        val symbolRows = version.b
        val symbolColumns = version.c
        if (bitMatrix.height != symbolRows) {
            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
        }
        val regionRows = version.d
        val regionColumns = version.e
        // Integer division drops any remainder, so the extracted grid covers only whole regions.
        val regionCountRows = symbolRows / regionRows
        val regionCountColumns = symbolColumns / regionColumns
        // copy the data regions without their alignment patterns
        val extracted = BitGrid(regionCountColumns * regionColumns, regionCountRows * regionRows)
        for (regionRow in 0 until regionCountRows) {
            val rowOffset = regionRow * regionRows
            for (regionColumn in 0 until regionCountColumns) {
                val columnOffset = regionColumn * regionColumns
                for (i in 0 until regionRows) {
                    // In the source, each region is framed by one module on every side, so row i
                    // of region r is read from (regionRows + 2) * r + 1 + i. For example,
                    // regionRows 8, region 1 and i 0 read source row 11 and write row 8. Columns
                    // use the same offset with regionColumns.
                    val readRow = (regionRows + 2) * regionRow + 1 + i
                    val writeRow = rowOffset + i
                    for (j in 0 until regionColumns) {
                        if (bitMatrix.get((regionColumns + 2) * regionColumn + 1 + j, readRow)) {
                            extracted.set(columnOffset + j, writeRow)
                        }
                    }
                }
            }
        }
        // b holds the packed data bits; c is a blank grid of equal size in which v marks every
        // module it reads.
        this.b = extracted
        this.c = BitGrid(extracted.width, extracted.height)
    }

    constructor(store: c1_2, factory: z0?, defaultExtras: Extras) {
        this.a_5 = 3
        this.b = store
        this.c = factory
        this.d = defaultExtras
    }

    constructor(store: c1_2, factory: z0?) : this(store, factory, EmptyExtras.INSTANCE)

    constructor(argumentRange: IndexRange, lists: Array<List<*>?>?, method: Method?) {
        this.a_5 = 18
        this.b = argumentRange
        this.c = lists
        this.d = method
    }

    constructor(config: androidx.camera.core.impl.y_2?, node: ProcessorNode?) {
        this.a_5 = 5
        this.c = config
        this.b = node
    }

    constructor(
        source: com.google.protobuf.a_2?,
        parsers: ArrayList<*>?,
        arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.f_2?
    ) {
        this.a_5 = 8
        // The pool and parser list are checked before they are stored. The source is wrapped
        // together with the pool in b, and c, h and k rewind that wrapper before each read.
        Args.checkNotNull(arrayPool, "Argument must not be null")
        this.c = arrayPool
        Args.checkNotNull(parsers, "Argument must not be null")
        this.d = parsers
        this.b = com.bumptech.glide.load.data.i_2(source, arrayPool)
    }

    constructor(component: Component?) {
        this.a_5 = 23
        this.a_5 = 23
        this.b = component
        // Choreographer.getInstance returns the choreographer of the calling thread and needs a
        // Looper on that thread, so this constructor must run on such a thread.
        this.c = Choreographer.getInstance()
        this.d = FrameTicker(this)
    }

    constructor(declaration: GenericDeclaration?, name: String?, bounds: Array<Type>) {
        this.a_5 = 0
        z_2.b("bound for type variable", bounds)
        // The !! operators throw NullPointerException for a null declaration or name. Bounds are
        // copied into an ImmutableList, so later changes to the caller's array do not reach d.
        this.b = declaration!!
        this.c = name!!
        this.d = ImmutableList.copyOf(bounds)
    }

    /**
     * Variant 19 starts with empty annotations; t hands d to the primitive set it builds.
     */
    constructor(keyset: KeysetProto, entries: List<*>) {
        this.a_5 = 19
        this.b = keyset
        this.c = entries
        this.d = Annotations.EMPTY
    }

    override fun B(completer: androidx.concurrent.futures.j_2): Any? {
        // The listener is registered on the completer's cancellation future with a direct
        // executor, so it runs on whichever thread completes that future; when the future is null,
        // no listener is added. The completer is then published into the atomic reference held by
        // d. The returned string only labels the future, using the callable in c.
        val cancelListener = androidx.camera.core.impl.utils.executor.k_2(this, 1)
        val executor = CameraExecutors.direct()
        val cancellationFuture = completer.c
        cancellationFuture?.addListener(cancelListener, executor)
        (this.d as androidx.camera.core.impl.utils.executor.d_2).a.set(completer)
        return "HandlerScheduledFuture-" + (this.c as Callable<*>).toString()
    }

    /**
     * Returns c unchanged; it is null unless a constructor stored a ClipDescription there.
     */
    override fun a(): ClipDescription? = this.c as ClipDescription?

    override fun accept(obj1: Any?, obj2: Any?) {
        // Only variant 9 takes the first branch; every other variant is treated as the send
        // request built by the k0_2 constructor.
        when (this.a_5) {
            9 -> {
                val device = this.b as k0_2
                val name = this.c as String?
                val options = this.d as com.google.android.gms.cast.k_2?
                val client = obj1 as DeviceClient?
                val completion = obj2 as TaskCompletion?
                b0_2.j(device.i(), "Not connected to device")
                // The name and options are written into a parcel obtained from the service and
                // sent with code 13.
                val service = client!!.r() as DeviceService
                val parcel = service.h0()
                parcel.writeString(name)
                com.google.android.gms.internal.cast.x_2.c(parcel, options)
                service.l0(parcel, 13)
                // Under the device's q lock, an existing completion in n is first handed to
                // device.h with 2477 and then replaced, so n holds at most one completion.
                synchronized(device.q) {
                    if (device.n != null) {
                        device.h(2477)
                    }
                    device.n = completion
                }
            }
            else -> {
                val device = this.b as k0_2
                val options = this.d as com.google.android.gms.cast.f_2?
                val name = this.c as String?
                val client = obj1 as DeviceClient?
                val completion = obj2 as TaskCompletion?
                b0_2.j(device.E != 1, "Not active connection")
                // The parcel is sent only when options are present, yet the completion always
                // receives a null result, even when nothing was sent.
                if (options != null) {
                    val service = client!!.r() as DeviceService
                    val parcel = service.h0()
                    parcel.writeString(name)
                    service.l0(parcel, 12)
                }
                completion!!.setResult(null)
            }
        }
    }

    override fun b(statusCode: Int, error: Throwable?, body: ByteArray?) {
        val uploader = this.b as j2_2
        uploader.Y0()
        val row = this.d as s3_2
        val status: zzlq
        // Success needs both a listed status (200, 204 or 304) and no exception; for example, a
        // 200 that arrives with an error takes the failure path.
        if ((statusCode == 200 || statusCode == 204 || statusCode == 304) && error == null) {
            val log = (uploader.b as j1_2).f
            j1_2.g(log)
            log.o.b(row.zza, "[sgtm] Upload succeeded for row_id")
            status = zzlq.SUCCESS
        } else {
            val log = (uploader.b as j1_2).f
            j1_2.g(log)
            log.j.d("[sgtm] Upload failed for row_id. response, exception", row.zza, statusCode, error)
            // codes listed in the backoff flag are retried later
            status = if ((a0_2.u.a(null) as String).split(",").contains(statusCode.toString())) {
                zzlq.BACKOFF
            } else {
                zzlq.FAILURE
            }
        }
        val result = this.c as AtomicReference<Any?>
        val scion = (uploader.b as j1_2).j()
        val rowId = row.zza
        // The update carries the row id, the numeric form of the chosen status and row.zzf, and it
        // is handed on before waiters are woken.
        val update = com.google.android.gms.measurement.internal.d_2(rowId, status.zza(), row.zzf)
        scion.Y0()
        scion.Z0()
        val info = scion.o1(true)
        scion.m1(i0(scion, 8, info, update))
        val log = (uploader.b as j1_2).f
        j1_2.g(log)
        log.o.c("[sgtm] Updated status for row_id", rowId, status)
        // set and notifyAll happen under the reference's own monitor, so a thread waiting on
        // result inside synchronized(result) wakes and finds the status already stored.
        synchronized(result) {
            result.set(status)
            (result as java.lang.Object).notifyAll()
        }
    }

    override fun c(options: BitmapFactory.Options?): Bitmap? {
        // Rewinds the shared stream before decoding, so the bitmap is read from the mark and not
        // from wherever the last header probe stopped.
        val stream = (this.b as com.bumptech.glide.load.data.i_2).b as w_2
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, options)
    }

    @Throws(CloneNotSupportedException::class)
    public fun clone(): Any {
        // Only variant 11 is clonable. The copy's b is a clone of this b, and the copy's c is a
        // further clone of that, not of this c. Every event in d is cloned one by one.
        when (this.a_5) {
            11 -> {
                val copy = x_2((this.b as com.google.android.gms.internal.measurement.b_2).clone())
                for (event in this.d as ArrayList<com.google.android.gms.internal.measurement.b_2>) {
                    (copy.d as ArrayList<Any?>).add(event.clone())
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    override fun d(): Int = (this.d as ExtendedFloatingActionButton).x

    override fun e(): Any? = null

    override fun equals(other: Any?): Boolean {
        when (this.a_5) {
            0 -> {
                val declaration = this.b as GenericDeclaration
                val name = this.c as String
                // When v_2.a is set, only proxies whose handler is y_2 can match, and name,
                // declaration and bounds of the wrapped instance must all be equal. Otherwise, any
                // TypeVariable with the same name and declaration matches, and bounds are ignored.
                // Variants other than 0 fall back to identity.
                if (v_2.a) {
                    if (other != null && Proxy.isProxyClass(other.javaClass) &&
                        Proxy.getInvocationHandler(other) is y_2
                    ) {
                        val that = (Proxy.getInvocationHandler(other) as y_2).a
                        if (name == that.c as String && declaration == that.b as GenericDeclaration &&
                            (this.d as ImmutableList<*>) == that.d as ImmutableList<*>
                        ) {
                            return true
                        }
                    }
                } else if (other is TypeVariable<*>) {
                    if (name == other.name && declaration == other.genericDeclaration) {
                        return true
                    }
                }
                return false
            }
            else -> return super.equals(other)
        }
    }

    override fun f() {
        val stream = (this.b as com.bumptech.glide.load.data.i_2).b as w_2
        // Runs under the stream's own monitor while copying a.size into c, so it does not
        // interleave with other code synchronized on that stream.
        synchronized(stream) { stream.c = stream.a.size }
    }

    override fun g(): Uri? {
        return this.b as Uri?
    }

    override fun getHeight(): Int {
        val height = (this.d as ExtendedFloatingActionButton).E
        // -1 delegates to b; 0 or -2 falls back to the measured height of the button in c.b; any
        // other value is returned as a fixed size. For example, E of 48 returns 48.
        if (height == -1) {
            return (this.b as com.xiaomi.mipush.sdk.h_2).getHeight()
        }
        if (height != 0 && height != -2) {
            return height
        }
        return ((this.c as kotlinx.coroutines.selects.d_2).b as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getWidth(): Int {
        // Same rules as getHeight, except that the 0 and -2 fallback asks c for its width.
        val width = (this.d as ExtendedFloatingActionButton).D
        if (width == -1) {
            return (this.b as com.xiaomi.mipush.sdk.h_2).getWidth()
        }
        if (width != 0 && width != -2) {
            return width
        }
        return (this.c as kotlinx.coroutines.selects.d_2).getWidth()
    }

    @Throws(IOException::class)
    override fun h(): Int {
        // The stream is rewound before the parsers run, so each probe starts at the mark even
        // after an earlier read.
        val parsers = this.d as List<*>
        val stream = (this.b as com.bumptech.glide.load.data.i_2).b as w_2
        stream.reset()
        return com.bumptech.glide.c_2.p(parsers, stream, this.c as com.bumptech.glide.load.engine.bitmap_recycle.f_2?)
    }

    override fun hashCode(): Int {
        return when (this.a_5) {
            // The hash uses only declaration and name, which both equals modes compare, so equal
            // type variables always hash alike.
            0 -> (this.b as GenericDeclaration).hashCode() xor (this.c as String).hashCode()
            else -> super.hashCode()
        }
    }

    override fun i() {
    }

    override fun j(): Uri? {
        return this.d as Uri?
    }

    @Throws(IOException::class)
    override fun k(): ImageHeaderParser.ImageType? {
        // Like h, this rewinds the stream first so the header check never starts mid-stream.
        val parsers = this.d as List<*>
        val stream = (this.b as com.bumptech.glide.load.data.i_2).b as w_2
        stream.reset()
        return com.bumptech.glide.c_2.r(parsers, stream, this.c as com.bumptech.glide.load.engine.bitmap_recycle.f_2?)
    }

    override fun l(): ViewGroup.LayoutParams {
        val button = this.d as ExtendedFloatingActionButton
        val width = button.D
        val height = button.E
        // 0 means unset and becomes -2, which is ViewGroup.LayoutParams.WRAP_CONTENT. Any other
        // value, including -1 (MATCH_PARENT), passes through. For example, D 0 and E 120 give
        // WRAP_CONTENT by 120.
        return ViewGroup.LayoutParams(if (width == 0) -2 else width, if (height != 0) height else -2)
    }

    @Throws(GeneralSecurityException::class)
    fun m(): AesGcmKey {
        // Requires both parameters and key material, with a key length equal to keySizeBytes. An
        // ID must be present in d exactly when the variant is not NO_PREFIX.
        val parameters = this.b as AesGcmParams?
        if (parameters != null) {
            val keyMaterial = this.c as SecretKeyBytes?
            if (keyMaterial != null) {
                if (parameters.keySizeBytes != (keyMaterial.bytes as ByteSequence).data.size) {
                    throw GeneralSecurityException("Key size mismatch")
                }
                val variant = parameters.variant
                val noPrefix = AesGcmVariant.NO_PREFIX
                if (variant !== noPrefix && (this.d as Int?) == null) {
                    throw GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")
                }
                if (variant === noPrefix && (this.d as Int?) != null) {
                    throw GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")
                }
                // The key keeps its parameters, key material, ID and the output prefix built here.
                val outputPrefix = if (variant === noPrefix) {
                    ByteSequence.copyFrom(ByteArray(0))
                } else if (variant === AesGcmVariant.CRUNCHY) {
                    ByteSequence.copyFrom(ByteBuffer.allocate(5).put(0.toByte()).putInt(this.d as Int).array())
                } else {
                    if (variant !== AesGcmVariant.TINK) {
                        throw IllegalStateException("Unknown AesGcmParameters.Variant: " + (this.b as AesGcmParams).variant)
                    }
                    ByteSequence.copyFrom(ByteBuffer.allocate(5).put(1.toByte()).putInt(this.d as Int).array())
                }
                return AesGcmKey(parameters, keyMaterial, outputPrefix, this.d as Int?)
            }
        }
        throw GeneralSecurityException("Cannot build without parameters and/or key material")
    }

    @Throws(GeneralSecurityException::class)
    fun n(): MacParams {
        // Each missing field is reported on its own, checked in the order key size, tag size,
        // variant; the sizes get no range check here.
        val keySize = this.b as Int? ?: throw GeneralSecurityException("key size not set")

        if ((this.c as Int?) == null) throw GeneralSecurityException("tag size not set")

        if ((this.d as MacVariant?) == null) throw GeneralSecurityException("variant not set")

        return MacParams(
            keySize,
            this.c as Int,
            this.d as MacVariant)
    }

    override fun o(): Int {
        return (this.d as ExtendedFloatingActionButton).w
    }

    override fun onFail(code: Int, msg: String?) {
        // Both branches do the same thing: forward code and message to the listener in b, which is
        // skipped when null.
        when (this.a_5) {
            4 -> {
                val listener = this.b as ResultListener?
                listener?.onResult(code, msg)
            }
            else -> {
                val listener = this.b as ResultListener?
                listener?.onResult(code, msg)
            }
        }
    }

    override fun onSuccess(obj: Any?) {
        when (this.a_5) {
            4 -> {
                val list = obj as List<*>?
                val listener = this.b as ResultListener?

                if (ListUtils.isNotEmpty(list)) {
                    val listChannel = ArrayList<WKChannel>()

                    val max = list!!.size
                    // version starts at 0, so the stored value is the largest version seen, or 0
                    // if none is higher; for example, versions 3, 7 and 5 store 7.
                    var version = 0L
                    for (i in 0 until max) {
                        val eo = list[i] as UserInfo

                        // Channel type 1 and follow 1 are set for every user, whatever the input
                        // holds; the rest is copied field by field.
                        val wkChannel = WKChannel().apply {
                            this.channelID = eo.uid
                            this.channelType = 1
                            this.channelRemark = eo.remark
                            this.channelName = eo.name
                            this.mute = eo.mute
                            this.top = eo.top
                            this.version = eo.version
                            this.status = eo.status
                            this.isDeleted = eo.is_deleted
                            this.updatedAt = eo.updated_at
                            this.createdAt = eo.created_at
                            this.receipt = eo.receipt
                            this.robot = eo.robot
                            this.category = eo.category
                            this.follow = 1
                        }

                        // Fields without a WKChannel property travel in remoteExtraMap under fixed
                        // keys.
                        wkChannel.remoteExtraMap = HashMap<String, Any?>().apply {
                            this[WKChannelExtras.revokeRemind] = eo.revoke_remind
                            this["screenshot"] = eo.screenshot
                            this["source_desc"] = eo.source_desc
                            this["chat_pwd_on"] = eo.chat_pwd_on
                            this["vercode"] = eo.vercode
                        }

                        listChannel.add(wkChannel)

                        if (eo.version > version) {
                            version = eo.version
                        }
                    }

                    // remember the highest version under the key held in c
                    val editor = ConfigStore.getInstance().editor
                    // The key under which the version is stored comes from c; a null c passes a
                    // null key.
                    editor.putLong(this.c as String?, version)
                    editor.commit()
                    WKIM.getInstance().channelManager.saveOrUpdateChannels(listChannel)

                    AppEvents.instance.post(null, "refresh_contacts")

                    // The listener is not called directly; it runs from a runnable posted 500 ms
                    // later, after the save and the refresh event.
                    UiThread.postDelayed(500L, ResultRunnable(this, listener, 20))
                } else {
                    listener?.onResult(200, "")
                }
            }
            else -> {
                val list = obj as List<*>?
                val listener = this.b as ResultListener?

                if (ListUtils.isNotEmpty(list)) {
                    // Members are converted with the converter in d and saved before the delayed
                    // callback, which receives the group number from c.
                    val members = MemberConverter.toChannelMembers(this.d as MemberConverter?, list)
                    WKIM.getInstance().channelMembersManager.save(members)
                    val groupNo = this.c as String?
                    UiThread.postDelayed(500L, androidx.camera.camera2.internal.compat.g(this, 27, groupNo, listener))
                } else {
                    listener?.onResult(200, "")
                }
            }
        }
    }

    fun p(edge: StreamEdge, entry: Map.Entry<*, *>) {
        val target = entry.value as StreamEdge
        val settings = entry.key as OutputSettings
        val transformInfo = androidx.camera.core.h_2(
            edge.streamSpec.resolution,
            settings.cropRect,
            if (edge.hasTransform)
                this.c as androidx.camera.core.impl.y_2?
            else
                null,
            settings.rotation,
            settings.mirroring)
        val format = settings.format

        ThreadChecks.checkMainThread()
        target.checkNotClosed()
        // The linked flag is checked and then set, so a second link of the same target is refused
        // by that check.
        androidx.core.util.f_2.f(!target.linked, "Consumer can only be linked once.")
        target.linked = true
        val surface = target.surface
        // The output transform runs once the surface future resolves; its result goes to the
        // callback through a runner on the main-thread executor.
        val future = FutureUtils.transformAsync(
            surface.getSurfaceFuture(),
            OutputTransform(target, surface, format, transformInfo, null),
            CameraExecutors.mainThread())
        val callback = LinkCallback(this, target, 1)
        val executor = CameraExecutors.mainThread()
        future.addListener(CallbackRunner(future, callback, 0), executor)
    }

    /**
     * Double-checked lazy load: the unlocked read serves the common case, and a second read under
     * the lock on d keeps two threads from both creating the preferences. d must be non-null or !!
     * throws. While b has no Context, null is returned and the next call tries again.
     */
    fun r(): SharedPreferences? {
        val cached: SharedPreferences? = this.c as SharedPreferences?
        if (cached != null) {
            return cached
        } else {
            synchronized(this.d!!) {
                var prefs: SharedPreferences? = this.c as SharedPreferences?
                if (prefs == null) {
                    val context = this.b as Context?
                    if (context != null) {
                        prefs = context.getSharedPreferences("shared_msg_sdk", Context.MODE_PRIVATE)
                        this.c = prefs
                    }
                }

                return prefs
            }
        }
    }

    fun s(modelClass: Class<*>, key: String): w0_2 {
        val factory = this.c as z0?
        val store = this.b as c1_2
        val viewModels = store.a
        // A cached entry whose class matches modelClass is reused; a missing entry or one of
        // another class leads to a new one.
        val existing = viewModels.get(key) as w0_2?
        if (modelClass.isInstance(existing)) {
            // Only a factory that is a b1_2 gets the extra call on reuse, and only when its
            // lifecycle d is set; registry e must then be non-null.
            val requeryFactory: b1_2? = if (factory is b1_2) factory else null
            if (requeryFactory != null) {
                val savedStateFactory = requeryFactory as u0_2
                val lifecycle = savedStateFactory.d
                if (lifecycle != null) {
                    val registry = savedStateFactory.e!!
                    androidx.lifecycle.w_2.a(existing!!, registry, lifecycle)
                }
            }
            return existing as w0_2
        }
        // A fresh copy of the default extras gets the key under x0_2.b, so each creation sees its
        // own key without changing d.
        val extras = MutableExtras(this.d as Extras)
        extras.map.put(x0_2.b, key)
        val viewModel: w0_2 = try {
            factory!!.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            factory!!.a(modelClass)
        }
        // Storing the new entry displaces any earlier one under the same key, and b() is called on
        // the displaced one.
        val previous = viewModels.put(key, viewModel) as w0_2?
        previous?.b()
        return viewModel
    }

    @Throws(GeneralSecurityException::class)
    fun t(primitiveClass: Class<*>): Any? {
        var inputClass: Class<*>? = null
        try {
            // A lookup that throws is treated like a missing mapping, so both end in the same No
            // wrapper found error.
            inputClass = com.google.crypto.tink.internal.l_2.b.a(primitiveClass)
        } catch (e: GeneralSecurityException) {
            // reported below as a missing wrapper
        }
        if (inputClass == null) {
            throw GeneralSecurityException("No wrapper found for " + primitiveClass.name)
        }
        val entries = this.c as List<*>
        val keyset = this.b as KeysetProto
        val primaryKeyId = keyset.getPrimaryKeyId()
        var enabledCount = 0
        var hasPrimary = false
        var allPublic = true
        // Only ENABLED keys are validated. Each needs key data and a known prefix, and at most one
        // may carry the primary ID; all of them count toward enabledCount.
        for (key in keyset.getKeyList() as List<KeyProto>) {
            if (key.getStatus() != KeyStatusType.ENABLED) {
                continue
            }
            if (!key.hasKeyData()) {
                throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
            }
            if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
            }
            if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
            }
            if (key.getKeyId() == primaryKeyId) {
                if (hasPrimary) {
                    throw GeneralSecurityException("keyset contains multiple primary keys")
                }
                hasPrimary = true
            }
            if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) {
                allPublic = false
            }
            enabledCount++
        }
        if (enabledCount == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        // A missing primary is allowed only when every enabled key is ASYMMETRIC_PUBLIC. For
        // example, two enabled keys, one symmetric and neither matching the primary ID, throw
        // here.
        if (!hasPrimary && !allPublic) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }
        val builder = com.xiaomi.mipush.sdk.q_2()
        // The builder's slots are filled directly: b is the primitive map, a_5 the input class, d
        // the annotations. A null b means a build has already happened.
        builder.b = ConcurrentHashMap<Any, Any>()
        builder.a_5 = inputClass
        builder.d = Annotations.EMPTY
        val annotations = this.d as Annotations?
        if ((builder.b as ConcurrentHashMap<*, *>?) == null) {
            throw IllegalStateException("setAnnotations cannot be called after build")
        }
        builder.d = annotations
        for (index in 0 until keyset.getKeyCount()) {
            val key = keyset.getKey(index)
            if (key.getStatus().equals(KeyStatusType.ENABLED)) {
                var legacyPrimitive: Any?
                try {
                    val keyData = key.getKeyData()
                    legacyPrimitive = KeyRegistry.primitiveFromKeyData(keyData.getTypeUrl(), keyData.getValue(), inputClass)
                } catch (e: GeneralSecurityException) {
                    // Only the two missing-manager messages are tolerated and leave the legacy
                    // primitive null; any other failure is rethrown.
                    if (!e.message!!.contains("No key manager found for key type ") &&
                        !e.message!!.contains(" not supported by key manager of type ")
                    ) {
                        throw e
                    }
                    legacyPrimitive = null
                }
                // entries is index-aligned with the keyset's keys because q adds exactly one slot
                // per key in order. A null slot, or a key that fails to become a primitive, leaves
                // the full primitive null.
                val fullPrimitive: Any? = if (entries.get(index) != null) {
                    val parsedKey = (entries.get(index) as KeyEntry).key
                    try {
                        KeyRegistry.primitiveFromKey(parsedKey, inputClass)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else {
                    null
                }
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    builder.i(fullPrimitive, legacyPrimitive, key, true)
                } else {
                    builder.i(fullPrimitive, legacyPrimitive, key, false)
                }
            }
        }
        val primitives = builder.b as ConcurrentHashMap<*, *>?
            ?: throw IllegalStateException("build cannot be called twice")
        val wrappedClass = builder.a_5 as Class<*>
        val primitiveSet = m3_2(primitives, builder.c as PrimaryEntry?, builder.d as Annotations?, wrappedClass)
        // Clearing b marks the build as done, so a second build hits the check above.
        builder.b = null
        val wrappers = (com.google.crypto.tink.internal.l_2.b.a.get() as com.google.crypto.tink.internal.r_2).b
        if (!wrappers.containsKey(primitiveClass)) {
            throw GeneralSecurityException(androidx.datastore.preferences.protobuf.j1_2.h(primitiveClass,
                "No wrapper found for "))
        }
        val wrapper = wrappers.get(primitiveClass) as Wrapper
        if (wrappedClass != wrapper.inputClass() || wrapper.inputClass() != wrappedClass) {
            throw GeneralSecurityException("Input primitive type of the wrapper doesn't match the type of primitives in the provided PrimitiveSet")
        }
        // The wrapper found for primitiveClass turns the collected set into the returned object.
        return wrapper.wrap(primitiveSet)
    }

    override fun toString(): String {
        return when (this.a_5) {
            0 -> this.c as String
            // Variant 19 prints the keyset summary rather than key material; variant 0 prints the
            // name.
            19 -> KeysetUtil.keysetInfo(this.b as KeysetProto).toString()
            else -> super.toString()
        }
    }

    fun v(row: Int, column: Int, numRows: Int, numColumns: Int): Boolean {
        // When a position falls outside the symbol it is wrapped, and the other coordinate is
        // shifted. For example, row -1 with 10 rows becomes row 9 and moves the column by 4 - (14
        // and 7) = -2. Column -1 with 12 columns becomes column 11 and moves the row by 4 - (16
        // and 7) = 4.
        var readRow: Int = row
        var readColumn: Int = column
        // wrap positions that fall outside the symbol
        if (readRow < 0) {
            readRow += numRows
            readColumn += 4 - ((numRows + 4) and 7)
        }

        if (readColumn < 0) {
            readColumn += numColumns
            readRow += 4 - ((numColumns + 4) and 7)
        }

        if (readRow >= numRows) {
            readRow -= numRows
        }

        (this.c as BitGrid).set(readColumn, readRow)
        return (this.b as BitGrid).get(readColumn, readRow)
    }

    fun w(row: Int, column: Int, numRows: Int, numColumns: Int): Int {
        // Reads eight modules around (row, column) and packs them with the first read as the most
        // significant bit. For example, only the last module set gives 1, and only the first gives
        // 128.
        var value = 0
        if (v(row - 2, column - 2, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row - 2, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row - 1, column - 2, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row - 1, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row - 1, column, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row, column - 2, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row, column - 1, numRows, numColumns)) value = value or 1
        value = value shl 1
        if (v(row, column, numRows, numColumns)) value = value or 1
        return value
    }

    @Throws(InvalidAlgorithmParameterException::class)
    fun x(keySize: Int) {
        // Accepts 16 or 32 bytes only. The message reports bits, so a 24 reports 192.
        if (keySize != 16 && keySize != 32) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 128-bit and 256-bit AES keys are supported",
                    keySize * 8
                )
            )
        }
        this.b = keySize
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun q(keyset: KeysetProto): x_2 {
            // Each key gets exactly one slot in order, so later code can index entries by key
            // position.
            if (keyset.getKeyCount() <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyCount = keyset.getKeyCount()
            val entries = ArrayList<KeyEntry?>(keyCount)
            for (key in keyset.getKeyList() as List<KeyProto>) {
                val keyId = key.getKeyId()
                // RAW keys carry no ID requirement; every other prefix type uses the key's own ID.
                val idRequirement: Int? = if (key.getOutputPrefixType() == OutputPrefixType.RAW) null else keyId
                val serialization = try {
                    com.google.crypto.tink.internal.s_2.c(
                        key.getKeyData().getTypeUrl(),
                        key.getKeyData().getValue(),
                        key.getKeyData().getKeyMaterialType(),
                        key.getOutputPrefixType(),
                        idRequirement
                    )
                } catch (e: GeneralSecurityException) {
                    // A failure while building the serialization is rethrown as TinkBugException
                    // rather than skipped.
                    throw TinkBugException("Creating a protokey serialization failed", e)
                }
                try {
                    val parsedKey = com.google.crypto.tink.internal.m_2.b.a(serialization)
                    when (key.getStatus()) {
                        // Keys that fail to parse, and keys whose status is outside the three
                        // listed, are caught below and leave a null slot instead of failing the
                        // whole keyset.
                        KeyStatusType.ENABLED, KeyStatusType.DISABLED, KeyStatusType.DESTROYED ->
                            entries.add(KeyEntry(parsedKey))
                        else -> throw GeneralSecurityException("Unknown key status")
                    }
                } catch (e: GeneralSecurityException) {
                    // keys that cannot be parsed keep an empty slot
                    entries.add(null)
                }
            }
            // The entry list is wrapped as unmodifiable before it is stored in c.
            return x_2(keyset, Collections.unmodifiableList(entries))
        }

        @JvmStatic
        @Throws(IOException::class, GeneralSecurityException::class)
        fun u(source: KeysetSource, aead: Decrypter): x_2 {
            // Decryption uses empty associated data, so the keyset must have been encrypted with
            // empty associated data too.
            val associatedData = ByteArray(0)
            // The source stream must be a ByteArrayInputStream, and it is closed in finally
            // whether parsing succeeds or not.
            val stream = source.stream as ByteArrayInputStream
            val encrypted = try {
                EncryptedKeysetProto.parseFrom(stream, com.google.crypto.tink.shaded.protobuf.x_2.a())
            } finally {
                stream.close()
            }
            // Empty ciphertext is rejected before decrypting; an empty keyset after decryption is
            // rejected below.
            if (encrypted.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val keyset = try {
                val decrypted = KeysetProto.parseFrom(
                    aead.decrypt(encrypted.getEncryptedKeyset().toByteArray(), associatedData),
                    com.google.crypto.tink.shaded.protobuf.x_2.a()
                )
                if (decrypted.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
                decrypted
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            return q(keyset)
        }
    }
}
