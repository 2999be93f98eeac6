/*
 * Runs one of twenty-nine deferred actions on two untyped captured values, with the integer kind
 * choosing both the action and the types the values are cast to. The actions include view tagging,
 * queue hand-off, surface setup and teardown, thread-pool bookkeeping, and forwarding to static
 * helpers of media, camera and analytics classes. Every branch casts with `as`, so the creator
 * must pair each kind with values of matching runtime types. A mismatch throws ClassCastException
 * only when run() executes on whatever thread receives the runnable, not when it is built. Nothing
 * is kept between runs beyond the three constructor values.
 */
package app.dispatch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import androidx.camera.core.a2_2
import androidx.camera.core.b2_2
import androidx.camera.core.d1_2
import androidx.camera.core.f1_2
import androidx.camera.core.i_2
import androidx.camera.core.impl.j0_2
import androidx.camera.core.impl.s0_2
import androidx.camera.core.impl.v0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.k1_2
import androidx.camera.core.k_2
import androidx.camera.core.o1_2
import androidx.camera.core.s1_2
import androidx.camera.core.z1_2
import androidx.lifecycle.g
import androidx.lifecycle.g0_2
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.util.NetworkTypeObserver
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.ui.PlayerView
import androidx.mediarouter.media.MediaRouteProviderService
import app.callback.UserInfoStore
import checks.Preconditions
import com.chat.base.common.ChannelInfoCallback
import com.chat.base.entity.ChannelInfoEntity
import com.chat.base.utils.DispatchQueuePool
import com.chat.base.utils.DispatchThread
import com.google.android.gms.internal.measurement.m4_2
import com.google.common.reflect.x_2
import com.google.common.util.concurrent.q0_2
import com.google.common.util.concurrent.z0
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.xiaomi.push.x2_2
import mediaroute.RouteSession
import processing.ImageSinkHolder
import processing.SurfaceProvider
import processing.SurfaceReadyCallback
import processing.SurfaceRequestCallback
import result.ResultCallback
import app.dispatch2.TaggedCallback
import java.util.ArrayDeque
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one deferred action, chosen by [kind], on the two captured values.
 */
class DispatchRunnable(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Any kind not matched by 0 to 27, including negative numbers, falls to the final branch,
     * which treats the values as an AppStartTrace and a TraceMetric.Builder.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fontTextView = first as VoiceListHolder
                val typeface = second as Typeface?
                fontTextView.onFontRetrieved(typeface)
            }
            1 -> {
                val item = first as m4_2
                val target = second as s0_2
                target.d(item)
            }
            2 -> {
                val closeable = first as o1_2
                // Only the first value is required here. The second is nullable, and its a() runs
                // only when it is present, after the first's a().
                val closeable2 = second as o1_2?
                closeable.a()
                closeable2?.a()
            }
            3 -> {
                val sessionItem = first as f1_2
                val target = second as s0_2
                target.d(sessionItem)
            }
            4 -> {
                val sink = first as k1_2
                val sessionCloseable = second as b2_2?
                sink.a(sessionCloseable)
            }
            5 -> {
                val captureFrameSink = first as a2_2
                val frame = second as k_2?
                captureFrameSink.f(frame)
            }
            6 -> {
                val captureFrameSink = first as a2_2
                val result = second as z1_2?
                captureFrameSink.f(result)
            }
            7 -> {
                val cameraInfoItem = first as j0_2
                val stackTraceString = second as String?
                try {
                    // The get() on field e runs inside the try, so an exception from it or from
                    // the call below reaches the catch. The static counter n is decremented only
                    // when get() returns normally.
                    cameraInfoItem.e.get()
                    cameraInfoItem.e(
                        j0_2.n.decrementAndGet(),
                        j0_2.m.get(),
                        "Surface terminated",
                    )
                } catch (e: Exception) {
                    d1_2.b(
                        "DeferrableSurface",
                        "Unexpected surface termination for $cameraInfoItem\nStack Trace:\n$stackTraceString",
                    )
                    // The wrapping exception is built while holding the lock on a_5, so the closed
                    // flag c and the use count b in the message are read under that lock.
                    synchronized(cameraInfoItem.a_5) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                cameraInfoItem,
                                cameraInfoItem.c,
                                cameraInfoItem.b,
                            ),
                            e,
                        )
                    }
                }
            }
            8 -> {
                // This bare cast smart-casts first, which lets the next lines read its field c
                // without another cast.
                first as x2_2
                val source = second as v0_2<*>?
                val flow = first.c as g0_2
                flow.i(source)
            }
            9 -> {
                val listenerStatesListenerDispatcher = first as v0_2<Any?>
                val listenerElement = second as w0_2<*>
                // Elements reach the listener b only while flag a is set. Any that arrive after it
                // is cleared are dropped without notice.
                if (listenerStatesListenerDispatcher.a.get()) {
                    listenerStatesListenerDispatcher.b.a(listenerElement.a)
                }
            }
            10 -> {
                val tagConfig = first as androidx.constraintlayout.motion.widget.g0_2
                val views = second as Array<View>

                // A tag key of -1 means that step is skipped. For example, with p = -1 and q set,
                // the views only have the q tag cleared and get no timestamp.
                if (tagConfig.p != -1) {
                    for (view in views) {
                        // Every view is tagged with its own System.nanoTime() reading, so views in
                        // one array can carry slightly different values.
                        view.setTag(tagConfig.p, System.nanoTime())
                    }
                }

                if (tagConfig.q != -1) {
                    for (view in views) {
                        view.setTag(tagConfig.q, null)
                    }
                }
            }
            11 -> {
                val lifecycle = first as g
                val runnable = second as Runnable
                // The runnable is queued on d before a() is called, so a() can already see it in
                // the queue.
                if ((lifecycle.d as ArrayDeque<Runnable>).offer(runnable)) {
                    lifecycle.a()
                } else {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
            }
            // This branch and those up to 19 cast to nullable types. Null values are therefore
            // passed unchanged to the static helpers, and how null is treated depends on those
            // helpers.
            12 -> SimpleBasePlayer.p(first as SimpleBasePlayer?, second as q0_2?)
            13 -> NetworkTypeObserver.a(first as NetworkTypeObserver?, second as NetworkTypeObserver.Listener?)
            14 -> Util.b(first as z0?, second as q0_2?)
            15 -> {
                val eventDispatcher = first as AudioRendererEventListener.EventDispatcher?
                AudioRendererEventListener.EventDispatcher.l(eventDispatcher, (second as String?))
            }
            16 -> DefaultAudioSink.b(first as AudioSink.Listener?, second as AudioSink.AudioTrackConfig?)
            17 -> BasePreloadManager.a(first as BasePreloadManager<*>?, second as MediaSource?)
            18 -> {
                val glSurfaceSphericalPlayer = first as SphericalGLSurfaceView?
                SphericalGLSurfaceView.b(glSurfaceSphericalPlayer, (second as SurfaceTexture?))
            }
            19 -> androidx.media3.ui.PlayerView.a(first as PlayerView?, second as Bitmap?)
            20 -> {
                // The field d of the holder is cast to UserInfoStore, and the callback, which may
                // be null, is registered there.
                val holder = first as x_2
                val callback = second as ResultCallback?
                (holder.d as UserInfoStore).register(callback)
            }
            21 -> {
                val config = first as ImageSinkHolder
                val sessionState = second as s1_2
                val executor = config.executor
                // The request callback is created before the surface is requested, so the provider
                // can report back through it. The returned surface is registered with the renderer
                // first and then stored in outputSurfaces under its provider, so later lookups by
                // provider find it.
                val requestCallback = SurfaceRequestCallback(config, sessionState, 0)
                val provider = sessionState as SurfaceProvider
                val surface = provider.getSurface(executor, requestCallback)
                config.renderer.registerOutputSurface(surface)
                config.outputSurfaces.put(provider, surface)
            }
            22 -> {
                val config = first as ImageSinkHolder
                val sessionCloseable = second as b2_2
                // inputCount is raised before the renderer checks below run.
                config.inputCount++
                val renderer = config.renderer
                Preconditions.checkInitialized(true, renderer.initialized)
                Preconditions.checkThread(renderer.renderThread)
                val texture = SurfaceTexture(renderer.textureId)
                val size = sessionCloseable.b
                // The buffer size follows the size carried by the session. For example, b =
                // 1920×1080 gives 1920×1080 buffers for frames written to the surface.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                val executor = config.executor
                // The TaggedCallback is attached first, then the surface is handed over with a
                // SurfaceReadyCallback that holds both the texture and the surface. The frame
                // listener is set last, with config as the listener and its frameHandler
                // delivering the callbacks.
                sessionCloseable.b(executor, TaggedCallback(config, sessionCloseable, 20))
                sessionCloseable.a(surface, executor, SurfaceReadyCallback(config, sessionCloseable, texture, surface))
                texture.setOnFrameAvailableListener(config, config.frameHandler)
            }
            23 -> {
                val request = first as SurfaceProvider?
                val completeTimestamp = second as AtomicReference<*>
                // The reference is read when the runnable runs, not when it is created, so a value
                // swapped in meanwhile is the one that receives the result.
                val listenedTimestamp = completeTimestamp.get()
                val stats = listenedTimestamp as androidx.core.util.a_2<Any?>

                // The consumer receives the possibly null request wrapped in a new i_2 instance.
                stats.accept(i_2(request))
            }
            24 -> {
                val session = first as RouteSession
                val transientRefs = second as String
                // A message is sent only if the id was still pending. If remove returns null, for
                // example because the id was already handled or was never added, nothing is sent.
                if (session.pendingRoutes.remove(transientRefs) != null) {
                    MediaRouteProviderService.f(
                        session.context,
                        5,
                        0,
                        0,
                        session.descriptorOf((session.serviceHolder.service as MediaRouteProviderService).d.g ?: return),
                        null
                    )
                }
            }
            25 -> {
                // The callback always receives the fixed code 200 and an empty message together
                // with the entity, which may be null.
                val callback = first as ChannelInfoCallback
                val entity = second as ChannelInfoEntity?
                callback.onChannelInfoResult(200, "", entity)
            }
            26 -> {
                val dispatchQueuePool = first as DispatchQueuePool
                val dispatchThread = second as DispatchThread

                // activeCount drops on every run, even when the thread has no entry in
                // threadUsage.
                dispatchQueuePool.activeCount--

                val usage = dispatchQueuePool.threadUsage[dispatchThread] as Int?
                if (usage != null) {
                    // For example, usage 2 becomes 1 and is stored again. Usage 1 becomes 0, which
                    // moves the thread out of threadUsage and busyThreads and into freeThreads.
                    val newUsage = usage - 1
                    if (newUsage == 0) {
                        dispatchQueuePool.threadUsage.remove(dispatchThread)
                        dispatchQueuePool.busyThreads.remove(dispatchThread)
                        dispatchQueuePool.freeThreads.add(dispatchThread)
                    } else {
                        dispatchQueuePool.threadUsage[dispatchThread] = newUsage
                    }
                }
            }
            27 -> {
                val userMetadata = first as UserMetadata?
                val rolloutsState = second as List<*>?
                UserMetadata.b(userMetadata, rolloutsState)
            }
            28 -> {
                val deviceCacheManager = first as DeviceCacheManager?
                val context = second as Context?
                DeviceCacheManager.a(deviceCacheManager, context)
            }
            else -> {
                // This branch also handles every kind value that has no explicit branch.
                val appStartTrace = first as AppStartTrace?
                val builder = second as TraceMetric.Builder?
                AppStartTrace.c(appStartTrace, builder)
            }
        }
    }
}
