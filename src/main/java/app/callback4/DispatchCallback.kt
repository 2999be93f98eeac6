/*
 * Routes callbacks from many unrelated sources (reflection descriptors, cast playback, camera,
 * uploads, pickers, stickers, push service, task completion) through one class. The constructor
 * fixes `kind` and `target`, and each callback casts `target` to the type its role expects.
 * Methods serving several roles (onFail, onSuccess, onConfirm, onPermissionResult) use `kind` to
 * pick a branch. The playback methods all measure positions against getStartTimeOffset, so
 * progress, bounds and formatted times share one origin. The camera methods share state through
 * the CameraController singleton: startRecording fills the recorder, file path and first frame,
 * and stopRecording reads them back.
 */
package app.callback4

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.media.MediaRecorder
import android.os.Build
import android.os.Environment
import android.text.format.DateUtils
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk

import camerautil.CameraParamUtil
import camerautil.LogUtil

import castinternal.CastApiClient
import castinternal.CastInternalClient
import castinternal.CastServiceProxy
import castinternal.TaskResultCallback

import castui.RemotePlayback

import chatchoose.ChooseChatListener
import chatchoose.ChooseChatProvider

import chatresult.OnChatChosenListener

import chooser.ChooseResult
import chooser.ChooseResultListener
import chooser.MediaChooser

import com.amap.api.mapcore.util.h2_2
import com.chat.base.base.WKBasePresenter
import com.chat.base.config.ApiConfig
import com.chat.base.glide.ChooseMimeType
import com.chat.base.net.entity.CommonResponse
import com.chat.base.net.entity.UploadResultEntity
import com.chat.base.utils.CommonUtils
import com.chat.base.utils.PermissionCallback
import com.chat.file.SearchChatFileActivity
import com.chat.groupmanage.ui.ChooseNormalMembersActivity
import com.chat.login.ui.PerfectUserInfoActivity
import com.chat.map.ui.MapLocationActivity
import com.chat.security.ui.device.DeviceManageActivity
import com.chat.sticker.entity.StickerDetail
import com.chat.sticker.service.StickerDetailCallback
import com.chat.sticker.service.StickerListCallback
import com.chat.sticker.service.StickerService
import com.chat.sticker.ui.AddCustomStickerActivity
import com.chat.sticker.ui.StickerReorderActivity
import com.chat.sticker.ui.StickerStoreDetailActivity
import com.chat.uikit.chat.ChatActivity
import com.chat.uikit.chat.ChooseChatActivity
import com.chat.uikit.group.WKAllMembersActivity
import com.chat.uikit.search.MailListActivity
import com.chat.uikit.user.MyHeadPortraitActivity
import com.chat.video.RecordingActivity
import com.chat.video.camera.CaptureLayout
import com.chat.video.camera.JCameraView
import com.funny.chat.R
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.common.internal.b0_2
import com.xiaomi.push.b2_2
import com.xiaomi.push.k1_2
import com.xiaomi.push.s1_2
import com.xiaomi.push.service.XMPushService
import com.lorvevan.wukongim.interfaces.IGetChannelMemberListResult

import contacts.ContactsLoader

import filesearch.FileSearchItem

import futures.CombinedFuture

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Date
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.h0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.a0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.j0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.k0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.l0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.s0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.x_2
import kotlin.reflect.jvm.internal.impl.descriptors.m_2
import kotlin.reflect.jvm.internal.impl.descriptors.u_2
import kotlin.reflect.jvm.internal.impl.storage.o_2
import kotlin.reflect.jvm.internal.v_2
import kotlin.reflect.jvm.internal.z_2

import listener.CaptureListener

import loadmore.LoadMoreListener

import machine.CameraStateMachine

import members.MemberLoadRequest

import app.conference.DispatchingHandler

import network.RequestCallback

import picker.PickCancelListener

import portrait.AvatarChooseCallback

import profile.ProfileUpdateCallback

import pushjob.PushCommandJob
import pushjob.PushMessageJob

import quirks.DeviceQuirkRegistry

import record.StopRecordCallback

import recorder.CameraController
import recorder.PictureTakenCallback

import refresh.RefreshContainer

import remote.RemoteInvocation

import sizeutil.SizeSelector

import state.CameraState

import status.StatusCallback

import stickerui.StickerDetailBinding

import tasks.OnTaskCompleteListener
import tasks.TaskImpl
import tasks.TaskResult
import tasks.TaskSource

import chat.upload.UploadListener
import chat.upload.UploadManager

/**
 * Shared callback whose behaviour depends on [kind]; [target] holds the object the callback works on.
 */
public class DispatchCallback : WKBasePresenter, m_2<Any?, Any?>, o_2, RemoteInvocation, PickCancelListener,
    RequestCallback, ChooseResultListener, PermissionCallback, androidx.activity.result.c_2<Any?>, LoadMoreListener,
    UploadListener, StickerListCallback, StickerDetailCallback, IGetChannelMemberListResult, s1_2, CaptureListener,
    ChooseChatListener, CameraState, androidx.concurrent.futures.k_2, OnTaskCompleteListener {

    /**
     * Chooses the branch in the multi-role methods. The shown branches handle 6, 7, 9, 10, 11, 12
     * and 13, and any other value takes each method's else path. The convenience constructors fix
     * it at 5, 2 or 16.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the current role works on. Each method casts it with `as`, so a target of
     * the wrong type or a null where a non-null type is expected throws at the first access.
     */
    @JvmField
    var target: Any? = null

    /**
     * General form: the caller supplies both the role and the object it acts on.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves target null until a caller assigns it. Any method that casts target to a non-null
     * type fails until then.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Fixes kind 5 and keeps only the id array. The client argument is not stored, and accept
     * later reads the array back from target.
     */
    constructor(target: CastApiClient, ids: Array<String>) : this(5) {
        this.target = ids
    }

    /**
     * Fixes kind 2 and wraps the activity in a WeakReference, so this callback alone does not keep
     * the activity reachable.
     */
    constructor(target: DeviceManageActivity) : this(2) {
        this.target = WeakReference(target)
    }

    /**
     * Fixes kind 16 and stores the quirk found in the registry. The cast is to a nullable type, so
     * a null lookup result leaves target null rather than throwing here.
     */
    constructor() : this(16) {
        this.target = DeviceQuirkRegistry.instance.getQuirk(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
    }

    private fun clearListeners() {
    }

    private fun releaseListeners() {
    }

    companion object {

        /**
         * Converts milliseconds to an elapsed-time string in whole seconds, truncating toward zero
         * and prefixing negatives with a minus. For example, 65500 gives formatElapsedTime(65),
         * which is "01:05", and -65500 gives "-01:05". A value of -999 gives "-00:00".
         */
        @JvmStatic
        fun formatDuration(position: Long) = if (position >= 0) {
            DateUtils.formatElapsedTime(position / 1000)
        } else {
            "-${DateUtils.formatElapsedTime(-position / 1000)}"
        }

    }

    /**
     * Returns null for this descriptor kind, so the caller gets no object for it. E, G, O, f, k, m
     * and n below do the same for their kinds.
     */
    override fun A(descriptor: x_2, data: Any?): Any? {
        return null
    }

    /**
     * Expects target to be a CombinedFuture and hands it the completer. The check passes only
     * while no completer is stored yet, which enforces a single assignment. The returned label
     * embeds this object's string form.
     */
    override fun B(completer: androidx.concurrent.futures.j_2): Any? {
        val future = target as CombinedFuture
        androidx.core.util.f_2.f(future.completer == null, "The result can only set once!")
        future.completer = completer
        return "ListFuture[$this]"
    }

    override fun E(descriptor: s0_2, data: Any?): Any? {
        return null
    }

    override fun G(descriptor: d0_2, data: Any?): Any? {
        return null
    }

    /**
     * H, q and r all forward to K, so these descriptor kinds get the same v_2 built from the
     * target container.
     */
    override fun H(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.k_2, data: Any?): Any? {
        return K(descriptor, data)
    }

    /**
     * Builds a v_2 from target, which must be a kotlin.reflect.jvm.internal.u_2, and the given
     * descriptor. The data argument is ignored.
     */
    override fun K(descriptor: u_2, data: Any?): Any? {
        return v_2(target as kotlin.reflect.jvm.internal.u_2, descriptor)
    }

    override fun O(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.j_2, data: Any?): Any? {
        return null
    }

    override fun f(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.y_2, data: Any?): Any? {
        return null
    }

    override fun k(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.e_2, data: Any?): Any? {
        return null
    }

    override fun m(descriptor: a0_2, data: Any?): Any? {
        return null
    }

    override fun n(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.impl.b0_2, data: Any?): Any? {
        return null
    }

    override fun q(descriptor: l0_2, data: Any?): Any? {
        return K(descriptor, data)
    }

    override fun r(descriptor: k0_2, data: Any?): Any? {
        return K(descriptor, data)
    }

    /**
     * The flag g selects one of two families of three classes, and the receiver count (0, 1 or 2)
     * picks the member within that family. For example, g set with only u present gives a z_2, and
     * g clear with both u and v present gives a kotlin.reflect.jvm.internal.l0_2.
     */
    override fun s(descriptor: j0_2, data: Any?): Any? {
        val container = target as kotlin.reflect.jvm.internal.u_2
        // number of receivers decides the arity of the property object
        val receiverCount = (if (descriptor.u != null) 1 else 0) + (if (descriptor.v != null) 1 else 0)
        if (descriptor.g) {
            when (receiverCount) {
                0 -> return kotlin.reflect.jvm.internal.x_2(container, descriptor)
                1 -> return z_2(container, descriptor)
                2 -> return kotlin.reflect.jvm.internal.b0_2(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return h0_2(container, descriptor)
                1 -> return kotlin.reflect.jvm.internal.j0_2(container, descriptor)
                2 -> return kotlin.reflect.jvm.internal.l0_2(container, descriptor)
            }
        }
        // Reached only when neither `when` returns.
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    /**
     * Measures the current position from getStartTimeOffset. Outside a live stream, ad playback
     * reports 0. A seekable live stream is first clamped to the seekable window, and every result
     * is then clamped to [0, getMaxProgress()]. For example, a position of 125000 with an offset
     * of 100000 gives 25000, which becomes 20000 if the maximum is 20000.
     */
    fun getProgress(): Int {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession()) {
            val client2 = target as RemotePlayback
            if (!client2.isLiveStream() && client2.isPlayingAd()) {
                return 0
            }
            val position = client2.approximatePosition() - getStartTimeOffset()
            val liveSeekable = client2.isLiveSeekable()
            var progress = position.toInt()
            if (liveSeekable) {
                progress = Math.min(Math.max(progress, getMinSeekableProgress()), getMaxSeekableProgress())
            }
            return Math.min(Math.max(progress, 0), getMaxProgress())
        }
        return 0
    }

    /**
     * Picks an end time and subtracts the start offset, never returning less than 1. For non-live
     * content the end is the ad or stream duration; the offset is then 0. For live content the
     * section end comes first, then the seekable end, then the current position. For example, a
     * section starting at 60000 with duration 30000 ends at 90000 and yields 90000 - 60000 =
     * 30000.
     */
    fun getMaxProgress(): Int {
        val client = target as RemotePlayback?
        var duration = 1L
        if (client != null && client.hasMediaSession()) {
            val client2 = target as RemotePlayback
            if (!client2.isLiveStream()) {
                if (client2.isPlayingAd()) {
                    val item = client2.currentAdItem()
                    if (item != null) {
                        val media = item.media
                        if (media != null) {
                            duration = Math.max(media.streamDuration, 1L)
                        }
                    }
                } else {
                    duration = Math.max(client2.streamDuration(), 1L)
                }
            } else {
                val sectionEnd = getSectionEnd()
                if (sectionEnd != null) {
                    duration = sectionEnd
                } else {
                    val seekableEnd = getLiveSeekableEnd()
                    duration = seekableEnd ?: Math.max(client2.approximatePosition(), 1L)
                }
            }
        }
        return Math.max((duration - getStartTimeOffset()).toInt(), 1)
    }

    /**
     * Non-live content (or no session) can seek to the full length. A live stream that is not
     * seekable reports 0. Otherwise the seekable end is converted to progress units and clamped to
     * [0, getMaxProgress()]. The `!!` throws if no seekable end is available.
     */
    fun getMaxSeekableProgress(): Int {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream()) {
            if (!(target as RemotePlayback).isLiveSeekable()) {
                return 0
            }
            val seekableEnd = getLiveSeekableEnd()
            b0_2.h(seekableEnd)
            val offset = seekableEnd!! - getStartTimeOffset()
            return Math.min(Math.max(offset.toInt(), 0), getMaxProgress())
        }
        return getMaxProgress()
    }

    /**
     * Lower seek bound, in progress units. It is nonzero only for a seekable live stream, where
     * the seekable start minus the offset is clamped to [0, getMaxProgress()].
     */
    fun getMinSeekableProgress(): Int {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream() && (target as RemotePlayback).isLiveSeekable()) {
            val seekableStart = getLiveSeekableStart()
            b0_2.h(seekableStart)
            val offset = seekableStart!! - getStartTimeOffset()
            return Math.min(Math.max(offset.toInt(), 0), getMaxProgress())
        }
        return 0
    }

    /**
     * Origin for every progress value. Non-live content starts at 0. Live content prefers the
     * section start, then the seekable start, then the current position. That last fallback makes
     * getProgress read 0 for a live stream with neither section nor range.
     */
    fun getStartTimeOffset(): Long {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream()) {
            val client2 = target as RemotePlayback
            val sectionStart = getSectionStart()
            if (sectionStart != null) {
                return sectionStart
            }
            val seekableStart = getLiveSeekableStart()
            if (seekableStart != null) {
                return seekableStart
            }
            return client2.approximatePosition()
        }
        return 0L
    }

    /**
     * First checks the seekable range through mediaStatus(), then re-reads it from the controller
     * while holding client2.lock. If the range is gone by the second read, the result is 0 rather
     * than null. While the live stream is not done, the end is passed through
     * controller.extrapolateTime; a finished stream uses the stored end unchanged.
     */
    fun getLiveSeekableEnd(): Long? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream() && (target as RemotePlayback).isLiveSeekable()) {
            val client2 = target as RemotePlayback
            val status = client2.mediaStatus()
            if (status != null && status.liveSeekableRange != null) {
                val end = synchronized(client2.lock) {
                    b0_2.d("Must be called from the main thread.")
                    val controller = client2.controller
                    val currentStatus = controller.mediaStatus
                    var value = 0L
                    if (currentStatus != null) {
                        val liveSeekableRange = currentStatus.liveSeekableRange
                        if (liveSeekableRange != null) {
                            value = liveSeekableRange.endTime
                            if (!liveSeekableRange.isLiveDone) {
                                value = controller.extrapolateTime(value, 1.0, -1L)
                            }
                        }
                    }
                    value
                }
                return end
            }
        }
        return null
    }

    /**
     * Same double read under client2.lock as getLiveSeekableEnd. The start is extrapolated only
     * for a moving window. Once the stream is done, the start is capped at the range end so it
     * cannot pass it.
     */
    fun getLiveSeekableStart(): Long? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream() && (target as RemotePlayback).isLiveSeekable()) {
            val client2 = target as RemotePlayback
            val status = client2.mediaStatus()
            if (status != null && status.liveSeekableRange != null) {
                val start = synchronized(client2.lock) {
                    b0_2.d("Must be called from the main thread.")
                    val controller = client2.controller
                    val currentStatus = controller.mediaStatus
                    var value = 0L
                    if (currentStatus != null) {
                        val liveSeekableRange = currentStatus.liveSeekableRange
                        if (liveSeekableRange != null) {
                            value = liveSeekableRange.startTime
                            if (liveSeekableRange.isMovingWindow) {
                                value = controller.extrapolateTime(value, 1.0, -1L)
                            }
                            if (liveSeekableRange.isLiveDone) {
                                value = Math.min(value, liveSeekableRange.endTime)
                            }
                        }
                    }
                    value
                }
                return start
            }
        }
        return null
    }

    /**
     * Adds the SECTION_DURATION metadata to the section start. For example, a start of 60000 plus
     * a duration of 30000 gives 90000. The result is null unless both the duration key and a
     * section start exist.
     */
    fun getSectionEnd(): Long? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream()) {
            val client2 = target as RemotePlayback?
            val info = if (client2 != null && client2.hasMediaSession()) (target as RemotePlayback).mediaInfo() else null
            val metadata = info?.metadata
            if (metadata != null && metadata.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION")) {
                val sectionStart = getSectionStart()
                if (sectionStart != null) {
                    return metadata.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_DURATION") + sectionStart
                }
            }
        }
        return null
    }

    /**
     * Accepts the SECTION_START_TIME_IN_MEDIA metadata only when a duration key is also present or
     * the stream is live-seekable. Otherwise a live stream has no section and the offset falls
     * back to the seekable range.
     */
    fun getSectionStart(): Long? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream()) {
            val client2 = target as RemotePlayback
            val info: MediaInfo? = client2.mediaInfo()
            val client3 = target as RemotePlayback?
            val currentInfo = if (client3 != null && client3.hasMediaSession()) (target as RemotePlayback).mediaInfo() else null
            val metadata = currentInfo?.metadata
            if (info != null && metadata != null
                && metadata.containsKey("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
                && (metadata.containsKey("com.google.android.gms.cast.metadata.SECTION_DURATION") || client2.isLiveSeekable())) {
                return metadata.getTimeMillis("com.google.android.gms.cast.metadata.SECTION_START_TIME_IN_MEDIA")
            }
        }
        return null
    }

    /**
     * A stored value of -1 counts as "no absolute start" and yields null.
     */
    fun getStartAbsoluteTime(): Long? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession() && (target as RemotePlayback).isLiveStream()) {
            val info = (target as RemotePlayback).mediaInfo()
            if (info != null && info.startAbsoluteTime != -1L) {
                return info.startAbsoluteTime
            }
        }
        return null
    }

    /**
     * A live stream with an absolute start shows wall-clock time: the start plus time, in the
     * default locale time format. A live stream without a section shows time unchanged. Everything
     * else shows time minus the offset; for example, an offset of 60000 and a time of 90000 give
     * formatDuration(30000), which is "00:30". Without a session the result is null.
     */
    fun formatTime(time: Long): String? {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession()) {
            val client2 = target as RemotePlayback?
            val showAbsoluteTime = client2 != null && client2.hasMediaSession()
                    && (target as RemotePlayback).isLiveStream() && getStartAbsoluteTime() != null
            if (!showAbsoluteTime) {
                if (client2!!.isLiveStream() && getSectionStart() == null) {
                    return formatDuration(time)
                }
                return formatDuration(time - getStartTimeOffset())
            }
            val startTime = getStartAbsoluteTime()
            b0_2.h(startTime)
            return DateFormat.getTimeInstance().format(Date(startTime!! + time))
        }
        return null
    }

    /**
     * Converts the maximum seekable progress back to an absolute position and reports true within
     * 10000 ms of it. For example, an offset of 100000 and a maximum of 50000 put the edge at
     * 150000, so a time of 141000 (9000 away) is near. Non-seekable streams always report false.
     */
    fun isNearLiveEdge(time: Long): Boolean {
        val client = target as RemotePlayback?
        if (client != null && client.hasMediaSession()) {
            if (!(target as RemotePlayback).isLiveSeekable()) {
                return false
            }
            val maxSeekable = getMaxSeekableProgress().toLong()
            if (getStartTimeOffset() + maxSeekable - time < 10000L) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the id array stored by the kind-5 constructor. x_2.d receives the parcel and the
     * result callback before the ids are written. Parcel values are read back in write order, so
     * this order must match the receiving side. The finished parcel is then handed to service.l0
     * with code 6.
     */
    override fun accept(p1: Any?, p2: Any?) {
        val ids = target as Array<String>
        val client = p1 as CastInternalClient
        val source = p2 as TaskSource
        val callback = TaskResultCallback(1, source)
        val service: com.google.android.gms.internal.cast.a_2 = client.r() as CastServiceProxy
        val parcel = service.h0()
        com.google.android.gms.internal.cast.x_2.d(parcel, callback)
        parcel.writeStringArray(ids)
        service.l0(parcel, 6)
    }

    /**
     * Kinds 6 and 11 pass the failure code and message to a StatusCallback, and kind 7 passes them
     * to a ProfileUpdateCallback. Kind 12 forwards code and message with a null list. Kind 13
     * drops the code and message and passes null data with the request's member list. Every other
     * kind calls onFinish on the UploadListener target.
     */
    override fun onFail(code: Int, msg: String?) {
        when (kind) {
            6 -> {
                (target as StatusCallback).onStatus(code, msg)
            }
            7 -> {
                (target as ProfileUpdateCallback).onStatus(code, msg)
            }
            11 -> {
                (target as StatusCallback).onStatus(code, msg)
            }
            12 -> {
                MailListActivity.onContactsLoaded((target as ContactsLoader).activity, code, msg, null)
            }
            13 -> {
                val request = target as MemberLoadRequest
                WKAllMembersActivity.onMembersLoaded(request.activity as WKAllMembersActivity, request.members as List<*>, null)
            }
            else -> (target as UploadListener).onFinish()
        }
    }

    /**
     * Kinds 6, 7 and 11 forward the response's own status and message. Kind 12 always reports
     * status 200 with an empty message alongside the list. Kind 13 hands the loaded list to the
     * members activity. Every other kind expects an UploadResultEntity and passes its path to the
     * target's onFailure.
     */
    override fun onSuccess(data: Any?) {
        when (kind) {
            6 -> {
                data as CommonResponse
                (target as StatusCallback).onStatus(data.status, data.msg)
            }
            7 -> {
                data as CommonResponse
                (target as ProfileUpdateCallback).onStatus(data.status, data.msg)
            }
            11 -> {
                data as CommonResponse
                (target as StatusCallback).onStatus(data.status, data.msg)
            }
            12 -> {
                data as List<*>
                MailListActivity.onContactsLoaded((target as ContactsLoader).activity, 200, "", data)
            }
            13 -> {
                data as List<*>
                val request = target as MemberLoadRequest
                WKAllMembersActivity.onMembersLoaded(request.activity as WKAllMembersActivity, request.members as List<*>, data)
            }
            else -> {
                data as UploadResultEntity
                (target as UploadListener).onFailure(data.path)
            }
        }
    }

    /**
     * Preview state has no cancel action, so this only logs.
     */
    override fun cancelFocus(surfaceHolder: SurfaceHolder, screenProp: Float) {
        LogUtil.log(3, "PreviewState", "浏览状态下,没有 cancle 事件")
    }

    /**
     * Requires an open camera that supports both zoom and smooth zoom, and caches its parameters
     * on first use. Type 144 applies only while recording: level = zoom / 40 (200 gives 5), set
     * only if it is within maxZoom, at least zoomLevel and different from recordZoomLevel. Type
     * 145 applies only while previewing and adds zoom / 50 to zoomLevel, clamped to [0, maxZoom].
     * For example, a level of 3 with zoom -120 gives -2 and then 1. A positive step of maxZoom or
     * more is ignored.
     */
    override fun zoom(zoom: Float, type: Int) {
        LogUtil.log(3, "PreviewState", "zoom")
        val cameraInterface = CameraController.getInstance()
        val camera = cameraInterface.camera ?: return
        if (cameraInterface.parameters == null) {
            cameraInterface.parameters = camera.parameters
        }
        if (!cameraInterface.parameters!!.isZoomSupported || !cameraInterface.parameters!!.isSmoothZoomSupported) {
            return
        }
        when (type) {
            144 -> {
                if (!cameraInterface.isRecording || !(zoom >= 0f)) {
                    return
                }
                val scaleRect: Int = (zoom / 40).toInt()
                if (scaleRect <= cameraInterface.parameters!!.maxZoom && scaleRect >= cameraInterface.zoomLevel && cameraInterface.recordZoomLevel != scaleRect) {
                    cameraInterface.parameters!!.zoom = scaleRect
                    cameraInterface.camera!!.setParameters(cameraInterface.parameters)
                    cameraInterface.recordZoomLevel = scaleRect
                }
            }
            145 -> {
                if (!cameraInterface.isRecording) {
                    //每移动50个像素缩放一个级别
                    val scaleRect: Int = (zoom / 50).toInt()
                    if (scaleRect < cameraInterface.parameters!!.maxZoom) {
                        cameraInterface.zoomLevel += scaleRect
                        if (cameraInterface.zoomLevel < 0) {
                            cameraInterface.zoomLevel = 0
                        } else if (cameraInterface.zoomLevel > cameraInterface.parameters!!.maxZoom) {
                            cameraInterface.zoomLevel = cameraInterface.parameters!!.maxZoom
                        }
                        cameraInterface.parameters!!.zoom = cameraInterface.zoomLevel
                        cameraInterface.camera!!.setParameters(cameraInterface.parameters)
                    }
                    LogUtil.log(3, "CameraInterface", "setZoom = " + cameraInterface.zoomLevel)
                }
            }
        }

    }

    /**
     * Sets pictureRotation from the sensor orientation. At 90 it is (angle + 90) % 360, so an
     * angle of 90 gives 180. At 270 it is |270 - angle|. Any other orientation keeps the previous
     * value. The completion callback is built before the null-camera check, and nothing is taken
     * if the camera is missing.
     */
    override fun takePhoto() {
        val cameraInterface = CameraController.getInstance()
        val callback = kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2(this, 21)
        if (cameraInterface.camera == null) return
        val orientation = cameraInterface.cameraOrientation
        if (orientation != 90) {
            if (orientation == 270) {
                cameraInterface.pictureRotation = Math.abs(orientation - cameraInterface.angle)
            }
        } else {
            cameraInterface.pictureRotation = Math.abs(cameraInterface.angle + orientation) % 360
        }

        LogUtil.log(3, "CJT", "${cameraInterface.angle} = ${cameraInterface.cameraOrientation} = ${cameraInterface.pictureRotation}")
        cameraInterface.camera!!.takePicture(null, null, PictureTakenCallback(cameraInterface, callback))
    }

    /**
     * Taps below the capture bar's top edge are ignored. The indicator centre is clamped to [w/2,
     * layoutWidth - w/2] horizontally and [w/2, captureTop - w/2] vertically, where w is the
     * indicator width. For example, a width of 120 and x = 30 give 60. Setting the set's duration
     * applies 400 ms to each animator, so the shrink runs first and the blink follows.
     */
    override fun focusAt(x: Float, y: Float, callback: DispatchingHandler) {
        LogUtil.log(3, "PreviewState", "preview state foucs")
        val machine = target as CameraStateMachine
        val view = machine.view as JCameraView
        if (y > view.captureLayout.top) {
            return
        }
        view.focusView.visibility = View.VISIBLE
        // keep the focus indicator inside the preview area
        var x2 = x
        if (x2 < view.focusView.width / 2) {
            x2 = (view.focusView.width / 2).toFloat()
        }
        if (x2 > view.layoutWidth - view.focusView.width / 2) {
            x2 = (view.layoutWidth - view.focusView.width / 2).toFloat()
        }

        var y2 = y
        if (y2 < view.focusView.width / 2) {
            y2 = (view.focusView.width / 2).toFloat()
        }
        if (y2 > view.captureLayout.top - view.focusView.width / 2) {
            y2 = (view.captureLayout.top - view.focusView.width / 2).toFloat()
        }

        view.focusView.x = x2 - view.focusView.width / 2
        view.focusView.y = y2 - view.focusView.height / 2
        val scaleX = ObjectAnimator.ofFloat(view.focusView, "scaleX", 1.0f, 0.6f)
        val scaleY = ObjectAnimator.ofFloat(view.focusView, "scaleY", 1.0f, 0.6f)
        val alpha = ObjectAnimator.ofFloat(view.focusView, "alpha", 1f, 0.4f, 1f, 0.4f, 1f, 0.4f, 1f)
        val set = AnimatorSet()
        set.play(scaleX).with(scaleY).before(alpha)
        set.duration = 400
        set.start()
        //对焦
        CameraController.getInstance().handleFocus(machine.context as Context, x, y, callback)
    }

    /**
     * Each call flips the selection between the back and front camera before reopening, so
     * repeated calls alternate cameras. Holding the controller's monitor keeps the release, open
     * and preview sequence from interleaving with other code synchronized on the same controller.
     */
    override fun openCamera(surfaceHolder: SurfaceHolder, screenProp: Float) {
        val cameraInterface = CameraController.getInstance()
        synchronized(cameraInterface) {
            cameraInterface.selectedCameraId =
                if (cameraInterface.selectedCameraId == cameraInterface.backCameraId) cameraInterface.frontCameraId else cameraInterface.backCameraId
            cameraInterface.releaseCamera()
            LogUtil.log(3, "CameraInterface", "open start")
            cameraInterface.openCamera(cameraInterface.selectedCameraId)  //打开相机

            // A failure to disable the shutter sound is only printed, so preview still starts.
            try {
                cameraInterface.camera?.enableShutterSound(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            LogUtil.log(3, "CameraInterface", "open end")
            cameraInterface.startPreview(surfaceHolder, screenProp) // 打开完成后  开始预览相机
        }
    }

    override fun reset() {
    }

    override fun startPreview(surfaceHolder: SurfaceHolder, screenProp: Float) {
        val cameraInterface = CameraController.getInstance()
        cameraInterface.startPreview(surfaceHolder, screenProp)
    }

    /**
     * Before any recorder setup, the latest preview frame is saved as the video's first frame. The
     * frame is converted from YUV to JPEG at quality 50 and decoded to a Bitmap. This runs even
     * when a recording is already in progress.
     */
    override fun startRecording(surface: Surface, screenProp: Float) {
        val c = CameraController.getInstance()

        c.camera!!.setPreviewCallback(null)
        // Rotation applied to the back camera's first frame. For example, a device angle of 0
        // gives 90 and 270 gives 0. The front camera's frame always turns 270.
        val angle: Int = (c.angle + 90) % 360

        val parameters: Camera.Parameters = c.camera!!.parameters

        val w = parameters.previewSize.width
        val h = parameters.previewSize.height
        val image = YuvImage(c.previewData, parameters.previewFormat, w, h, null)
        val stream = ByteArrayOutputStream()
        image.compressToJpeg(Rect(0, 0, w, h), 50, stream)
        val bytes = stream.toByteArray()
        c.videoFirstFrame = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val matrix = Matrix()

        if (c.selectedCameraId == c.backCameraId) {
            matrix.setRotate(angle.toFloat())
        } else if (c.selectedCameraId == c.frontCameraId) {
            matrix.setRotate(270f)
        }
        val frame = c.videoFirstFrame!!
        c.videoFirstFrame = Bitmap.createBitmap(frame, 0, 0, frame.width, c.videoFirstFrame!!.height, matrix, true)

        if (!c.isRecording) {
            if (c.camera == null) {
                c.openCamera(c.selectedCameraId)
            }
            if (c.mediaRecorder == null) {
                c.mediaRecorder = MediaRecorder()
            }
            if (c.parameters == null) {
                c.parameters = c.camera!!.parameters
            }
            //给录像录制的时候设置聚焦模式
            if (c.parameters!!.supportedFocusModes.contains("continuous-video")) {
                c.parameters!!.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO
            }
            c.camera!!.parameters = c.parameters
            // The camera must be unlocked before MediaRecorder.setCamera can use it. The calls
            // that follow keep the order MediaRecorder requires: sources, then output format, then
            // encoders and size, then prepare before start.
            c.camera!!.unlock()
            c.mediaRecorder!!.reset()
            c.mediaRecorder!!.setCamera(c.camera)
            c.mediaRecorder!!.setVideoSource(MediaRecorder.VideoSource.CAMERA)
            c.mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            c.mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            c.mediaRecorder!!.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            c.mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            //设置视频大小
            val videoSize: Camera.Size
            // Sizes come from the video list when the camera reports one and from the preview list
            // otherwise, using 600 and the screen ratio. A square result is replaced with the
            // controller's default width and height.
            if (c.parameters!!.supportedVideoSizes == null) {
                videoSize = SizeSelector.getInstance().selectSize(c.parameters!!.supportedPreviewSizes, 600, screenProp)
            } else {
                videoSize = SizeSelector.getInstance().selectSize(c.parameters!!.supportedVideoSizes, 600, screenProp)
            }
            LogUtil.log(3, "CameraInterface", "setVideoSize    width = " + videoSize.width + "height = " + videoSize.height)
            if (videoSize.width == videoSize.height) {
                c.mediaRecorder!!.setVideoSize(c.defaultVideoWidth, c.defaultVideoHeight)
            } else {
                c.mediaRecorder!!.setVideoSize(videoSize.width, videoSize.height)
            }
            // Sets the orientation hint. Front camera with sensor at 270: angle 0 gives 180, 270
            // gives 270, anything else gives 90. Other front camera: 90 gives 270, 270 gives 90,
            // otherwise the angle itself. The back camera always uses the angle.
            if (c.selectedCameraId == c.frontCameraId) {
                if (c.cameraOrientation == 270) {
                    if (angle == 0) c.mediaRecorder!!.setOrientationHint(180) else if (angle == 270) c.mediaRecorder!!.setOrientationHint(
                        270) else c.mediaRecorder!!.setOrientationHint(90)
                } else {
                    if (angle == 90) c.mediaRecorder!!.setOrientationHint(270) else if (angle == 270) c.mediaRecorder!!.setOrientationHint(
                        90) else c.mediaRecorder!!.setOrientationHint(angle)
                }
            } else {
                c.mediaRecorder!!.setOrientationHint(angle)
            }
            // listed devices record with a fixed lower bit rate
            var lowBitRate = false
            // Checks the first seven entries of lowBitrateDevices against Build.DEVICE, stopping
            // at the first match.
            for (i in 0..6) {
                if (CameraParamUtil.lowBitrateDevices[i] == Build.DEVICE) {
                    c.mediaRecorder!!.setVideoEncodingBitRate(400000)
                    lowBitRate = true
                    break
                }
            }
            if (!lowBitRate) {
                c.mediaRecorder!!.setVideoEncodingBitRate(c.videoBitRate)
            }
            c.mediaRecorder!!.setPreviewDisplay(surface)
            c.videoFileName = "video_" + System.currentTimeMillis() + ".mp4"
            // An empty save path falls back to the external storage root. The millisecond
            // timestamp in the file name gives each recording its own file.
            if (c.saveVideoPath == "") {
                c.saveVideoPath = Environment.getExternalStorageDirectory().path
            }
            c.videoFilePath = c.saveVideoPath + File.separator + c.videoFileName
            c.mediaRecorder!!.setOutputFile(c.videoFilePath)
            // isRecording becomes true only after start succeeds. Any failure is logged and leaves
            // it false, so a later call tries the setup again.
            try {
                c.mediaRecorder!!.prepare()
                c.mediaRecorder!!.start()
                c.isRecording = true
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                LogUtil.log(3, "CJT", "startRecord IllegalStateException")
            } catch (e: IOException) {
                e.printStackTrace()
                LogUtil.log(3, "CJT", "startRecord IOException")
            } catch (e: RuntimeException) {
                LogUtil.log(3, "CJT", "startRecord RuntimeException")
            }
        }
    }

    /**
     * Listeners and the preview surface are detached before stopping. stop() can throw
     * RuntimeException, for example when too little was recorded. Whichever path runs, the finally
     * block releases the recorder, nulls it and clears isRecording.
     */
    override fun stopRecording(isShort: Long, isCancel: Boolean) {
        val cameraInterface = CameraController.getInstance()
        val callback = StopRecordCallback(this, isCancel)
        if (cameraInterface.isRecording) {
            if (null != cameraInterface.mediaRecorder) {
                cameraInterface.mediaRecorder?.setOnErrorListener(null)
                cameraInterface.mediaRecorder?.setOnInfoListener(null)
                cameraInterface.mediaRecorder?.setPreviewDisplay(null)
                try {
                    cameraInterface.mediaRecorder?.stop()
                } catch (e: RuntimeException) {
                    e.printStackTrace()
                    cameraInterface.mediaRecorder = null
                    cameraInterface.mediaRecorder = MediaRecorder()
                } finally {
                    cameraInterface.mediaRecorder?.release()
                    cameraInterface.mediaRecorder = null
                    cameraInterface.isRecording = false
                }
                // A cancelled recording deletes its file. The callback fires only if the file
                // existed and was deleted, so a failed delete reports nothing.
                if (isCancel) {
                    val file = File(cameraInterface.videoFilePath)
                    if (file.exists() && file.delete()) {
                        callback.onResult(null, null)
                    }
                } else {
                    // A kept recording stops the preview and then reports the saved first frame
                    // and the path built from the same directory and name used when recording.
                    if (cameraInterface.camera != null) {
                        try {
                            cameraInterface.camera!!.setPreviewCallback(null)
                            cameraInterface.camera!!.stopPreview()
                            cameraInterface.camera!!.setPreviewDisplay(null)
                            cameraInterface.isPreviewing = false
                            LogUtil.log(3, "CameraInterface", "=== Stop Preview ===")
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    val videoPath = cameraInterface.saveVideoPath + File.separator + cameraInterface.videoFileName
                    callback.onResult(cameraInterface.videoFirstFrame, videoPath)
                }
            }
        }
    }

    /**
     * Preview state has no confirm action, so this only logs.
     */
    override fun logPreviewIdle() {
        LogUtil.log(3, "PreviewState", "浏览状态下,没有 confirm 事件")
    }

    /**
     * Forwards to the layout's listener if one is set, then resets the layout's state.
     */
    override fun onProgressUpdate(time: Long) {
        val capture = (target as CaptureLayout)
        if (capture.captureListener != null) {
            capture.captureListener?.onProgressUpdate(time)
        }
        capture.resetState()
    }

    /**
     * Kind 9 uploads the first chosen image as the avatar, and an empty list does nothing. The
     * timestamp query value makes each upload URL distinct. Any other kind delivers the list to
     * the pending chat-choice listener once, clears it so it cannot fire twice, and finishes the
     * chooser activity.
     */
    override fun onConfirm(list: ArrayList<*>) {
        when (kind) {
            9 -> {
                val activity = target as PerfectUserInfoActivity
                if (CommonUtils.isListNotEmpty(list)) {
                    val path = (list[0] as ChooseResult).path
                    activity.avatarPath = path
                    val statusCallback = StatusCallback(this, 6)
                    val url = ApiConfig.baseUrl + "users/" + ApiConfig.userId() + "/avatar?uuid=" + System.currentTimeMillis()
                    UploadManager.instance.upload(url, path, path, UploadResultCallback(statusCallback, 6))
                }
            }
            else -> {
                val manager = ChooseChatProvider.manager
                val pending = manager.pendingResult
                if (pending != null) {
                    (pending.b as OnChatChosenListener).onResult(list)
                    manager.pendingResult = null
                }
                (target as ChooseChatActivity).finish()
            }
        }
    }

    /**
     * A denied permission does nothing in either branch. Kind 10 opens the media chooser for
     * images with a limit of 1. Any other kind starts the recording screen from the holder's chat
     * activity; NEW_TASK is added to the launching intent.
     */
    override fun onPermissionResult(granted: Boolean) {
        when (kind) {
            10 -> {
                if (granted) {
                    val activity = target as MyHeadPortraitActivity
                    MediaChooser.instance.choose(
                        activity,
                        1,
                        true,
                        ChooseMimeType.img,
                        false,
                        false,
                        AvatarChooseCallback(activity, 9)
                    )
                }
            }
            else -> {
                val holder = target as h2_2
                if (granted) {
                    val intent = Intent(Objects.requireNonNull(holder.b as ChatActivity), RecordingActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context: Context = holder.b as ChatActivity
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Forwards the finish to the layout's listener, then resets the layout.
     */
    override fun onRecordFinish() {
        val capture = (target as CaptureLayout)
        if (capture.captureListener != null) {
            capture.captureListener?.onRecordFinish()
        }
        capture.resetState()
    }

    /**
     * Forwards the zoom value only; unlike the progress and finish callbacks, the layout state is
     * not reset.
     */
    override fun onZoomChanged(z: Float) {
        val captureLayout = (target as CaptureLayout)
        if (captureLayout.captureListener != null) {
            captureLayout.captureListener?.onZoomChanged(z)
        }
    }

    /**
     * On 200 the adapter's list is replaced with the new order. Any other result shows the message
     * as a toast.
     */
    override fun onAdapterResult(msg: String, resultID: Int, data: List<*>) {
        val activity = target as StickerReorderActivity
        if (resultID == 200) {
            activity.adapter.setList(data as Collection<Nothing>)
            return
        }
        activity.showToast(msg)
    }

    /**
     * Only 200 updates the screen; other results are ignored. Stickers already added switch to the
     * added state, and the rest get an enabled, fully opaque add button. The `!!` throws if a 200
     * arrives without a detail.
     */
    override fun onStickerDetail(resultID: Int, msg: String, stickerDetail: StickerDetail?) {
        val activity = target as StickerStoreDetailActivity
        if (resultID == 200) {
            activity.adapter.setList(stickerDetail!!.list)
            (StickerStoreDetailActivity.getViewBinding(activity) as StickerDetailBinding).nameTv.text = stickerDetail.title
            (StickerStoreDetailActivity.getViewBinding(activity) as StickerDetailBinding).descTv.text = stickerDetail.desc
            activity.titleTv.text = stickerDetail.title
            if (!stickerDetail.added) {
                (StickerStoreDetailActivity.getViewBinding(activity) as StickerDetailBinding).addBtn.setText(R.string.str_sticker_add)
                (StickerStoreDetailActivity.getViewBinding(activity) as StickerDetailBinding).addBtn.alpha = 1f
                (StickerStoreDetailActivity.getViewBinding(activity) as StickerDetailBinding).addBtn.isEnabled = true
            } else {
                activity.showAdded()
            }
        }
    }

    /**
     * Decodes the local image only to read its width and height, then registers the sticker using
     * msg as the first argument and three empty strings. The result is reported through a kind-20
     * StatusCallback on the activity.
     */
    override fun onFailure(msg: String?) {
        val activity = target as AddCustomStickerActivity
        val bitmap = BitmapFactory.decodeFile(activity.imagePath)
        StickerService().addCustomSticker(msg!!, bitmap.width, bitmap.height,
            "", "", "", StatusCallback(activity, 20))
    }

    /**
     * Shows the upload-error toast on the sticker screen.
     */
    override fun onFinish() {
        val activity = target as AddCustomStickerActivity
        activity.showToast(R.string.upload_sticker_err)
    }

    /**
     * Forwards the elapsed time, then resets and refreshes the layout, in that order.
     */
    override fun onRecordProgress(time: Long) {
        val capture = (target as CaptureLayout)
        if (capture.captureListener != null) {
            capture.captureListener?.onRecordProgress(time)
        }
        capture.resetState()
        capture.refreshState()
    }

    /**
     * Forwards only; layout state is left untouched.
     */
    override fun onRecordPause() {
        val capture = (target as CaptureLayout)
        if (capture.captureListener != null) {
            capture.captureListener?.onRecordPause()
        }
    }

    override fun onRecordStart() {
        val capture = (target as CaptureLayout)
        if (capture.captureListener != null) {
            capture.captureListener?.onRecordStart()
        }
    }

    /**
     * Reads fresh parameters from the camera, not the controller's cached copy, changes only the
     * flash mode and writes them back. Nothing happens without an open camera.
     */
    override fun setFlashMode(flashMode: String) {
        val cameraInterface = CameraController.getInstance()
        if (cameraInterface.camera == null) return
        val params: Camera.Parameters = cameraInterface.camera!!.parameters
        params.flashMode = flashMode
        cameraInterface.camera!!.parameters = params
    }

    override fun onCancel() {

    }

    /**
     * Resumes the waiting continuation exactly one way. An exception always resumes with failure,
     * even for a cancelled task. With no exception, a cancelled task goes to l(null), and any
     * other task resumes with its result.
     */
    override fun onComplete(task: TaskResult) {
        val exception = task.exception()
        if (exception == null) {
            if ((task as TaskImpl).canceled) {
                (target as kotlinx.coroutines.l_2<Any?>).l(null)
                return
            }
            (target as kotlinx.coroutines.l_2<Any?>).resumeWith(Result.success(task.result()))
            return
        }
        (target as kotlinx.coroutines.l_2<Any?>).resumeWith(Result.failure(exception))
    }

    /**
     * Delegates to the target lock. A thread that does not hold it gets
     * IllegalMonitorStateException from ReentrantLock.
     */
    override fun unlock() {
        val up = (target as ReentrantLock)
        up.unlock()
    }

    /**
     * Blocks until the target lock is acquired. ReentrantLock lets the same thread re-acquire it,
     * and each lock needs a matching unlock.
     */
    override fun lock() {
        val up = (target as ReentrantLock)
        up.lock()
    }

    override fun showLoading() {

    }

    /**
     * Wraps the command in a PushCommandJob and hands it to the push service's m method.
     */
    override fun j(k1: k1_2) {
        val service = (target as XMPushService)
        service.m(PushCommandJob(service, k1, 0))
    }

    /**
     * Same hand-off as j, but wraps the message in a PushMessageJob.
     */
    override fun t(b2: b2_2) {
        val service = (target as XMPushService)
        service.m(PushMessageJob(service, b2))
    }

    override fun onDataLoaded(data: RefreshContainer) {
    }

    /**
     * Uses the cursor of the last item already shown. At least one item must be present; with an
     * empty list the index is -1 and the lookup throws.
     */
    override fun onLoadMore(loadMore: RefreshContainer) {
        val activity = (target as SearchChatFileActivity)
        // continue loading after the last item already shown
        activity.lastMessageSeq = (activity.adapter.data[activity.adapter.data.size - 1] as FileSearchItem).cursor
        activity.loadSearchResults()
    }

    /**
     * Load type 0 shows any result. For other load types only remote results are shown, so local
     * results are dropped.
     */
    override fun onResult(data: List<*>, isRemote: Boolean) {
        val activity = target as ChooseNormalMembersActivity
        if (activity.loadType == 0) {
            ChooseNormalMembersActivity.showMembers(activity, data)
            return
        }
        if (isRemote) {
            ChooseNormalMembersActivity.showMembers(activity, data)
        }
    }

    /**
     * The result itself is ignored. A failed initLocation is only printed, and the location option
     * is still applied and location started afterwards.
     */
    override fun onActivityResult(result: Any?) {
        val activity = target as MapLocationActivity
        try {
            activity.initLocation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 设置定位参数
        activity.locationClient.setLocationOption(activity.locationOption)
        // 启动定位
        activity.locationClient.startLocation()
    }
}
