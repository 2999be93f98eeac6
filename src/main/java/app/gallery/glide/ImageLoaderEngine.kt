/*
 * Loads images with Glide for the picture picker and also handles several push-layer callbacks.
 * Each image method first checks the request context and returns without loading if the check
 * fails. Thumbnail loads use fixed decode sizes and a placeholder drawable. The push-layer methods
 * build an awake response and send it only through XMPushService, report a wake-up event, or log
 * an info map. The response callbacks and digest update do nothing, and accept always throws.
 */
package app.gallery.glide

import android.content.Context
import android.widget.ImageView
import app.chat.sync.PushPacketBuilder
import cache.DigestUpdater
import callback.ResponseCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chat.base.net.entity.CommonResponse
import com.chat.rtc.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.xiaomi.push.ActionType
import com.xiaomi.push.AwakeReporter
import com.xiaomi.push.EventReport
import com.xiaomi.push.MessageType
import com.xiaomi.push.MoleInfoHandler
import com.xiaomi.push.PushDataUtils
import com.xiaomi.push.PushMessage
import com.xiaomi.push.VoicePlaybackState
import com.xiaomi.push.service.XMPushService
import crypto.ProviderFactory
import io.reactivex.rxjava3.functions.Consumer
import java.security.MessageDigest
import java.security.Provider
import javax.crypto.KeyAgreement
import util.log.Logger2

/**
 * 图片加载引擎
 */
class ImageLoaderEngine : ImageEngine, Consumer<Any>, ResponseCallback, MoleInfoHandler,
    ProviderFactory, DigestUpdater {
    override fun loadImage(context: Context, view: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decodes as a bitmap at most maxWidth by maxHeight, with no placeholder.
        Glide.with(context)
            .asBitmap()
            .override(maxWidth, maxHeight)
            .load(url)
            .into(view)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .asBitmap()
            .load(url)
            .override(180, 180)
            .centerCrop()
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context)
            .load(url)
            .override(200, 200)
            .transform(CenterCrop())
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // The plain load keeps Glide's default sizing and shows no placeholder.
        Glide.with(context).load(url).into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Pausing and resuming act on the request manager for this context. They skip the validity
        // check that the load methods make.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    override fun onSuccess(obj: Any): Unit {
        val status = (obj as CommonResponse).status
    }

    override fun onFail(num: Int, str: String?): Unit {
    }

    override fun accept(obj: Any): Unit {
        // This consumer always throws, whatever it is given.
        throw ClassCastException()
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, messageDigest: MessageDigest): Unit {
    }

    public override fun getInstance(str: String, provider: Provider?): Any {
        // With no provider, the default JCA provider for the algorithm is used.
        if (provider == null) {
            return KeyAgreement.getInstance(str)
        }
        return KeyAgreement.getInstance(str, provider)
    }

    public override fun sendAwakeInfo(context: Context, hashMap: HashMap<Any?, Any?>): Unit {
        val messageV2 = PushMessage()
        // App id and token come from the stored push state for this context, and the message id
        // comes from PushPacketBuilder's counter.
        messageV2.setAppId(VoicePlaybackState.getInstance(context).appId as String?)
        messageV2.setToken(VoicePlaybackState.getInstance(context).token as String?)
        messageV2.setType(MessageType.AwakeAppResponse.value)
        messageV2.setId(PushPacketBuilder.nextId())
        messageV2.extra = hashMap
        // The message is wrapped as a Notification-action packet and serialized before the context
        // is checked. That work is done even when nothing is sent.
        val bytes = PushDataUtils.toBytes(
            PushPacketBuilder.build(messageV2.getType(), messageV2.getAppId(), messageV2, ActionType.Notification)
        )
        // Only a context that is itself the push service can send directly. Any other context only
        // produces a log line.
        if (context is XMPushService) {
            Logger2.log("MoleInfo : send data directly in pushLayer " + messageV2.getId())
            context.sendPacket(context.packageName, bytes, true)
            return
        }
        Logger2.log("MoleInfo : context is not correct in pushLayer " + messageV2.getId())
    }

    public override fun logMoleInfo(context: Context, hashMap: HashMap<Any?, Any?>): Unit {
        Logger2.log("MoleInfo\uff1a\u3000${PushDataUtils.describe(hashMap)}")
    }

    public override fun wakeUpApp(context: Context, hashMap: HashMap<Any?, Any?>): Unit {
        val reporter: AwakeReporter? = AwakeReporter.getInstance(context)
        // With no reporter for the context, the wake-up is silently dropped.
        if (reporter != null) {
           val payload = PushDataUtils.encodeMap(hashMap)
           val reporterContext = reporter.context as Context
           val packageName = reporterContext.packageName
           val packageName1 = reporterContext.packageName
           // The event is a single wake_up_app count in category_awake_app on push_sdk_channel. It
           // carries the encoded map as its data and the reporter context's package name.
           val eventReport = EventReport()
           eventReport.setCategory("category_awake_app")
           eventReport.setAction("wake_up_app")
           eventReport.setCount(1L)
           eventReport.setData(payload)
           eventReport.setEnabled(true)
           eventReport.setChannel("push_sdk_channel")
           eventReport.setPackageName(packageName1)
           reporter.report(eventReport, packageName)
        }
    }
}
