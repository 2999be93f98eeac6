/*
 * Serves as one callback object for many unrelated screens and services, choosing its behavior
 * from the kind code given at construction and acting on the target object it holds. Each
 * interface method casts target to the type its kind implies, so a handler built with one kind
 * must only be wired to the callbacks that kind expects, or the cast throws ClassCastException.
 * The kind-only constructor fills target itself: kind 11 prepares an AES key in the Android
 * keystore, which encrypt and decrypt2 later read back through target. Camera callbacks return a
 * CameraMachine to its preview state, and result callbacks forward status codes and messages to
 * the waiting screen.
 */
package app.conference

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CaptureRequest
import android.media.MediaMetadataRetriever
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.SurfaceHolder

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.x0_2
import androidx.camera.core.impl.y0_2

import appcontext.ApiConfig
import appcontext.AppContextHolder
import camera2config.CaptureOptions
import cameraevents.CameraEvents
import camerasettings.AppSettings
import app.callback4.DispatchCallback
import cancellation.CancelListener
import chatbridge.ChatViewHolder
import chatmanager.ChatListener
import chatmanager.ChatManager
import choose.ChatContextMenuActionExecutor
import choose.ChooseResult
import choose.ChooseResultListener
import com.chat.base.config.ChatConfig
import com.chat.base.config.GlobalConfig
import com.chat.base.glide.ChooseResultModel
import com.chat.base.net.entity.CommonResponse
import com.chat.base.utils.AppUtils
import com.chat.base.utils.PermissionResultListener
import com.chat.file.ChooseFileActivity
import com.chat.map.ui.ChooseLocationActivity
import com.chat.rtc.R
import com.chat.sticker.service.StickerListView
import com.chat.sticker.ui.StickerManagerActivity
import com.chat.sticker.ui.StickerStoreActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.enity.UserQr
import com.chat.uikit.user.UserQrActivity
import com.chat.video.camera.JCameraView
import com.lorvevan.wukongim.entity.WKMsg
import com.lorvevan.wukongim.msgmodel.WKImageContent
import com.lorvevan.wukongim.msgmodel.WKVideoContent
import app.dialog.ProgressListener
import function.Mapper
import futures.AsyncTransform
import futures.FutureHelpers
import gif.GifContent
import logging.CameraLog
import machine.CameraMachine
import machine.TimeHelper
import chatmodel.ChatMenuHost
import qr.QrCallback
import qr.UpdateDialogCallback
import quirks.DeviceQuirkHolder
import refreshlayout.RefreshView
import refreshlistener.LoadMoreListener
import request.RequestCallback
import selectbar.MultiSelectBar
import status.StatusCallback
import app.chat.sync.ChannelRegistry

import java.io.FileInputStream
import java.security.KeyStore
import java.util.Collections

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

class DispatchingHandler : androidx.camera.core.y_2, RequestCallback, LoadMoreListener, PermissionResultListener,
    StickerListView, CameraEvents, ChooseResultListener, ProgressListener, CancelListener, AsyncTransform,
    ChatListener {

    // Selects the role this handler plays for its target
    @JvmField
    val kind: Int

    /**
     * Object that every callback acts on; its type depends on kind and it is cast without checks,
     * so a mismatched target fails at the first callback that uses it. Within this class it is set
     * only by the constructors.
     */
    @JvmField
    var target: Any? = null

    /**
     * Used when the caller already owns the object to act on, such as an activity or callback; no
     * setup runs, so kind alone decides which branches apply later.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds its own target from kind: 2 stores the result of y0_2.s(), 7 stores the entry found
     * for SmallDisplaySizeQuirk, 11 opens the keystore, 18 leaves target null, and any other kind
     * wraps a new collection in Collections.synchronizedMap so concurrent callers are serialized.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = y0_2.s()
            7 -> target = DeviceQuirkHolder.quirks.get(SmallDisplaySizeQuirk::class.java)
            11 -> {
                // load(null) must run before the Android keystore can be queried; the keystore
                // itself becomes the target that encrypt and decrypt2 cast back.
                val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                target = keyStore
                // Key generation runs only the first time; later constructions reuse the key
                // already stored under the same alias, so data encrypted earlier stays
                // decryptable.
                if (!keyStore.containsAlias("my_app_network_key_alias")) {
                    val keyGenerator = KeyGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES,
                        "AndroidKeyStore"
                    )
                    // The spec must match how encrypt and decrypt2 use the key: 256-bit AES in GCM
                    // mode with no padding, allowed for both encryption and decryption; a key made
                    // for other modes would make Cipher.init fail.
                    val parameterSpec = KeyGenParameterSpec.Builder(
                        "my_app_network_key_alias",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(256)
                        .build()

                    keyGenerator.init(parameterSpec)
                    // generateKey stores the key inside the keystore under the alias; the returned
                    // object is discarded because later calls fetch the key by alias.
                    keyGenerator.generateKey()
                }
            }

            18 -> {
            }

            else -> target = Collections.synchronizedMap(androidx.collection.f_2<Any?, Any?>(0))
        }
    }

    private fun onRefreshSkipped(layout: RefreshView) {
    }

    /**
     * Starts the preview on the given holder, then returns the machine to its preview state;
     * previewState must be a DispatchCallback or null, or the cast throws.
     */
    override fun onSurfaceCreated(holder: SurfaceHolder, cameraIds: Float) {
        AppSettings.getInstance().startPreview(holder, cameraIds)
        (target as CameraMachine).state = (target as CameraMachine).previewState as DispatchCallback?
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder, cameraIds: Float) {
    }

    override fun onIdle() {
    }

    /**
     * The view is confirmed with the same argument 2 that onRecordStopped passes to resetState,
     * then the machine goes back to its preview state.
     */
    override fun onRecordStarted() {
        ((target as CameraMachine).view as JCameraView).confirmState(2)
        (target as CameraMachine).state = (target as CameraMachine).previewState as DispatchCallback?
    }

    override fun onRecordEnded() {
    }

    /**
     * Mirrors onRecordStarted: the view state is reset instead of confirmed, and the machine again
     * returns to its preview state.
     */
    override fun onRecordStopped(holder: SurfaceHolder, cameraIds: Float) {
        ((target as CameraMachine).view as JCameraView).resetState(2)
        (target as CameraMachine).state = (target as CameraMachine).previewState as DispatchCallback?
    }

    override fun onZoomChanged(current: Float, isVisible: Boolean) {
        // Progress reaches the bar only while it is visible; updates arriving while it is hidden
        // are dropped, not queued.
        if (isVisible) MultiSelectBar.applyProgress(target as MultiSelectBar, current)
    }

    override fun onTimeUpdate(current: Long, isVisible: Boolean) {

    }

    override fun onPreviewSurface(holder: Surface, Float: Float) {

    }

    override fun d(): x0_2 {
        throw NullPointerException()
    }

    /**
     * Kind 5 increments pageIndex before loading, so the location list requests the following
     * page; every other kind asks the sticker store presenter for its current page without
     * changing it.
     */
    override fun onAction(task: RefreshView) {
        when (kind) {
            5 -> {
                val activity = target as ChooseLocationActivity
                activity.pageIndex++
                activity.loadNextPage()
            }

            else -> {
                val activity = target as StickerStoreActivity
                activity.presenter.requestStickers(activity.page)
            }
        }
    }

    /**
     * Kind 5 ignores this event; otherwise the store resets to page 1 and requests it, so after
     * reaching page 3 this reloads from page 1.
     */
    override fun onTabSelected(task: RefreshView) {
        when (kind) {
            5 -> return

            else -> {
                val activity = target as StickerStoreActivity
                activity.page = 1
                activity.presenter.requestStickers(1)
            }
        }
    }

    /**
     * Only code 200 counts as success: the list replaces the adapter contents, and an empty list
     * also hides the title's right view. Any other code shows msg as a toast and leaves the
     * adapter unchanged.
     */
    override fun onStickerList(msg: String, code: Int, list: List<*>) {
        val activity = target as StickerManagerActivity
        if (code == 200) {
            @Suppress("UNCHECKED_CAST")
            activity.adapter.setList(list as Collection<Nothing>)
            if (list.isEmpty()) {
                activity.hideTitleRightView()
            }
            return
        }
        activity.showToast(msg)
    }

    /**
     * Routes failures by kind: 3 reports to the QR screen with a null user, 4 goes to the update
     * dialog, and any other kind expects a StatusCallback target.
     */
    override fun onFail(code: Int, msg: String) {
        when (kind) {
            3 -> UserQrActivity.onQrResult((target as QrCallback).activity, code, msg, null)
            4 -> (target as UpdateDialogCallback).onUpdateResult(code, msg)
            else -> (target as StatusCallback).onStatus(code, msg)
        }
    }

    /**
     * Branches on kind like onFail; kind 4 and every kind other than 3 expect a CommonResponse
     * result and forward its status and msg.
     */
    override fun onSuccess(result: Any?) {

        when (kind) {
            3 -> {
                // A null user or empty data is passed on unchanged, and the QR screen still
                // receives code 200.
                val user = result as UserQr?
                if (user != null && !TextUtils.isEmpty(user.data)) {
                    // Data that does not start with "http" is made absolute by prefixing the API
                    // base: the saved preference is used first, and ApiConfig.baseUrl is the
                    // fallback when the preference is missing or empty.
                    if (!user.data.startsWith("http")) {
                        var apiUrl: String =
                            GlobalConfig.getInstance().preferences.getString("sp_key_api_base_url", "") ?: ""
                        if (TextUtils.isEmpty(apiUrl)) {
                            apiUrl = ApiConfig.baseUrl
                        }
                        val sb = com.canhub.cropper.c_2.n(apiUrl)
                        // A slash is appended only when apiUrl does not already end with one, so a
                        // base ending in "/" gets no second slash.
                        if (!apiUrl.endsWith("/")) {
                            sb.append("/")
                        }
                        user.data = sb.append(user.data).toString()
                    }
                }
                UserQrActivity.onQrResult((target as QrCallback).activity, 200, "", user)
            }

            4 -> {
                val response = result as CommonResponse
                (target as UpdateDialogCallback).onUpdateResult(response.status, response.msg)
            }

            else -> {
                val response = result as CommonResponse
                (target as StatusCallback).onStatus(response.status, response.msg)
            }
        }
    }

    override fun onCancel() {

    }

    /**
     * Applies the Mapper held in target synchronously, on the calling thread, and hands its result
     * to FutureHelpers.completed.
     */
    override fun apply(input: Any?): com.google.common.util.concurrent.q0_2 {
        return FutureHelpers.completed((target as Mapper).apply(input))
    }

    override fun onZoom(type: Float, i: Int) {
        CameraLog.log(3, "BorrowVideoState", "zoom")
    }

    override fun onScale(type: Float, i: Float, signature: DispatchingHandler) {

    }

    /**
     * Builds a context-menu entry for a message or returns null. Type 1 gets a text edit entry
     * only when the current user sent it, its status is 1 and it is under 86400 seconds old; type
     * 2 gets an image edit entry with no such checks.
     */
    override fun invoke(p1: Any?): Any? {
        val wkMsg = p1 as WKMsg
        when (wkMsg.type) {
            1 -> {
                if (!TextUtils.isEmpty(wkMsg.fromUID) && wkMsg.fromUID == ChatConfig.getUid() && wkMsg.status == 1) {
                    val l: Long = TimeHelper.currentSeconds()
                    // Age in seconds: a message stamped 1000 seconds before now qualifies, while
                    // one stamped 90000 seconds before does not, because the limit is 86400.
                    val difference = l - wkMsg.timestamp
                    if (difference < 86400) {
                        val content = AppContextHolder.instance.getContext()
                            .getString(R.string.str_edit)
                        val channelObserver: ChatContextMenuActionExecutor =
                            ChatContextMenuActionExecutor()
                        val chatMenu =
                            ChatMenuHost(R.mipmap.msg_edit, content, channelObserver)
                        // The key tells this entry apart from the image edit entry built for type
                        // 2.
                        chatMenu.key = "text_message_edit"
                        return chatMenu
                    }
                }
            }

            2 -> {
                val content = AppContextHolder.instance.getContext()
                    .getString(R.string.str_edit)
                // Type 2 needs target to be a ChannelRegistry, which is passed into the action
                // built for the menu.
                val channel = target as ChannelRegistry
                val chatMenu =
                    ChatMenuHost(R.mipmap.msg_edit, content, kotlinx.coroutines.selects.d_2(channel, 23))
                chatMenu.key = "image_message_edit"
                return chatMenu
            }

            else -> {
                return null
            }
        }
        return null
    }

    /**
     * Sends each picked item as its own chat message. Videos become WKVideoContent with a cover,
     * duration and size; GIFs become GifContent when the sticker query answers with a Boolean;
     * everything else becomes WKImageContent. A single video takes a separate branch that does the
     * same work as the loop's video case.
     */
    override fun sendMediaSelection(l: ArrayList<*>) {
        val chatView = (target as ChatViewHolder).chatView
        if (l.size == 1 && (l[0] as ChooseResult).model == ChooseResultModel.video) {
            val videoContent = WKVideoContent()
            val path = (l[0] as ChooseResult).path
            val retriever = MediaMetadataRetriever()
            // setDataSource must come before the frame and metadata reads; the retriever is
            // released after the duration string is read and before it is parsed.
            retriever.setDataSource(path)
            val bitmap: Bitmap? = retriever.frameAtTime
            // The frame from frameAtTime is passed to a helper, and the value it returns is stored
            // as the cover path.
            videoContent.coverLocalPath = AppUtils.helper.y(bitmap, null)
            videoContent.localPath = (l[0] as ChooseResult).path
            val second =
                retriever.extractMetadata(9)
            retriever.release()
            // The metadata string is parsed as a long and divided by 1000 with truncation, so
            // 65432 becomes 65; a null or non-numeric value throws here.
            videoContent.second = java.lang.Long.valueOf(second) / 1000
            videoContent.size = com.xiaomi.mipush.sdk.q_2.v((l[0] as ChooseResult).path)
            (chatView as ChatActivity).sendMessage(videoContent)
        } else {
            for (i in l.indices) {
                val path = (l[i] as ChooseResult).path
                if ((l[i] as ChooseResult).model == ChooseResultModel.video) {
                    val videoContent = WKVideoContent()
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(path)
                    val bitmap: Bitmap? = retriever.frameAtTime
                    videoContent.coverLocalPath = AppUtils.helper.y(bitmap, null)
                    videoContent.localPath = path
                    val second =
                        retriever.extractMetadata(9)
                    retriever.release()
                    videoContent.second = java.lang.Long.valueOf(second) / 1000
                    videoContent.size = com.xiaomi.mipush.sdk.q_2.v(path)
                    (chatView as ChatActivity).sendMessage(videoContent)
                } else {
                    // A "GIF8" header and a ';' trailer byte mark a GIF file
                    var gifType: Int? = null
                    // Any read failure leaves gifType null, so the file is sent as a plain image.
                    try {
                        val bytes = IntArray(5)
                        // Reads the first four bytes, then skips ahead using available() so that
                        // bytes[4] holds the file's final byte; read returns -1 at end of file, so
                        // a file shorter than five bytes cannot match.
                        FileInputStream(path).use { fis ->
                            bytes[0] = fis.read()
                            bytes[1] = fis.read()
                            bytes[2] = fis.read()
                            bytes[3] = fis.read()
                            fis.skip((fis.available() - 1).toLong())
                            bytes[4] = fis.read()
                        }
                        if (bytes[0] != 'G'.code || bytes[1] != 'I'.code || bytes[2] != 'F'.code || bytes[3] != '8'.code) {
                            gifType = null
                        } else gifType = bytes[4]
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Needs both the ';' trailer and a Boolean answer from the sticker
                    // registration query; any other answer, including null, sends a plain image.
                    if (gifType == ';'.code && ChatManager.instance.query(
                            null,
                            "is_register_sticker"
                        ) is Boolean
                    ) {
                        val imageContent = GifContent()
                        imageContent.format = "gif"
                        imageContent.localPath = path
                        val bitmapFactory = BitmapFactory.decodeFile(path)
                        // If the file cannot be decoded, the GIF message is sent without height
                        // and width.
                        if (bitmapFactory != null) {
                            imageContent.height = bitmapFactory.height
                            imageContent.width = bitmapFactory.width
                        }
                        (chatView as ChatActivity).sendMessage(imageContent)
                    } else {
                        val imageContent = WKImageContent(path)
                        (chatView as ChatActivity).sendMessage(imageContent)
                    }
                }
            }
        }
    }

    /**
     * Does nothing unless isEnabled. It clears lockOnResume, then asks for any MIME type with
     * multiple selection allowed; any exception while launching is swallowed, so a failed launch
     * has no visible effect.
     */
    override fun openFilePicker(isEnabled: Boolean) {
        if (isEnabled) {
            AppContextHolder.instance.lockOnResume = false
            try {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                intent.setType("*/*")
                (target as ChooseFileActivity).pickFileLauncher
                    .a(intent)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onTimeUpdate(current: String?) {

    }

    /**
     * Needs a kind 11 handler, because the key is read from the KeyStore target by its alias. The
     * cipher picks the IV on each call, and that IV is stored ahead of the ciphertext and GCM tag
     * before Base64 encoding, so equal plaintexts give different outputs.
     */
    fun encrypt(plaintext: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val secretKey = (target as KeyStore).getKey("my_app_network_key_alias", null)
        cipher.init(Cipher.ENCRYPT_MODE, secretKey as SecretKey)
        val iv = cipher.iv
        val ciphertext = cipher.doFinal(plaintext.toByteArray(kotlin.text.c_2.a))

        // The IV is prepended to the ciphertext
        val combined = ByteArray(iv.size + ciphertext.size)
        System.arraycopy(iv, 0, combined, 0, iv.size)
        System.arraycopy(ciphertext, 0, combined, iv.size, ciphertext.size)

        // With Base64.DEFAULT, line breaks are inserted into long output; decrypt2 decodes with
        // the same flag.
        return Base64.encodeToString(combined, Base64.DEFAULT)
    }

    /**
     * Reverses encrypt. It decodes the Base64 text, takes the first 12 bytes as the IV and the
     * rest as ciphertext plus tag. Input shorter than 12 bytes gives a negative array size and
     * throws, and a tag mismatch throws from doFinal.
     */
    fun decrypt2(encrypted: String): String {

        if (io.ktor.http.cio.h_2.b) {
            Log.d("trackMessage: ", "before in decrypt() encrypted ${encrypted}")
        }

        val combined = Base64.decode(encrypted, Base64.DEFAULT)

        val iv = ByteArray(12)
        val ciphertext = ByteArray(combined.size - iv.size)

        System.arraycopy(combined, 0, iv, 0, iv.size)
        System.arraycopy(combined, iv.size, ciphertext, 0, combined.size - iv.size)

        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        // The tag length of 128 bits must match the length of the tag that encrypt produced, or
        // authentication fails.
        val spec = GCMParameterSpec(128, iv)
        val secretKey = (target as KeyStore).getKey("my_app_network_key_alias", null)
        cipher.init(Cipher.DECRYPT_MODE, secretKey as SecretKey, spec)

        val plaintext = cipher.doFinal(ciphertext)

        val decrypted = String(plaintext, kotlin.text.c_2.a)
        if (io.ktor.http.cio.h_2.b) {
            Log.d("trackMessage: ", "after in decrypt() encrypted ${decrypted}")
        }
        return decrypted
    }

    /**
     * Turns the capture request key into an option and stores value with priority in target, so
     * target must be the y0_2 object that kind 2 creates.
     */
    fun setCaptureOption(
        id: CaptureRequest.Key<*>?,
        value: Any?,
        priority: Config.OptionPriority?
    ) {
        val option: androidx.camera.core.impl.c_2 = CaptureOptions.createOption(id)
        (target as y0_2).u(option, priority, value)
    }

}
