/*
 * One class plays many unrelated roles, picked by the kind value fixed in its constructor, and
 * keeps each role's state in the two untyped fields first and second. Roles include a lazily
 * created shared instance that builds an AES token from an IV and key, a grouped linked map (kind
 * 2) driven by get, put and evict, an insets bounds pair (kind 1), emoji support for an EditText
 * (kind 8), a signature recorder (kind 6), and handlers for API, image, bitmap, dial and surface
 * callbacks. Each method casts first and second to what its role expects, so calling a method
 * meant for another kind throws ClassCastException.
 */
package app.misc2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.view.WindowInsetsAnimation
import android.widget.EditText

import androidx.camera.core.ProcessingException
import androidx.camera.core.d1_2
import androidx.camera.core.s1_2

import com.amap.api.mapcore.util.c1_2
import com.bumptech.glide.load.engine.bitmap_recycle.c_2
import com.bumptech.glide.load.engine.bitmap_recycle.h_2
import com.chat.base.entity.UserInfoEntity
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.PermissionCallback
import com.chat.rtc.R
import com.chat.uikit.chat.ChatActivity
import com.google.android.gms.cast.framework.media.MediaNotificationService
import com.google.android.gms.internal.measurement.m4_2
import com.lxj.xpopup.impl.LoadingPopupView

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.collections.c0_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.i_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.k_2
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.m_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.w_2

import org.json.JSONException
import org.json.JSONObject

import api.ApiCallback
import callback.ConnectionCallback
import contextutil.ContextUtils
import emoji.EmojiEditableFactory
import emoji.EmojiTextWatcher
import enhancement.SignatureBuilder
import gallery.ImageCallback
import gallery.ImageItem
import app.gallery.glide.ImageLoaderHolder
import graphics.CompatInsets
import lambda.types.Function1
import listeners.ChatListener
import app.bridge.MultiTaskHandler
import processing.OutputConfig
import processing.SurfaceOutputProcessor
import chat.msg.view.MessageItemProvider
import result.ResultListener
import richtoolbar.ImageInsertItem
import app.select.SelectConstants
import app.callback.UserInfoStore

class ChatHelper : ConnectionCallback, ResultListener, ChatListener, ImageCallback, PermissionCallback {

    companion object {
        /**
         * Volatile makes the write of the finished helper visible to threads that check instance
         * outside the lock.
         */
        @Volatile
        @JvmField
        var instance: ChatHelper? = null

        @JvmStatic
        fun getInstance(context: Context): ChatHelper {
            if (instance == null) {
                synchronized(ChatHelper::class.java) {
                    // Second check inside the lock stops a thread that waited on the lock from
                    // building another helper.
                    if (instance == null) {
                        val applicationContext = context.applicationContext
                        // Kind 0 matches no branch of that constructor's when, so first and second
                        // stay null until the IV and key are assigned below.
                        val helper = ChatHelper(0)
                        CipherConfig.instance().setContext(ContextUtils.getContext(applicationContext))
                        val config = CipherConfig.instance()
                        // first holds the IV and second the key; buildCipherToken reads them in
                        // that order.
                        helper.first = config.getDefaultIv()
                        helper.second = config.getDefaultKey()
                        instance = helper
                    }
                }
            }
            return instance!!
        }
    }

    // Selects which of the roles below this instance plays.
    @JvmField
    val kind: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(context: Context) {
        kind = 3
        first = context
    }

    constructor(secondValue: Any?, kind: Int, firstValue: Any?, flag: Boolean) {
        this.kind = kind
        second = secondValue
        first = firstValue
    }

    constructor(firstValue: Any?, secondValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
    }

    // Kind 2 keeps a grouped linked map: a head entry and a map from key to entry.
    constructor(kind: Int) {
        // Kind 2 makes a head entry with a null key, which get, put, evict and toString treat as
        // the point where a walk stops; every other kind leaves both fields null.
        this.kind = kind
        when (kind) {
            2 -> {
                first = c_2(null)
                second = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(builder: SignatureBuilder, className: String) {
        kind = 6
        second = builder
        first = className
    }

    /**
     * toString prints these two converted insets for kind 1.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        kind = 1
        first = CompatInsets.toCompat(bounds.lowerBound)
        second = CompatInsets.toCompat(bounds.upperBound)
    }

    constructor(editText: EditText) {
        kind = 8
        first = editText
        // The watcher is registered on the field before the editable factory is set.
        val watcher = EmojiTextWatcher(editText)
        second = watcher
        editText.addTextChangedListener(watcher)
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.lock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // Passing false loads the class without running its static initialisers;
                        // if loading fails, watcherClass stays unset but the factory is still
                        // stored.
                        EmojiEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false,
                            EmojiEditableFactory::class.java.classLoader)
                    } catch (e: Throwable) {
                        // the watcher class is optional
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        // Runs on every construction, so each EditText gets the one shared factory.
        editText.setEditableFactory(EmojiEditableFactory.instance)
    }

    override fun release() {
    }

    @Throws(UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    /**
     * An IV or key that is null or empty falls back to the config defaults, and each is turned
     * into a String and then UTF-8 bytes. The key must encode to 16, 24 or 32 bytes and the IV to
     * 16, or init throws.
     */
    fun buildCipherToken(): String {
        val ivBytes = first as ByteArray?
        val ivStr = c0_2.a(if (ivBytes == null || ivBytes.size <= 0) CipherConfig.instance().getDefaultIv() else ivBytes)
        val keyBytes = second as ByteArray?
        val keyStr = c0_2.a(if (keyBytes == null || keyBytes.size <= 0) CipherConfig.instance().getDefaultKey() else keyBytes)
        // The plaintext is fixed, so the same IV and key always give the same token: 20 input
        // bytes pad to 32 bytes of ciphertext, which Base64 turns into 44 characters.
        val bytes = "com.vivo.pushservice".toByteArray(Charsets.UTF_8)
        val spec = SecretKeySpec(keyStr.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, spec, IvParameterSpec(ivStr.toByteArray(Charsets.UTF_8)))
        return Base64.encodeToString(cipher.doFinal(bytes), Base64.NO_WRAP)
    }

    override fun onResponse(iCode: Int, msg: String?, response: String?) {
        val entity = UserInfoEntity()
        // Only code 110 with a non-empty body fills the entity; any other code passes an empty
        // entity on.
        if (iCode == 110) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    val jsonObject = JSONObject(response)
                    entity.phone = jsonObject.optString("phone")
                    entity.uid = jsonObject.optString("uid")
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                }
            }
        }
        (first as ApiCallback).onResult(iCode, msg, entity)
    }

    override fun onImagesSelected(imagePaths: ArrayList<*>) {
        // The rich editor's picture button (kind 9) takes the picked images into its text.
        if (kind == 9) {
            (second as ImageInsertItem).insertImages(imagePaths.map { (it as ImageItem).path })
            return
        }
        // Any kind other than 9 needs a Context in first, and the selected channel's holder must
        // be a ChatActivity.
        val context = first as Context
        val selectChannel = SelectConstants.selectChannel
        val channelID = (selectChannel.b as ChatActivity).getChannel().channelID
        val channelType = (selectChannel.b as ChatActivity).getChannel().channelType
        // Only the first image is used; an empty list shows no popup and loads nothing.
        if (CommonUtils.isListNotEmpty(imagePaths)) {
            val path = (imagePaths[0] as ImageItem).path
            val options = m4_2(3)
            options.c = true
            options.b = false
            val title = context.getString(R.string.loading)
            val style = LoadingPopupView.Style.Spinner
            val loadingPopupView = LoadingPopupView(context)
            loadingPopupView.s = style
            loadingPopupView.w = true
            loadingPopupView.s()
            loadingPopupView.x = title
            loadingPopupView.u()
            loadingPopupView.s = style
            loadingPopupView.u()
            loadingPopupView.a = options
            loadingPopupView.r()
            // The callback gets this helper, the channel and the popup.
            ImageLoaderHolder.instance.loadImage(context, path,
                com.lorvevan.wukongim.manager.c_2(this, channelID, channelType, loadingPopupView))
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun function(name: String, block: Function1) {
        // Signatures go into the builder's LinkedHashMap, so a repeated signature replaces its
        // value but keeps its first position.
        val signatures = (second as SignatureBuilder).signatures as LinkedHashMap<Any?, Any?>
        val builder = k_2(this, name)
        // The builder's fields are read only after block has run, so whatever block recorded goes
        // into the signature.
        block.invoke(builder)
        val className = first as String
        val parameters = builder.a
        // The signature joins the class name, the method name, builder.b.first and the first
        // component of each parameter pair.
        val signature = w_2.f(className, w_2.e(name, builder.b.first as String, parameters.map { (it as Pair<*, *>).first as String }))
        val returnType = builder.b.second as m_2
        val enhancementInfo = i_2(returnType, parameters.map { (it as Pair<*, *>).second as m_2 })
        val pair = Pair(signature, enhancementInfo)
        signatures[pair.first] = pair.second
    }

    /**
     * The bitmap, which may be null, is stored on the handler before the handler goes to the
     * service.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val holder = first as MultiTaskHandler
        holder.secondary = bitmap
        val service = second as MediaNotificationService
        service.k = holder
        service.b()
    }

    override fun onDialConfirm(isConfirm: Boolean) {
        if (isConfirm) {
            // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws
            // SecurityException.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + (first as String)))
            (second as MessageItemProvider).context.startActivity(intent)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun get(key: h_2): Any? {
        val keyToEntry = second as HashMap<h_2, c_2>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = c_2(key)
            keyToEntry[key] = entry
        } else {
            // a() is called on the key only when an entry for it already existed.
            key.a()
        }
        // move the entry right after the head
        val prev = entry.d
        prev.c = entry.c
        entry.c.d = prev
        val head = first as c_2
        entry.d = head
        entry.c = head.c
        entry.c.d = entry
        entry.d.c = entry
        val values = entry.b
        // A new entry has no value list yet, so it counts as size 0 and get returns null.
        val size = values?.size ?: 0
        if (size > 0) {
            return entry.b.removeAt(size - 1)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: h_2, value: Any?) {
        val keyToEntry = second as HashMap<h_2, c_2>
        var entry = keyToEntry[key]
        if (entry == null) {
            entry = c_2(key)
            // link the new entry right before the head
            entry.d = entry
            val head = first as c_2
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            keyToEntry[key] = entry
        } else {
            key.a()
        }
        // The value list is created on the first put for an entry.
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b.add(value)
    }

    @Suppress("UNCHECKED_CAST")
    fun evict(): Any? {
        val head = first as c_2
        var last = head.d
        while (true) {
            val key = last.a
            if (last.equals(head)) {
                return null
            }
            val values = last.b
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.b.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // unlink the emptied entry and release its key
            val prev = last.d
            prev.c = last.c
            last.c.d = prev
            (second as HashMap<Any?, Any?>).remove(key)
            (key as h_2).a()
            // The unlinked entry's d link still points to its old neighbour, so the walk keeps
            // going toward the head.
            last = last.d
        }
    }

    override fun onCancel() {
    }

    override fun onFailure(e: Throwable) {
        val target = (first as OutputConfig).target
        // A cancelled surface request for target 2 is logged without the exception; any other
        // failure is logged with the target's name and the exception.
        if (target == 2 && e is CancellationException) {
            d1_2.a("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        d1_2.h("DualSurfaceProcessorNode",
            "Downstream node failed to provide Surface. Target: " + androidx.camera.core.c_2.l(target), e)
    }

    override fun onSuccess(result: Any?) {
        // Kind 4 forwards the surface output to the processor; every other kind treats result as a
        // user entity.
        when (kind) {
            4 -> {
                val output = result as s1_2
                try {
                    ((second as c1_2).a_5 as SurfaceOutputProcessor).onOutputSurface(output)
                } catch (e: ProcessingException) {
                    d1_2.c("DualSurfaceProcessorNode", "Failed to send SurfaceOutput to SurfaceProcessor.", e)
                }
            }
            else -> {
                val retUser = result as UserInfoEntity?
                if (retUser != null) {
                    // The user is saved before the callback, so the callback already sees the
                    // stored user.
                    UserInfoStore.saveUser(second as UserInfoStore, retUser)
                    (first as ApiCallback).onResult(200, "", retUser)
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            1 -> "Bounds{lower=" + (first as CompatInsets) + " upper=" + (second as CompatInsets) + "}"
            2 -> {
                // For keys k1 with two values and k2 with none this gives "GroupedLinkedMap(
                // {k1:2}, {k2:0} )"; an empty map gives "GroupedLinkedMap(  )".
                val sb = StringBuilder("GroupedLinkedMap( ")
                val head = first as c_2
                var next = head.c
                var hasAtLeastOneItem = false
                while (!next.equals(head)) {
                    sb.append('{')
                    sb.append(next.a)
                    sb.append(':')
                    val values = next.b
                    sb.append(values?.size ?: 0)
                    sb.append("}, ")
                    next = next.c
                    hasAtLeastOneItem = true
                }
                if (hasAtLeastOneItem) {
                    // Drops the ", " left after the last item.
                    sb.delete(sb.length - 2, sb.length)
                }
                sb.append(" )").toString()
            }
            else -> super.toString()
        }
    }
}
