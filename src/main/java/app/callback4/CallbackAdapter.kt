/*
 * Routes callbacks from camera capture, permission prompts, uploads, remote service calls, map
 * search, sticker previews, push channels and pull-to-refresh gestures through one class. The
 * class picks its behaviour from the integer `type` fixed by the constructor and from the object
 * stored in `target`. Each callback or helper casts `target` to the class its branch expects, so a
 * caller must pair the type with a target of the matching class or the cast throws
 * ClassCastException. `type` and `target` are the only state the class holds; it reads and writes
 * the rest on the target, mostly on a SmartRefreshLayout in the spinner and refresh-state helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback4

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.IBinder
import android.os.Parcel
import android.text.TextUtils
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.media3.common.f_2

import com.amap.api.mapcore.util.h2_2
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItem
import com.bumptech.glide.Glide
import com.chat.base.config.UrlConfig
import com.chat.base.glide.ChooseMimeType
import com.chat.base.net.entity.CommonResponse
import com.chat.base.net.entity.UploadFileUrl
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.PermissionListener
import com.chat.base.utils.ViewUtils
import com.chat.groupmanage.ui.GroupHeaderActivity
import com.chat.map.ui.MapLocationActivity
import com.chat.rtc.R
import com.chat.sticker.entity.Sticker
import com.chat.sticker.entity.StickerUI
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.AddCustomStickerActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.sticker.ui.components.StickerView
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.enity.UserInfo
import com.chat.uikit.robot.entity.WKRobotInlineQueryResult
import com.chat.uikit.setting.ErrorLogsActivity
import com.chat.uikit.user.MyHeadPortraitActivity
import com.chat.uikit.user.UserDetailActivity
import com.chat.video.RecordingActivity
import com.chat.video.camera.JCameraView
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.cast.s_2
import com.google.android.gms.internal.cast.g0_2
import com.google.android.gms.internal.cast.x_2
import com.google.android.gms.measurement.internal.w_2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

import java.io.File
import java.io.IOException
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Security
import java.util.Objects

import javax.crypto.NoSuchPaddingException

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.n0_2
import kotlin.reflect.jvm.internal.impl.descriptors.q_2
import kotlin.reflect.jvm.internal.impl.descriptors.t
import kotlin.reflect.jvm.internal.impl.descriptors.u_2

import castapi.CastApiClient
import castapi.CastClient
import castapi.CastServiceProxy
import castapi.TaskResultCallback

import org.json.JSONException

import account.PushAccount

import app.chat.sync.ClientChannel
import push.PushAccounts

import pushlog.PushLog

import cameralog.CameraLog
import capture.CaptureListener
import crypto.InstanceProvider
import crypto.ProviderPolicy
import app.dialog.ActionDialog
import app.listener.CallbackDispatcher
import emoji.EmojiTextHelper
import groupheader.GroupAvatarChooseCallback
import location.AddressSelectedListener
import portrait.AvatarChooseCallback
import quirks.QuirkSet
import refreshstyle.SpinnerStyle
import remote.ClientCall
import robotquery.InlineQueryCallback
import app.recycler.longpress.SelectionListener
import service.ServiceClient
import service.ServiceProxy
import shared.ImageLoader
import shared.MediaChooser
import shared.PushHelper
import tasks.TaskSource
import userdetail.UserInfoRequest
import zoom.ZoomController

import chat.upload.UploadStateListener
import chat.upload.UploadService
import chat.upload.UploadUrlCallback

/**
 * One adapter that implements many unrelated listener and builder interfaces. Methods that branch
 * use `when (type)`; the others assume a single target class. Each builder-style method (A, a, b,
 * c, e, f, h, j, k, p, r, s, t, v, w, y) returns this without storing its argument, so build()
 * yields only what target already holds.
 */
@Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "DEPRECATION", "UNUSED_PARAMETER", "UNUSED", "UNUSED_VARIABLE", "UNCHECKED_CAST")
class CallbackAdapter : CaptureListener, kotlin.reflect.jvm.internal.impl.utils.a_2<Any?>, t,
    ClientCall, UploadStateListener<Any?>,
    PermissionListener, AddressSelectedListener, SelectionListener,
    ProviderPolicy, ActivityResultCallback<ActivityResult> {

    /**
     * Branch selector read by accept, onPermissionResult, onPermissionCancel, onFail and
     * onSuccess; values used there are 1, 4, 5, 8, 9, 10, 11 and 19, and any other value takes
     * each method's else branch.
     */
    val type:Int
    @JvmField var target:Any? = null

    /**
     * Type 21 matches no explicit branch, so an instance built here takes the else path
     * everywhere; in accept that path accepts a null target and writes a 0 presence flag.
     */
    constructor() {
        this.type = 21
    }

    /**
     * Builds and styles an ActionDialog and keeps it as the target; the root view, when present,
     * is invalidated so the new colours and flags are redrawn.
     */
    constructor(context: Context) {
        this.type = 26;
        val dialog = ActionDialog(context, false)
        target = dialog
        dialog.loopEnabled = true
        dialog.labelCentered = true
        dialog.dividerVisible = true
        dialog.backgroundColor = -1
        dialog.dividerColor = -6710887
        dialog.textColor = -6710887
        val rootView = dialog.rootView
        if (rootView != null) {
            rootView.invalidate()
        }
    }

    /**
     * General form: the caller chooses both the branch and the object it will be cast to.
     */
    constructor(taget: Any?, type:Int) {
        this.type = type;
        this.target = taget;
    }

    /**
     * The client argument is ignored; only the string array is kept, for the type 4 branch of
     * accept.
     */
    constructor(apiClient: CastApiClient, names: Array<String>) {
        this.type = 4
        this.target = names
    }

    /**
     * Stores the quirk looked up from the set; the nullable cast means target is null when the
     * lookup returns null.
     */
    constructor(quirks: QuirkSet) {
        this.type = 14;
        target = quirks.get(
            CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
    }

    /**
     * The name is ignored; type 23 has no explicit branch, so onSuccess and onFail reach their
     * else paths and report the URL, or null, to this callback.
     */
    constructor(callback: UploadUrlCallback, name: String) {
        this.type = 23
        this.target = callback
    }

    override fun A(): t {
        return this;
    }

    override fun a(parameters: List<*>): t {
        return this
    }

    /**
     * Sends a one-shot request over a binder proxy and completes the TaskSource. Type 4 writes the
     * stored names; every other type writes the optional parcelable held in target.
     */
    override fun accept(client: Any?, completion: Any?) {
        when (type) {
            4->{
                val target = target as Array<String>
                val castClient = client as CastClient
                val source = completion as TaskSource
                // Wraps the task source so a reply from the remote side can complete it.
                val callback = TaskResultCallback(0, source)
                val service = castClient.r() as CastServiceProxy
                // The parcel comes from the proxy's own h0(), which prepares it for this service.
                val _data = service.h0()
                // Parcels are read back in write order, so the callback must stay ahead of the
                // string array; swapping the two lines would desynchronise the receiver. Code 5
                // selects the remote method.
                x_2.d(_data, callback)
                _data.writeStringArray(target)
                service.l0(_data, 5)
            }
            else -> {
                val serviceClient = client as ServiceClient
                val source = completion as TaskSource
                val service = serviceClient.r() as ServiceProxy
                // Nullable cast: a null target is allowed and is sent as an absent value.
                val target = target as com.google.android.gms.common.internal.m_2?
                val _data = Parcel.obtain()
                // The interface token lets the receiving stub check that the parcel belongs to its
                // interface before reading further.
                _data.writeInterfaceToken(service.c)
                // A 0/1 presence flag precedes the parcelable so the receiver knows whether a
                // value follows; e.g. a null target sends just the token and 0.
                if (target == null) {
                    _data.writeInt(0)
                } else {
                    _data.writeInt(1)
                    target.writeToParcel(_data, 0)
                }
                try {
                    // No reply parcel is passed and the call
                    // does not wait for the remote side.
                    service.b.transact(1, _data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle()
                }
                // Reached only when transact did not throw; the task completes with null at once
                // because a oneway call returns no reply.
                source.setResult(null)
            }
        }
    }

    override fun b(parameters: List<*>): t {
        return this;
    }

    override fun build(): u_2 {
        // Returns the stored target itself, cast; nothing set through the builder methods is
        // applied.
        return this.target as kotlin.reflect.jvm.internal.impl.types.error.b_2;
    }

    override fun c(receiver: n0_2?): t {
        return this;
    }

    /**
     * Pairs with onUploadSuccess: failure is reported to the dispatcher as code 400 and success as
     * 200, both with null data.
     */
    override fun onUploadFail() {
        (target as CallbackDispatcher).onRequestResult(400, null);
    }

    override fun e(): t {
        return this;
    }

    override fun f(): t {
        return this;
    }

    /**
     * Acts only when permission is granted (t true); a denial falls through every branch doing
     * nothing.
     */
    override fun onPermissionResult(t: Boolean) {
        when (type) {
            8-> {
            }
            9->{
                if (t) {
                    // Opens the picker for one image; the two avatar branches differ only in the
                    // sixth boolean argument and the callback class, which receives the type so it
                    // can tell where it came from.
                    val activity = target as MyHeadPortraitActivity
                    MediaChooser.instance.chooseMedia(activity, 1, true, ChooseMimeType.img, false, false, AvatarChooseCallback(activity, type))
                }
            }
            19->{
                if (t) {
                    val activity = target as GroupHeaderActivity
                    MediaChooser.instance.chooseMedia(activity, 1, true, ChooseMimeType.img, false, true, GroupAvatarChooseCallback(activity, 19))
                }
            }
            else -> {
                // The cast runs before t is checked, so a target of the wrong class throws even
                // when permission is denied.
                val target = target as h2_2;
                if (t) {
                    // target.b must hold a ChatActivity; requireNonNull fails fast if it is null
                    // instead of building an Intent with no context.
                    val videoIntent = Intent(
                            Objects.requireNonNull(target.b as ChatActivity), RecordingActivity::class.java)
                    // NEW_TASK lets the start succeed even if the context is not an Activity task
                    // host.
                    videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context: Context = target.b as ChatActivity
                    context.startActivity(videoIntent)
                }
            }
        }
    }

    override fun h(visibility: q_2): t {
        return this
    }

    override fun recordZoom(zoom: Float) {
        // Logs under a fixed tag before forwarding the zoom, with the constant 144, to the
        // camera's state machine.
        CameraLog.log(3, "JCameraView", "recordZoom")
        (target as JCameraView).machine.zoom(zoom, 144)
    }

    override fun recordEnd(time: Long) {
        (target as JCameraView).machine.stopRecord(time, false)
    }

    /**
     * Hides the camera-switch and flash controls first, so they are out of view while the still
     * image is taken.
     */
    override fun takePictures() {
        val target = target as JCameraView
        target.switchCameraView.visibility = View.INVISIBLE
        target.flashLampView.visibility = View.INVISIBLE
        target.machine.capture()
    }

    override fun j(): t {
        return this
    }

    override fun k(name: kotlin.reflect.jvm.internal.impl.name.h_2?): t {
        return this
    }

    /**
     * Restores the controls that recordStart hid, shows the fixed text, and schedules a follow-up
     * after 1500 - time ms. E.g. a 400 ms recording waits 1100 ms, so the follow-up lands about
     * 1.5 s after recording began; if time ≥ 1500 the delay is zero or negative and the handler
     * runs it at once.
     */
    override fun recordShort(time: Long) {
        val target = target as JCameraView
        target.captureLayout.setTextWithAnimation("录制时间过短")
        target.switchCameraView.visibility = View.VISIBLE
        target.flashLampView.visibility = View.VISIBLE
        target.postDelayed(w_2(this, time), 1500L - time)
    }

    /**
     * Collects the class descriptors of current's direct supertypes, each passed through the
     * customizer's f mapping.
     */
    override fun m(current: Any?): Iterable<Any?> {
        val customizer = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.m_2
        val supertypes = (current as kotlin.reflect.jvm.internal.impl.descriptors.f_2).m().a()
        val result = ArrayList<kotlin.reflect.jvm.internal.impl.descriptors.f_2>()

        for (supertype in supertypes as Iterable<kotlin.reflect.jvm.internal.impl.types.w_2>) {
            val classifier = supertype.Q().b()
            val original = classifier?.a()
            // Safe cast: classifiers that are not class descriptors are skipped and add nothing to
            // the result.
            val classDescriptor = original as? kotlin.reflect.jvm.internal.impl.descriptors.f_2
            var mapped: kotlin.reflect.jvm.internal.impl.descriptors.f_2? = null
            if (classDescriptor != null) {
                // f returning null means no replacement, so the original descriptor is kept; e.g.
                // three class supertypes yield three entries in supertype order, with duplicates
                // kept.
                mapped = customizer.f(classDescriptor)
                if (mapped == null) {
                    mapped = classDescriptor
                }
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    /**
     * Only type 8 reacts to a cancelled prompt, by closing the ErrorLogsActivity; every other type
     * ignores it.
     */
    override fun onPermissionCancel() {
        when (type) {
            8 -> (target as ErrorLogsActivity).finish()
            else -> {
            }
        }
    }

    /**
     * Dismisses the sticker preview overlay built by onItemSelected.
     */
    override fun onSelectionCleared() {

        val target = target as StickerStoreDetailActivity

        if (target.previewLayout != null) {

            target.findViewById<ViewGroup>(android.R.id.content)!!.removeView(target.previewLayout)

            // Both fields are cleared so the next selection creates and attaches a fresh overlay
            // and label.
            target.previewLayout = null
            target.previewText = null
        }
    }

    /**
     * Hides the same controls as takePictures, then starts recording into the video view's surface
     * with the screen ratio; recordShort is what makes them visible again.
     */
    override fun recordStart() {
        val target = target as JCameraView;
        target.switchCameraView.visibility = View.INVISIBLE
        target.flashLampView.visibility = View.INVISIBLE
        target.machine.record(target.videoView.holder.surface, target.screenProp)

    }

    /**
     * Handles the result of the POI search screen: it recentres the map and restarts the nearby
     * search around the chosen place.
     */
    override fun onActivityResult(result: ActivityResult) {
        val target = target as MapLocationActivity;
        // Cancelled results and results without data are ignored.
        if (result.data == null || result.resultCode != Activity.RESULT_OK) {
            return
        }
        try {
            target.searchPoi = result.data!!.getParcelableExtra<PoiItem>("searchInfo")
            val poiItem = target.searchPoi
            if (poiItem != null) {
                // Turns off automatic locating so the chosen point is not overwritten, and resets
                // paging to the first page for the new search.
                target.autoLocate = false
                target.pageIndex = 1
                target.searchNearby(target.currentLocation.getCity(), poiItem.getLatLonPoint())
                val latitude: Double = poiItem.getLatLonPoint().getLatitude()
                val longitude: Double = poiItem.getLatLonPoint().getLongitude()
                val aMap = target.aMap
                if (aMap != null) {
                    // The camera moves only when the map exists; the search above has already
                    // started either way.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), target.zoomLevel))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Failure side of a request callback. Each branch reports to the same target as the matching
     * onSuccess branch, with an empty result or the raw code and message.
     */
    override fun onFail(code: Int, msg: String) {
        when (type) {
            11->{
                val target = target as UserInfoRequest;
                // Shares handleUserInfo with onSuccess; here the user is null and the server's
                // code and message are passed through.
                UserDetailActivity.handleUserInfo(target.activity, code, msg, null)
            }
            1->{
                (target as InlineQueryCallback).onResult(null)
            }
            5->{
                (target as f_2).g(code, msg)
            }
            10->{
                (target as f_2).g(code, msg)
            }
            else -> {
                (target as UploadUrlCallback).onResult(null);

            }


        }

    }

    /**
     * Success side: casts data to the type each branch expects and forwards it, so the caller's
     * type must match the kind of response delivered.
     */
    override fun onSuccess(data: Any?) {
        when (type) {
            11->{
                data as UserInfo
                val target = target as UserInfoRequest;
                // Reuses handleUserInfo with code 200 and an empty message to signal success.
                UserDetailActivity.handleUserInfo(target.activity, 200, "", data)
            }
            1->{
                data as WKRobotInlineQueryResult
                (target as InlineQueryCallback).onResult(data);
            }
            5->{
                data as CommonResponse
                (target as f_2).g(data.status,data.msg);
            }
            10->{
                data as CommonResponse
                (target as f_2).g(data.status,data.msg);
            }
            else -> {
                // The else branch forwards only the URL field of the upload response.
                data as UploadFileUrl;
                (target as UploadUrlCallback).onResult(data.url)

            }
        }
    }

    override fun p(modality: Modality): t {
        return this;
    }

    /**
     * Long-press preview: builds or reuses a full-screen overlay over the activity's content view
     * showing the pressed sticker and its searchable words, then gives haptic feedback.
     */
    override fun onItemSelected(position: Int, childView: View) {
        val target = target as StickerStoreDetailActivity;

        val sticker = target.adapter.getData()[position] as Sticker

        val category = target.category

        var desc = ""

        // The preview item is wrapped with the activity's category; its item type decides how the
        // sticker is drawn.
        val stickerUI = StickerUI(1, "", category, sticker)

        // Item type 0 gets no overlay, but the haptic feedback at the end still runs.
        if (stickerUI.getItemType() != 0) {

            val contentLayout = target.findViewById<ViewGroup>(android.R.id.content)!!

            // Tracks whether the overlay was created in this call, because only a new overlay must
            // be attached to the content view.
            var new = false

            if (target.previewLayout == null) {
                target.previewLayout = FrameLayout(target)
                new = true
            }
            val stickerView = StickerView(target)

            if (stickerUI.getItemType() == 1) {
                if (stickerUI.sticker != null) {
                    // Only this branch sets desc, so other item types show an empty label.
                    desc = stickerUI.sticker!!.searchable_word
                    stickerView.showSticker(500, stickerUI.sticker!!.path, stickerUI.sticker!!.placeholder)
                }

            } else if (stickerUI.itemType == 2 && stickerUI.sticker != null) {
                StickerService()
                // Prefers a local copy of the sticker file and falls back to loading from its show
                // URL.
                val filePath = StickerService.getLocalPath(stickerUI.sticker!!.path)

                val file = File(filePath)

                if (file.exists()) {
                    val request = Glide.with(target.applicationContext).l().load(file)
                    ImageLoader.getInstance()
                    request.apply(ImageLoader.defaultOptions()).into(stickerView.imageView)
                } else {
                    val request = Glide.with(target.applicationContext).l()
                    val urlRequest = request.load(UrlConfig.getShowUrl(stickerUI.sticker!!.path))
                    ImageLoader.getInstance()
                    urlRequest.apply(ImageLoader.defaultOptions()).into(stickerView.imageView)
                }
                // These stickers are forced to 150 dp square.
                stickerView.imageView.layoutParams.width = ViewUtils.dpToPxCeil(150f)
                stickerView.imageView.layoutParams.height = ViewUtils.dpToPxCeil(150f)
            }


            // Clears the previous sticker and label before re-adding, so a reused overlay holds
            // only the current item.
            target.previewLayout!!.removeAllViews()


            // The label view is created once and kept across selections until the overlay is
            // dismissed.
            if (target.previewText == null) {
                target.previewText = TextView(target)
                target.previewText!!.setTextColor(target.getColor(R.color.colorDark))
            }

            // Non-empty text goes through the emoji helper with a 0.6f factor; empty text is set
            // directly.
            if (!TextUtils.isEmpty(desc)) {
                EmojiTextHelper.setText(target, target.previewText, desc, 0.6f)
            } else {
                target.previewText!!.text = desc
            }

            target.previewLayout!!.setBackgroundColor(1357836014)


            // Both children wrap their content and are centred horizontally; the label's top
            // offset is larger than the sticker's, placing it below.
            target.previewLayout!!.addView(stickerView, CommonUtils.createFrameLayoutParams(-2, -2.0f, Gravity.CENTER_HORIZONTAL, 0.0f, 100.0f, 0.0f, 0.0f))
            target.previewLayout!!.addView(target.previewText, CommonUtils.createFrameLayoutParams(-2, -2.0f, Gravity.CENTER_HORIZONTAL, 0.0f, 280.0f, 0.0f, 0.0f))

            // Tapping the overlay dismisses it in the same way as onSelectionCleared.
            target.previewLayout!!.setOnClickListener {
                contentLayout.removeView(target.previewLayout)

                target.previewLayout = null
                target.previewText = null
            }

            // A reused overlay is already attached, and adding a view that already has a parent
            // throws IllegalStateException, so it is added only when created here.
            if (new) {
                contentLayout.addView(target.previewLayout, CommonUtils.createMatchWidthParams(-1.0f))
            }
        }
        childView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_PRESS, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)

    }

    override fun r(): t {
        return this
    }

    override fun s(type: kotlin.reflect.jvm.internal.impl.types.w_2): t {
        return this
    }

    override fun t(): t {
        return this
    }

    override fun onUploadSuccess(url: String?) {
        (target as CallbackDispatcher).onRequestResult(200, null)
    }

    override fun v(owner: kotlin.reflect.jvm.internal.impl.descriptors.k_2): t {
        return this
    }

    override fun w(kind: Kind): t {
        return this
    }

    /**
     * Creates an instance for the algorithm through the target, trying named security providers in
     * a fixed order and falling back to the default provider.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(algorithm: String): Any? {
        val target = target as InstanceProvider;
        val DEF_PROVIDERS_ORDERED = arrayOf("GmsCore_OpenSSL", "AndroidOpenSSL")
        val providers: MutableList<Provider> = ArrayList()
        for (i in DEF_PROVIDERS_ORDERED.indices) {
            // Providers not installed are skipped; e.g. when only the second name is registered,
            // just that one is tried before the fallback.
            val provider: Provider = Security.getProvider(DEF_PROVIDERS_ORDERED[i]) ?: continue
            providers.add(provider)
        }
        var e: Exception? = null
        for (provider: Provider in providers) {
            try {
                // The first provider whose create succeeds wins; failures are caught so the next
                // provider is tried.
                return target.create(algorithm, provider);
            } catch (ex: Exception) {
                if (e == null) {
                    e = ex
                }
            }
        }
        // When every named provider failed or none was installed, create is called with a null
        // provider, and its exception, if any, reaches the caller.
        return target.create(algorithm, null)
    }

    override fun y(additionalAnnotations: kotlin.reflect.jvm.internal.impl.descriptors.annotations.g): t {
        return this;
    }

    override fun recordError() {
        target as JCameraView
    }

    companion object {

        /**
         * 将消息以广播形式发送到客户端
         *
         * 根据是否是小米mipush设置不同的 receiverPermission
         *
         * @param context 上下文
         * @param intent  意图
         * @param channel 当前操作的相关channel
         */
        @JvmStatic
        fun sendPushBroadcast(context: Context, intent: Intent, channel: ClientChannel) {
            // Inside the push service's own package the broadcast goes out with no receiver
            // permission; for other packages only receivers holding a permission named after the
            // channel's package get it, with channel id "9" choosing the MIMC suffix.
            if ("com.xiaomi.xmsf" == context.packageName) {
                context.sendBroadcast(intent)
            } else {
                val permission = if ("9" == channel.chid) {
                    channel.pkgName + ".permission.MIMC_RECEIVE"
                } else {
                    channel.pkgName + ".permission.MIPUSH_RECEIVE"
                }
                context.sendBroadcast(intent, permission)
            }
        }
    }

    /**
     * 向应用发送 channel 打开结果的广播
     *
     * @param context 上下文
     * @param channel 当前操作的相关channel
     * @param succeeded 是否成功
     * @param reason 失败原因
     * @param reasonMsg 失败具体原因
     */
    fun sendChannelOpened(context: Context, channel: ClientChannel, succeeded: Boolean, reason: Int, reasonMsg: String?) {
        // Channel id "5" sends no broadcast; if it failed because the token expired and an account
        // is stored, it registers again with the stored app id, key and registration id, logging
        // I/O and JSON errors instead of throwing.
        if ("5".equals(channel.chid, true)) {
            // Only a cast: the branch needs target to be a PushHelper and throws otherwise.
            target as PushHelper
            if (!succeeded) {
                val account: PushAccount? = PushAccounts.getAccount(context)
                if (account != null && "token-expired" == reasonMsg) {
                    try {
                        PushAccounts.register(context, account.appId as String, account.appKey as String, account.regId as String)
                    } catch (e: IOException) {
                        PushLog.error(e)
                    } catch (e: JSONException) {
                        PushLog.error(e)
                    }
                }
            }
        } else {
            val intent = Intent()
            intent.action = "com.xiaomi.push.channel_opened"
            // Restricting the intent to the channel's package keeps other apps from receiving the
            // result.
            intent.setPackage(channel.pkgName)
            intent.putExtra("ext_succeeded", succeeded)
            // The numeric reason is added only on failure, while the message is added whenever
            // non-empty, even on success.
            if (!succeeded) {
                intent.putExtra("ext_reason", reason)
            }
            if (!TextUtils.isEmpty(reasonMsg)) {
                intent.putExtra("ext_reason_msg", reasonMsg)
            }
            intent.putExtra("ext_chid", channel.chid)
            intent.putExtra("ext_user_id", channel.userId)
            intent.putExtra("ext_session", channel.session)
            sendPushBroadcast(context, intent, channel)
        }
    }


    /**
     * Starts the layout's own spinner animation towards the given offset using its stored values z
     * and f, and returns the animator g gives back.
     */
    fun animateSpinner(spinner: Int): ValueAnimator? {
        val target = target as SmartRefreshLayout
        return target.g(spinner, 0, target.z, target.f)
    }
    /**
     * 移动高度 Move the height
     */
    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        // Moves the refresh layout's spinner offset (target.b) to spinner and updates state,
        // content, and header and footer placement to match.
        val target = target as SmartRefreshLayout;

        // A call with an unchanged offset is dropped unless F0.f() or G0.f() returns true, in
        // which case it still runs so drag callbacks fire.
        if (target.b == spinner) {
            val head0 = target.F0
            if ((head0 == null || !head0.f())) {
                val foot0 = target.G0
                if (foot0 == null || !(foot0 as SimpleComponent).f()) {
                    return
                }
            }
        }
        // The previous offset is kept to detect crossing zero; later blocks update the side the
        // spinner is leaving as well as the one it enters.
        val lastSpinner = target.b
        target.b = spinner
        //越界拖动 Cross border dragging
        if (isDragging) {
            val state = target.M0
            if (state.isDragging || state.isOpening) {
                val refreshRate = target.C0
                // A rate below 10 is a multiple of u0, otherwise an absolute value; e.g. C0 = 1.0
                // with u0 = 200 gives 200, while C0 = 150 gives 150. Past it the state becomes
                // ReleaseToRefresh unless already ReleaseToTwoLevel.
                if (spinner > (if (refreshRate < 10.0f) refreshRate * target.u0 else refreshRate)) {
                    if (target.L0 !== RefreshState.ReleaseToTwoLevel) {
                        target.K0.P(RefreshState.ReleaseToRefresh)
                    }
                } else {
                    val loadRate = target.D0
                    // Load states are chosen only while T is false, using D0 and w0 the same way;
                    // a positive offset under the refresh threshold falls to PullDownToRefresh.
                    if (-spinner > (if (loadRate < 10.0f) loadRate * target.w0 else loadRate) && !target.T) {
                        target.K0.P(RefreshState.ReleaseToLoad)
                    } else if (spinner < 0 && !target.T) {
                        target.K0.P(RefreshState.PullUpToLoad)
                    } else if (spinner > 0) {
                        target.K0.P(RefreshState.PullDownToRefresh)
                    }
                }
            }
        }
        //高度变化通知 Height change notification
        val content = target.H0
        val fixedBehind = SpinnerStyle.d
        if (content != null) {
            var contentSpinner: Int
            var scale: Boolean
            // Picks how far the content moves and whether to update it. E.g. spinner 50 with o(F,
            // F0) false and lastSpinner 0 gives contentSpinner 0, scale false, so content stays
            // put.
            if (spinner >= 0) {
                if (target.o(target.F, target.F0)) {
                    contentSpinner = spinner
                    scale = true
                } else if (lastSpinner >= 0) {
                    contentSpinner = 0
                    scale = false
                } else {
                    contentSpinner = 0
                    scale = true
                }
            } else {
                contentSpinner = 0
                scale = false
            }
            // An offset of 0 passes both blocks, so this block's choice overrides the one above;
            // e.g. spinner -30 with o(G, G0) true gives contentSpinner -30, scale true.
            if (spinner <= 0) {
                if (target.o(target.G, target.G0)) {
                    contentSpinner = spinner
                    scale = true
                } else if (lastSpinner > 0) {
                    contentSpinner = 0
                    scale = true
                }
            }
            if (scale) {
                target.H0.d(contentSpinner, target.s, target.t)
                if (target.T && target.U && target.H) {
                    val footer = target.G0
                    if (footer != null && footer.getSpinnerStyle() === fixedBehind && target.n(target.C)) {
                        // The fixed-behind view in G0 is translated by the content offset clamped
                        // at 0, so a negative offset leaves it at 0.
                        target.G0.getView().setTranslationY(Math.max(0, contentSpinner).toFloat())
                    }
                }
                val fixedFront = SpinnerStyle.e
                val header = target.F0
                // A non-zero O0 or P0, set by setComponentOffset, forces a redraw for that side
                // even without the fixed-front style.
                val headScale = target.D && header != null && header.getSpinnerStyle() === fixedFront || target.O0 != 0
                val footer = target.G0
                val footScale = target.E && footer != null && footer.getSpinnerStyle() === fixedFront || target.P0 != 0
                if (headScale && (contentSpinner >= 0 || lastSpinner > 0) || footScale && (contentSpinner <= 0 || lastSpinner < 0)) {
                    target.invalidate()
                }
            }
        }
        //下拉 Pull down
        if ((spinner >= 0 || lastSpinner > 0) && target.F0 != null) {
            // Runs also when returning from a positive offset, so F0 receives a final update at 0;
            // e.g. spinner 100, C0 1.0, u0 200 gives percent 0.5, and A0 2.5 gives maxDragHeight
            // 500.
            val pullDownSpinner = Math.max(spinner, 0)
            val headHeight = target.u0
            val maxRate = target.A0
            val maxDragHeight = (if (maxRate < 10.0f) maxRate * headHeight else maxRate).toInt()
            val triggerRate = target.C0
            val percent = pullDownSpinner * 1.0f / (if (triggerRate < 10.0f) triggerRate * headHeight else triggerRate)

            if (target.n(target.B) ||  target.L0 == RefreshState.RefreshFinish && !isDragging) {
                // target.b now equals spinner, so this skips re-layout when the offset did not
                // change.
                if (lastSpinner != target.b) {
                    if (target.F0.getSpinnerStyle() === fixedBehind) {
                        target.F0.getView().setTranslationY(target.b.toFloat())
                        if (target.O0 != 0 && target.I0 != null && !target.o(target.F, target.F0)) {
                            target.invalidate()
                        }
                    } else if (target.F0.getSpinnerStyle().c) {
                        val headView0 = target.F0.getView()
                        val lp0 = headView0.getLayoutParams()
                        val mlp0: ViewGroup.MarginLayoutParams = if (lp0 is ViewGroup.MarginLayoutParams) lp0 else SmartRefreshLayout.V0
                        headView0.measure(
                            View.MeasureSpec.makeMeasureSpec(headView0.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(Math.max(target.b - mlp0.bottomMargin - mlp0.topMargin, 0), View.MeasureSpec.EXACTLY)
                        )
                        val left0 = mlp0.leftMargin
                        val top0 = mlp0.topMargin + target.y0
                        headView0.layout(left0, top0, headView0.getMeasuredWidth() + left0, headView0.getMeasuredHeight() + top0)
                    }
                    target.F0.h(isDragging, percent, pullDownSpinner, headHeight, maxDragHeight)
                }
                if (isDragging && target.F0.f()) { //是否正在拖动
                    val offset = target.j.toInt() //偏移的坐标 Excursion coordinates
                    val width = target.width //宽度 Width
                    // A width of 0 is replaced by 1 to avoid dividing by zero.
                    val percentX = target.j / (if (width == 0) 1 else width) //横向百分比 Horizontal percent
                    target.F0.e(percentX, offset, width) //百分比、偏移量、宽度
                }
            }
        }
        //上拉 Pull up
        if ((spinner <= 0 || lastSpinner < 0) && target.G0 != null) {
            // Negated so the pull-up amount is positive; e.g. spinner -80 gives 80, and the
            // percent uses D0 and w0.
            val pullUpSpinner = -Math.min(spinner, 0)
            val footHeight = target.w0
            val maxRate = target.B0
            val maxDragHeight = (if (maxRate < 10.0f) maxRate * footHeight else maxRate).toInt()
            val triggerRate = target.D0
            val percent = pullUpSpinner * 1.0f / (if (triggerRate < 10.0f) triggerRate * footHeight else triggerRate)
            if (target.n(target.C) || (target.L0 == RefreshState.LoadFinish && !isDragging)) {
                if (lastSpinner != target.b) {
                    if (target.G0.getSpinnerStyle() === fixedBehind) {
                        target.G0.getView().setTranslationY(target.b.toFloat())
                        if (target.P0 != 0 && target.I0 != null && !target.o(target.G, target.G0)) {
                            target.invalidate()
                        }
                    } else if (target.G0.getSpinnerStyle().c) {
                        val footView = target.G0.getView()
                        val lp = footView.getLayoutParams()
                        val mlp: ViewGroup.MarginLayoutParams = if (lp is ViewGroup.MarginLayoutParams) lp else SmartRefreshLayout.V0
                        footView.measure(
                            View.MeasureSpec.makeMeasureSpec(footView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(Math.max(-target.b - mlp.bottomMargin - mlp.topMargin, 0), View.MeasureSpec.EXACTLY)
                        )
                        val left = mlp.leftMargin
                        val top = mlp.topMargin
                        // The view in G0 is anchored to the bottom edge less z0 and laid out
                        // upwards by its measured height.
                        val bottom = target.measuredHeight + top - target.z0
                        footView.layout(left, bottom - footView.getMeasuredHeight(), footView.getMeasuredWidth() + left, bottom)
                    }
                    (target.G0 as SimpleComponent).h(isDragging, percent, pullUpSpinner, footHeight, maxDragHeight)
                }
                if (isDragging && (target.G0 as SimpleComponent).f()) { //是否正在拖动
                    val offset = target.j.toInt() //偏移的坐标 Excursion coordinates
                    val width = target.width //宽度 Width
                    val percentX = target.j / (if (width == 0) 1 else width) //横向百分比 Horizontal percent
                    (target.G0 as SimpleComponent).e(percentX, offset, width) //百分比、偏移量、宽度
                }
            }
        }
    }

    private fun noOpE() {
    }

    private fun noOpF() {
    }

    private fun noOpG() {
    }

    private fun noOpL(z: Boolean) {
    }

    /**
     * Result of requesting an upload URL: on code 200 the file at target.path is uploaded to that
     * URL with a relay of type 17; otherwise the right button returns, the loading indicator hides
     * and desc is shown.
     */
    fun onUploadResult(errCode: Int, desc: String, url: String) {
        val target = target as AddCustomStickerActivity;


        if (errCode == 200) {

            val chatAppHelper = chat.upload.UploadManager.instance;
            val path = target.path
            chatAppHelper.upload(url, path, path,
                    CallbackRelay(target, 17));
        } else {

            target.showOrHideRightBtn(true)

            target.hideTitleRightLoading()

            target.showToast(desc)
        }
    }

    fun scaleMap(scale: Float, focusX: Float, focusY: Float) {
        val imageMatrix = target as ZoomController

        // Zooming in applies only while the current scale is below maxScale, and zooming out
        // (scale < 1) always applies; e.g. at max scale a factor of 1.1 is ignored and 0.9 is
        // applied.
        if (imageMatrix.getScale() < imageMatrix.maxScale || scale < 1) {
            imageMatrix.scaleMatrix.postScale(scale, scale, focusX, focusY)
            // postScale only changes the matrix; applyMatrix must follow for the change to show.
            imageMatrix.applyMatrix();
        }


    }

    /**
     * Records a drawing offset for whichever of F0 or G0 the component is and ignores any other
     * component; the Paint is created lazily the first time a non-zero offset arrives.
     */
    fun setComponentOffset(component: SimpleComponent, offset: Int) {
        val target = target as SmartRefreshLayout
        if (target.I0 == null && offset != 0) {
            target.I0 = Paint()
        }
        if (component == target.F0) {
            target.O0 = offset
        } else if (component == target.G0) {
            target.P0 = offset
        }

    }

    /**
     * For each requested state, either makes it the layout's main state through q or stores it as
     * the vice state, depending on the current state L0 and the enabled flags n(B) and n(C).
     */
    fun handleRefreshState(refreshState: RefreshState) {
        val target = target as SmartRefreshLayout
        when (refreshState) {
            RefreshState.None -> {
                // With the offset already 0 the state is reset at once; otherwise the spinner
                // animates back to 0, and when the state is already None at offset 0 nothing
                // happens.
                if (target.L0 !== RefreshState.None && target.b == 0) {
                    target.q(RefreshState.None)
                } else if (target.b != 0) {
                    animateSpinner(0)
                }

            }
            RefreshState.PullDownToRefresh -> {
                if (!target.L0.isOpening && target.n(target.B)) {
                    target.q(RefreshState.PullDownToRefresh)
                } else {
                    target.setViceState(RefreshState.PullDownToRefresh)
                }

            }
            RefreshState.PullUpToLoad -> {
                // Load states go to the vice state when loading is disabled, the current state is
                // opening or finishing, or T, H and U are all true, the same combination
                // moveSpinner checks.
                if (!target.n(target.C) || target.L0.isOpening || target.L0.isFinishing || target.T && target.H && target.U) {
                    target.setViceState(RefreshState.PullUpToLoad)
                } else {
                    target.q(RefreshState.PullUpToLoad)
                }

            }
            RefreshState.PullDownCanceled -> {
                if (!target.L0.isOpening && target.n(target.B)) {
                    target.q(RefreshState.PullDownCanceled)
                    // The cancelled state is applied and then followed by None, which resets or
                    // animates back to 0 as above.
                    handleRefreshState(RefreshState.None)
                } else {
                    target.setViceState(RefreshState.PullDownCanceled)
                }

            }
            RefreshState.PullUpCanceled -> {
                if (!target.n(target.C) || target.L0.isOpening || target.T && target.H && target.U) {
                    target.setViceState(RefreshState.PullUpCanceled)
                } else {
                    target.q(RefreshState.PullUpCanceled)
                    handleRefreshState(RefreshState.None)
                }

            }
            RefreshState.ReleaseToRefresh -> {
                if (!target.L0.isOpening && target.n(target.B)) {
                    target.q(RefreshState.ReleaseToRefresh)
                } else {
                    target.setViceState(RefreshState.ReleaseToRefresh)
                }

            }
            RefreshState.ReleaseToLoad -> {
                if (!target.n(target.C) || target.L0.isOpening || target.L0.isFinishing || target.T && target.H && target.U) {
                    target.setViceState(RefreshState.ReleaseToLoad)
                } else {
                    target.q(RefreshState.ReleaseToLoad)
                }

            }
            RefreshState.ReleaseToTwoLevel -> {
                if (!target.L0.isOpening && target.n(target.B)) {
                    target.q(RefreshState.ReleaseToTwoLevel)
                } else {
                    target.setViceState(RefreshState.ReleaseToTwoLevel)
                }

            }
            RefreshState.RefreshReleased -> {
                if (!target.L0.isOpening && target.n(target.B)) {
                    target.q(RefreshState.RefreshReleased)
                } else {
                    target.setViceState(RefreshState.RefreshReleased)
                }

            }
            RefreshState.LoadReleased -> {
                if (!target.L0.isOpening && target.n(target.C)) {
                    target.q(RefreshState.LoadReleased)
                } else {
                    target.setViceState(RefreshState.LoadReleased)
                }

            }
            // Refreshing and Loading go through their setters; every remaining state is applied
            // directly with q.
            RefreshState.Refreshing -> target.setStateRefreshing(true)
            RefreshState.Loading -> target.setStateLoading(true)
            else -> target.q(refreshState)
        }
    }


    /**
     * When enabled, calls e() on every listener in the controller's set; when disabled it does
     * nothing.
     */
    fun setListenersEnabled(enabled: Boolean): Unit {
        val target = target as SeekBarController
        if (enabled) {
            var iterator = (target.listeners as HashSet<g0_2>).iterator();
            while (iterator.hasNext()) {
                val next = iterator.next();
                target.relay.getApproximatePosition();
                next.e();
            }
        }
    }

    /**
     * Marks each listener by setting b to true and calling e(), then seeks by the bar's progress
     * relative to the approximate position; e.g. position 10000 and progress 2500 give 12500.
     */
    fun seekToProgress(seekBar: CastSeekBar) {
        val target = target as SeekBarController;
        val progress: Int = seekBar.getProgress()
        val relay = target.relay
        for (item in target.listeners) {
            val listener = item as g0_2
            listener.b = true
            listener.e()
        }
        val mediaClient = target.getMediaClient()
        if (mediaClient != null && mediaClient.hasMediaSession()) {
            val seekTo = relay.getApproximatePosition() + progress
            // The flag passed with the target is true only for a live stream whose relay can seek
            // to that point; without a media session no seek is sent.
            mediaClient.seek(s_2(seekTo, mediaClient.isLiveStream() && relay.canSeekTo(seekTo)))
        }

    }

}
