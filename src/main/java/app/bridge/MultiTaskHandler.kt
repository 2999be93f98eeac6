/*
 * Bundles several unrelated roles into one class: an emoji span callback, an image viewer listener
 * that favorites or locates chat images, a Glide bitmap-drawable encoder, a polynomial with field
 * arithmetic, an output-switcher task listener, a user-info request listener and an accessor
 * factory. Each constructor fixes kind and fills primary and secondary with the objects that role
 * later casts them back to, so calling a method on an instance built for another role fails with a
 * ClassCastException. The polynomial methods keep coefficients as an IntArray in secondary,
 * highest degree first, and never change this instance; they build new ones or hand back an
 * operand or the field's c member.
 */
package app.bridge

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log

import app.media.route.i1_2
import app.media.route.r0_2
import app.media.route.x0_2
import app.media.route.y0_2

import api.ApiCallback
import app.callback.CallbackRouter
import app.callback.UserInfoStore
import app.chat.menu.ChatImageItem
import chatmodel.ChatMessage
import dispatch.ChatManager
import request.RequestListener
import com.chat.base.config.ChatConfig
import com.chat.base.views.ImageViewerListener

import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.load.EncodeStrategy
import com.chat.advanced.ui.search.ChatImgActivity
import com.chat.base.entity.UserInfoEntity
import com.google.android.gms.internal.cast.h4_2
import com.google.android.gms.internal.cast.zzln
import com.lorvevan.wukongim.WKIM
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.msgmodel.WKImageContent

import java.io.File
import java.util.ArrayList
import java.util.HashMap

// Shared handler whose role depends on kind; kind 8 is a polynomial over the re.a_2 field.
class MultiTaskHandler : androidx.emoji2.text.u_2, x2.j_2, ec.d_2, ImageViewerListener, RequestListener {

    /**
     * Set exactly once by each constructor; only toString reads it, printing the polynomial form
     * for 8 and the default Object form for every other value.
     */
    @JvmField
    val kind: Int
    /**
     * Role-dependent slot: the lazily built spannable for the emoji callback, the ChatImageItem
     * list for the viewer, the field for polynomials, the ApiCallback for request results, among
     * others. Each method casts it to the type its role expects.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second role-dependent slot, for example the coefficient array for polynomials, the
     * ChatImgActivity for the viewer, the delegate encoder for Glide and the object whose zzh()
     * gates the output switcher.
     */
    @JvmField
    var secondary: Any? = null



     /**
      * Always returns true. A match whose metadata c has the 0x4 bit set gets no span. Otherwise
      * the first spanned match creates the spannable in primary, so text with no such match is
      * never copied and getResult stays null.
      */
     override fun a(sequence: CharSequence, start: Int, end: Int, metadata: androidx.emoji2.text.h0_2): Boolean {
        if ((metadata.c and 0x4) > 0) {
            return true
        }
        if (this.primary as androidx.emoji2.text.k0_2? == null) {
            // An already Spannable sequence is wrapped as is; any other CharSequence is first
            // copied into a SpannableString so spans can be attached to it.
            if (sequence is Spannable) {
                this.primary = androidx.emoji2.text.k0_2(sequence)
            } else {
                this.primary = androidx.emoji2.text.k0_2(SpannableString(sequence))
            }
        }

         (this.secondary as androidx.emoji2.text.n_2 as androidx.emoji2.text.j_2).javaClass
        // The span covers exactly start until end, and the exclusive-exclusive flag keeps text
        // inserted at either edge outside it.
        val span = androidx.emoji2.text.i0(metadata)
        (this.primary as androidx.emoji2.text.k0_2).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Null until a has attached at least one span.
     */
    override fun getResult(): Any? {
        return this.primary as androidx.emoji2.text.k0_2?
    }

    /**
     * Sets kind 9 and leaves both slots null.
     */
    constructor() {
        this.kind = 0x9
    }

    /**
     * kind comes straight from attribute, so this one constructor serves any role whose slots are
     * supplied up front, with secondary given first.
     */
    constructor(secondary: Any?, attribute: Int, primary: Any?, flag: Boolean) {
        this.kind = attribute
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Same as the four-argument form but with primary given first.
     */
    constructor(primary: Any?, secondary: Any?, attribute: Int) {
        this.kind = attribute
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Sets kind 0 and keeps info.s in secondary beside info itself.
     */
    constructor(info: com.alibaba.fastjson.util.h_2) {
        this.kind = 0
        this.primary = info
        this.secondary = info.s
    }


    /**
     * Sets kind 6, with the result in primary and the entries map in secondary.
     */
    constructor(
        result: kotlin.reflect.jvm.internal.impl.load.kotlin.a_2?,
        encryptedResultEntries: HashMap<*, *>?,
        encryptedSignature: HashMap<*, *>?,
    ) {
        this.kind = 6
        this.primary = result
        this.secondary = encryptedResultEntries
    }

    /**
     * Other viewer actions are ignored.
     */
    override fun onOtherAction(index: Int) {
    }




    /**
     * Looks up the message whose client number equals the item's thumbUrl, and does nothing when
     * none is found. index must lie within the list in primary, and the message content must be a
     * WKImageContent or the cast throws.
     */
    override fun onFavorite(index: Int) {

        val chatImageItem = (this.primary as ArrayList<ChatImageItem>)[index]
        val message: WKMsg? = WKIM.getInstance().msgManager.getWithClientMsgNO(chatImageItem.thumbUrl)
        if (message != null) {
            val activity = this.secondary as ChatImgActivity
            val content = JSONObject()
            val entity = message.baseContentMsgModel as WKImageContent
            content["content"] = ChatConfig.resolveUrl(entity.url)
            content["width"] = entity.width
            content["height"] = entity.height
            val info = HashMap<String, Any?>()
            info["type"] = message.type
            val clientMsgNO = message.messageID
            // unique_key prefers messageID; a null or empty one falls back to clientMsgNO.
            if (TextUtils.isEmpty(clientMsgNO)) {
                info["unique_key"] = message.clientMsgNO
            } else {
                info["unique_key"] = clientMsgNO
            }
            // The author fields are left out entirely when the message has no sender channel.
            if (message.getFrom() != null) {
                info["author_uid"] = message.getFrom().channelID
                info["author_name"] = message.getFrom().channelName
            }
            info["payload"] = content
            info["activity"] = activity
            // The whole map, including the activity, goes to the favorite_add handler.
            ChatManager.instance.invoke(info, "favorite_add")
        }
    }




    /**
     * Opens the viewer's channel at the selected image's timestamp through chat_show_chat_view;
     * the false flag is passed to ChatMessage unchanged.
     */
    override fun onShowInChat(index: Int) {

        val chatImageItem = (this.primary as ArrayList<ChatImageItem>)[index]
        val activity = this.secondary as ChatImgActivity
        val channelId = activity.channelId
        val path = activity.channelType
        val origin = ChatMessage(activity, channelId, path, chatImageItem.timestamp, false)
        ChatManager.instance.invoke(origin, "chat_show_chat_view")
    }

    /**
     * Tells Glide to write the transformed resource, not the source data, to its disk cache.
     */
    override fun i(options: x2.h_2?): EncodeStrategy {
        return EncodeStrategy.TRANSFORMED
    }

    /**
     * Unwraps the resource to its BitmapDrawable, pairs the bitmap with the object in primary, and
     * lets the encoder in secondary write it, returning that encoder's result. The resource must
     * hold a BitmapDrawable.
     */
    override fun d(resource: Any?, file: File?, options: x2.h_2?): Boolean {
        val encoder = this.secondary as com.bumptech.glide.load.resource.bitmap.b_2
        val drawable = (resource as com.bumptech.glide.load.engine.z_2).get() as BitmapDrawable
        val bitmap = drawable.bitmap
        val fileName = this.primary as com.bumptech.glide.load.engine.bitmap_recycle.a_2
        return encoder.d(com.bumptech.glide.load.resource.bitmap.d_2(bitmap, fileName), file, options)
    }



    /**
     * Rejects an empty array and strips leading zeros at index 0, the highest degree, so degree
     * reflects the real top term. For example, [0,0,3,5] becomes [3,5] with degree 1. A one-entry
     * array, even [0], is kept as given, and an array without a leading zero is stored as the same
     * array, not a copy.
     */
    constructor(modulus: re.a_2?, coefficients: IntArray) {
        this.kind = 0x8
        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        } else {
            this.primary = modulus

            var coefficientsLength = coefficients.size
            if (coefficientsLength > 1 && coefficients[0] == 0) {

                var firstNonZero = 1
                while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                    firstNonZero++
                }


                // An all-zero input collapses to the single entry [0], the form isZero recognises.
                if (firstNonZero == coefficientsLength) {
                    this.secondary = intArrayOf(0)
                } else {
                    val newCoefficients = IntArray(coefficientsLength - firstNonZero)
                    System.arraycopy(
                        coefficients,
                        firstNonZero,
                        newCoefficients,
                        0,
                        newCoefficients.size
                    )
                    this.secondary = newCoefficients
                }
            } else {
                this.secondary = coefficients
            }

        }
    }

    /**
     * The zero polynomial [0] therefore has degree 0.
     */
    val degree: Int
        get() {
            return (this.secondary as IntArray).size - 1
        }

    /**
     * Reading index 0 is enough because the constructor leaves a leading zero only in the
     * one-entry array [0].
     */
    val isZero: Boolean
        get() {

            return (this.secondary as IntArray)[0] == 0
        }

    /**
     * Degree counts from the end of the array: for [3,0,1], coefficient(0) is 1 and coefficient(2)
     * is 3. A negative degree or one above this.degree indexes out of range.
     */
    fun coefficient(degree: Int): Int {

            val coefficients: IntArray = this.secondary as IntArray
            return coefficients[coefficients.size - 1 - degree]

    }


    /**
     * Both operands must hold equal field objects. A zero operand short-circuits and returns the
     * other operand itself. Otherwise the arrays are aligned at their low-degree end.
     */
    fun add(other: MultiTaskHandler): MultiTaskHandler {


            if (this.primary as re.a_2 != other.primary as re.a_2) {
                throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
            } else if (this.isZero) {
                return other
            } else if (other.isZero) {
                return this
            } else {
                var smallerCoefficients: IntArray = this.secondary as IntArray
                var largerCoefficients = other.secondary as IntArray
                if (smallerCoefficients.size > largerCoefficients.size) {
                    val temp = smallerCoefficients
                    smallerCoefficients = largerCoefficients
                    largerCoefficients = temp
                }

                // Example: with sizes 4 and 2, lengthDiff is 2. Entries 0 and 1 of the longer
                // array copy straight over, and entries 2 and 3 are combined with smaller[0] and
                // smaller[1] through the field's a.
                val sumDiff = IntArray(largerCoefficients.size)
                val lengthDiff = largerCoefficients.size - smallerCoefficients.size
                System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

                for (i in lengthDiff until largerCoefficients.size) {
                    sumDiff[i] =
                        (this.primary as re.a_2).a(
                            smallerCoefficients[i - lengthDiff],
                            largerCoefficients[i]
                        )
                }

                // Going through the constructor drops any leading zeros that the combination
                // leaves at the top.
                return MultiTaskHandler(this.primary as re.a_2, sumDiff)
            }


    }

    /**
     * Negates other entry by entry and adds the result. When this is zero, add returns that
     * negated operand.
     */
    fun subtract(other: MultiTaskHandler): MultiTaskHandler {


            if (this.primary as re.a_2 != other.primary as re.a_2) {
                throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
            } else if (other.isZero) {
                return this
            } else {
                val otherPrimary = other.primary as re.a_2
                val otherCoefficients = other.secondary as IntArray
                val negativeOtherCoefficients = IntArray(otherCoefficients.size)

                // Entries are expected in 0..928: 0 maps back to 0 because 929 % 929 is 0, and 5
                // maps to 924. Inputs above 929 would give negative entries.
                for (i in otherCoefficients.indices) {
                    // additive inverse modulo 929
                    negativeOtherCoefficients[i] = (929 - otherCoefficients[i]) % 929
                }

                return this.add(MultiTaskHandler(otherPrimary, negativeOtherCoefficients))
            }

    }

    /**
     * Schoolbook product with aLength + bLength - 1 entries, so sizes 2 and 3 give 4. Each pair i,
     * j combines the two entries through the field's c and accumulates the result into the
     * zero-initialised product[i + j] through a.
     */
    fun multiply(other: MultiTaskHandler): MultiTaskHandler {
            if (this.primary as re.a_2 != other.primary as re.a_2) {
                throw IllegalArgumentException("ModulusPolys do not have same ModulusGF field")
            } else if (!this.isZero && !other.isZero) {
                val aCoefficients = this.secondary as IntArray
                val aLength = aCoefficients.size
                val bCoefficients = other.secondary as IntArray
                val bLength = bCoefficients.size
                val product = IntArray(aLength + bLength - 1)

                for (i in 0 until aLength) {
                    val aCoeff = aCoefficients[i]

                    for (j in 0 until bLength) {
                        product[i + j] = (this.primary as re.a_2).a(
                            product[i + j], (this.primary as re.a_2).c(aCoeff, bCoefficients[j])
                        )
                    }
                }

                return MultiTaskHandler(this.primary as re.a_2, product)
            } else {
                // If either operand is zero, the field's c member is returned instead of a
                // computed product.
                return (this.primary as re.a_2).c
            }

    }



    /**
     * A scalar of 0 returns the field's c member and 1 returns this instance itself. Any other
     * scalar maps each entry through the field's c with the scalar, and the constructor then
     * strips any leading zeros.
     */
    fun scale(scalar: Int): MultiTaskHandler {
            if (scalar == 0) {
                return (this.primary as re.a_2).c
            } else if (scalar == 1) {
                return this
            } else {
                return (this.primary as re.a_2).let {val coefficients = this.secondary as IntArray

                val product = IntArray(coefficients.size)

                for (i in coefficients.indices) {
                    product[i] = it.c(coefficients[i], scalar)
                }

                MultiTaskHandler(it, product)
            }

        }

    }

    /**
     * x = 0 returns the constant term, the last array entry. x = 1 folds every entry through the
     * field's a starting from 0. Otherwise it walks from index 0 in Horner style: for [2,3,5], the
     * result starts at 2, then becomes a(c(x, 2), 3), then a(c(x, that), 5).
     */
    fun evaluate(x: Int): Int {

            if (x == 0) {
                return this.coefficient(0)
            } else {
                val coefficients: IntArray = this.secondary as IntArray
                val size = coefficients.size
                if (x == 1) {
                    var result = 0

                    for (value in coefficients) {
                        result = (this.primary as re.a_2).a(result, value)
                    }

                    return result
                } else {
                    var result = coefficients[0]

                    for (i in 1 until size) {
                        result = (this.primary as re.a_2).a((this.primary as re.a_2).c(x, result), coefficients[i])
                    }

                    return result
                }
            }

    }


    /**
     * For kind 8, prints the highest degree first and skips zero terms. It omits a coefficient of
     * 1 except on the constant term and writes plain x for degree 1. [3,0,1] prints "3x^2 + 1",
     * and the zero polynomial prints an empty string.
     */
    override fun toString(): String {
        when (this.kind) {
            8 -> {
                val result = StringBuilder(this.degree * 8)

                for (degree in this.degree downTo 0) {
                    var coefficient = this.coefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            result.append(" - ")
                            coefficient = -coefficient
                        } else if (result.isNotEmpty()) {
                            result.append(" + ")
                        }

                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }

                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }

                return result.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Sets kind 5, with the image's url in primary, or null when image is null.
     */
    constructor(image: com.google.android.gms.common.images.a_2?) {
        this.kind = 5
        this.primary = image?.url
    }

    /**
     * First derives enabled from the task result and from secondary.zzh(). Only when primary.b and
     * primary.c are both present does it then build a config and swap it into the router. Next it
     * creates or releases the router's receiver depending on router.f(), publishes the config
     * through n.b(769), and, if transfer to local is on, sets the router's recovery info.
     */
    override fun onComplete(task: ec.h_2) {

        val primary = this.primary as com.google.android.gms.internal.cast.q_2
        val secondary = this.secondary as gb.c_2

        val toLocalEnabled: r0_2? = primary.b
        val currentScope: lb.b_2 = com.google.android.gms.internal.cast.q_2.k

        var enabled: Boolean = true
        // When task.i() is false or the bundle lacks the key, the module flag defaults to true, so
        // only zzh() can turn it off.
        if (task.i()) {
            val result = task.g() as Bundle?
            val hasResult = result != null && result.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")


            currentScope.b("The module-to-client output switcher flag %s", if (1 == if (hasResult) 1 else 0) "existed" else "not existed")

            enabled = if (hasResult) result!!.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED") else true
        }

        Log.i(currentScope.a, currentScope.d("Set up output switcher flags: %b (from module), %b (from CastOptions)", *arrayOf(enabled, secondary.zzh())))
        enabled = enabled && secondary.zzh()

        if (toLocalEnabled != null) {
            val transferConfig = primary.c
            if (transferConfig != null) {
                val l1Tol0 = transferConfig.zzf()
                val l0Tol1 = transferConfig.zzd()

                val builder = x0_2()

                val sdkInt = Build.VERSION.SDK_INT
                // Below SDK 30, builder.a is false and c and b keep their defaults; from 30 on,
                // all three come from enabled and the transfer config.
                builder.a = sdkInt >= 30
                if (sdkInt >= 30) {
                    builder.a = enabled
                }
                if (sdkInt >= 30) {
                    builder.c = l1Tol0
                }
                if (sdkInt >= 30) {
                    builder.b = l0Tol1
                }

                val config = y0_2(builder)

                r0_2.b()

                val router = r0_2.c()

                // The old config is kept to detect a change in c below.
                val previousConfig = router.q


                router.q = config

                // The receiver is created and registered only when router.f is still null, so
                // repeated calls reuse it.
                if (router.f()) {
                    if (router.f == null) {
                        val context: Context = router.a
                        val routerTolerantReconnectReceiver =
                            c2.g(
                                context,
                                CallbackRouter(
                                    router,
                                    7
                                )
                            )

                        router.f = routerTolerantReconnectReceiver

                        router.a(routerTolerantReconnectReceiver)

                        router.l()

                        val dispatcher: i1_2 = router.d
                        dispatcher.c.post(dispatcher.h)
                    }

                    // A missing previous config counts as c being false, so a first config with c
                    // true counts as a change.
                    val isL0TransferChanging = (if (previousConfig != null) previousConfig.c else false) != config.c

                    if (isL0TransferChanging) {
                        val routerTolerantReconnectReceiver: c2.t = router.f

                        routerTolerantReconnectReceiver.e = router.z

                        // The f flag ensures message 2 is sent only once while f stays true.
                        if (!routerTolerantReconnectReceiver.f) {
                            routerTolerantReconnectReceiver.f = true

                            val handler = routerTolerantReconnectReceiver.c
                            handler.sendEmptyMessage(2)
                        }
                    }
                } else {
                    // When router.f() is false, any existing receiver is released through i and
                    // cleared, so a later true result creates it again.
                    val routerTolerantReconnectReceiver: c2.g? = router.f

                    if (routerTolerantReconnectReceiver != null) {
                        router.i(routerTolerantReconnectReceiver)

                        router.f = null

                        val dispatcher: i1_2 = router.d
                        dispatcher.c.post(dispatcher.h)
                    }
                }

                // Runs after the config swap in both branches.
                router.n.b(769, config)

                Log.i(currentScope.a, currentScope.d("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", *arrayOf<Any?>(primary.f, enabled, l1Tol0, l0Tol1)))

                // Only when transfer to local is enabled: primary.e is passed through b0_2.h,
                // wrapped as the router's B, and the enabling event is logged.
                if (l1Tol0) {
                    val castComponent = primary.e
                    com.google.android.gms.common.internal.b0_2.h(castComponent)
                    val recoveryInfo = com.google.android.gms.internal.cast.p_2(castComponent)

                    r0_2.b()

                    r0_2.c().B = recoveryInfo
                    h4_2.a(zzln.CAST_TRANSFER_TO_LOCAL_ENABLED)
                }
            }
        }
    }


    /**
     * Forwards the failure code and message to the ApiCallback with null data.
     */
    override fun onFail(code: Int, message: String?) {
        (this.primary as ApiCallback )?.onResult(code, message, null)
    }

    /**
     * A null entity leaves both the store and the callback untouched. Otherwise the store is
     * updated before the callback receives 200, an empty message and the entity.
     */
    override fun onSuccess(result: Any?) {
        val entity = result as UserInfoEntity?

        if (entity != null) {
            UserInfoStore.update(this.secondary as UserInfoStore, entity)
            (this.primary as ApiCallback )?.onResult(200, "", entity)
        }
    }

    /**
     * Appends suffix to name.b() to form the class name, then pairs it with this instance.
     */
    fun makeAccessor(
        name: kotlin.reflect.jvm.internal.impl.name.h_2,
        suffix: String
    ): com.xiaomi.mipush.sdk.q_2 {
        val jvmName: String = name.b()

        val className = kotlin.reflect.jvm.internal.impl.load.kotlin.v_2(jvmName + suffix)
        return com.xiaomi.mipush.sdk.q_2(this, className)
    }
}
