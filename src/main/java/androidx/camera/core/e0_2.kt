/*
 * Bundles many unrelated callback interfaces into one adapter that holds a target object b and an
 * integer selector a, and forwards each callback to a method or static helper on b. Callbacks that
 * serve several callers switch on a to choose the type b is cast to, while the rest cast b to one
 * fixed type. The caller must pair each selector with a b of the matching type, or the cast throws
 * ClassCastException when the callback fires. No state is kept besides the two constructor values.
 */
package androidx.camera.core

import android.app.Activity
import android.net.Uri
import android.view.View

import accessibility.ViewCommand

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.cast.CastPlayer
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.Timeline
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor

import app.callback3.CallbackTarget

import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.collect.b3_2
import com.google.common.collect.o8_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import processing.SurfaceFutureHolder
import processing.SurfaceOutputCloser

import route.GroupRouteController
import route.RouteController
import route.RouteGroup
import app.media.route.RouteListener
import app.media.route.RouteProviderInfo
import app.media.route.RouteSession

import app.scanner.FrameAnalyzer

import tasks.PendingTask
import tasks.TaskContinuation

import java.util.concurrent.CountDownLatch

/**
 * b is the forwarding target and a the selector. Both are fixed at construction and are read by
 * the callbacks to pick their cast and branch.
 */
class e0_2(@JvmField val b: Any, @JvmField val a: Int) :
    g0_2,
    androidx.camera.core.impl.s0_2,
    ListenerSet.Event<Player.Listener>,
    ListenerSet.IterationFinishedEvent<Player.Listener>,
    DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.TrackInfo>,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    BinarySearchSeeker.SeekTimestampConverter,
    Function<Any?, Any?>,
    Consumer<CuesWithTiming>,
    CallbackToFutureAdapter.Resolver<Any?>,
    RouteListener,
    ActivityResultCallback<ActivityResult>,
    ViewCommand,
    Deferred.DeferredHandler<Any?>,
    TaskContinuation {

    /**
     * Keeps only the controller as the target and fixes the selector at 17. The group argument is
     * neither stored nor used.
     */
    constructor(b: GroupRouteController, group: RouteGroup) : this(b, 17)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Selector 14 expects a SurfaceFutureHolder, and every other selector treats b as a
        // SurfaceOutputCloser. In both cases the completer is stored on b, and the returned string
        // only labels the future.
        if (a != 14) {
            (b as SurfaceOutputCloser).closeCompleter = completer
            return "SurfaceOutputImpl close future complete"
        }
        val holder = b as SurfaceFutureHolder
        holder.completer = completer
        return "SettableFuture hashCode: " + holder.hashCode()
    }

    override fun a(p: p1_2?) {
        (b as FrameAnalyzer).a(p)
    }

    override fun accept(cues: CuesWithTiming) {
        // Selector 12 passes the cues and the extractor to the SubtitleExtractor helper. Any other
        // selector forwards the cues to w0 on a b3_2.
        when (a) {
            12 -> SubtitleExtractor.a(b as SubtitleExtractor, cues)
            else -> (b as b3_2).w0(cues)
        }
    }

    override fun apply(input: Any?): Any? {
        // Selector 11 lets the extractor rewrite the track. Selector 23 writes input into the b
        // field of a v_2 and returns input unchanged. Any other selector looks input up through
        // the nested d and e objects of an i_2.
        when (a) {
            11 -> return (b as FragmentedMp4Extractor).modifyTrack(input as Track?)
            23 -> {
                (b as com.google.common.cache.v_2).b.set(input)
                return input
            }
            else -> return (((b as com.google.common.collect.i_2).d as o8_2).e as com.google.common.collect.c0_2).get(input)
        }
    }

    override fun create(
        rendererIndex: Int,
        group: TrackGroup,
        formatSupports: IntArray
    ): List<DefaultTrackSelector.TrackInfo> {
        return DefaultTrackSelector.a(b as DefaultTrackSelector.Parameters, rendererIndex, group, formatSupports)
    }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(b as RandomTrackSelection.Factory, definition)
    }

    override fun d(source: androidx.camera.core.impl.t0_2) {
        val reader = b as f1_2
        // The count in reader.c is raised while holding reader.a, and only after that is the
        // source passed to reader.d.
        synchronized(reader.a) { reader.c++ }
        reader.d(source)
    }

    override fun perform(view: View?): Boolean {
        return (b as BottomSheetDragHandleView).a()
    }

    override fun onRoutesChanged(providerInfo: RouteProviderInfo, session: RouteSession, routes: Collection<*>) {
        val controller = b as RouteController
        val listener = controller.routesListener
        listener.notifyRoutesChanged(providerInfo, session, routes)
    }

    override fun handle(provider: Provider<Any?>) {
        // Selector 25 routes the provider to the native component proxy. Every other selector
        // routes it to the remote config proxy, with b as the listener.
        if (a != 25) {
            RemoteConfigDeferredProxy.a(b as CrashlyticsRemoteConfigListener, provider)
        } else {
            CrashlyticsNativeComponentDeferredProxy.b(b as CrashlyticsNativeComponentDeferredProxy, provider)
        }
    }

    override fun onTaskComplete(task: PendingTask): Any? {
        // Selector 27 goes to the session reporting coordinator, 28 goes to Utils with b as a
        // CountDownLatch, and any other selector goes to the worker with b as a Runnable. The
        // helper's return value is passed back.
        when (a) {
            27 -> return SessionReportingCoordinator.b(b as SessionReportingCoordinator, task)
            28 -> return Utils.a(b as CountDownLatch, task)
            else -> return CrashlyticsWorker.d(b as Runnable, task)
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Selectors 2 to 4 pass b, as playback parameters, timeline or media item, to a CastPlayer
        // helper together with the listener. Selector 5 passes tracks, and any other selector
        // passes media metadata to SimpleBasePlayer helpers.
        when (a) {
            2 -> CastPlayer.r(b as PlaybackParameters, listener)
            3 -> CastPlayer.n(b as Timeline, listener)
            4 -> CastPlayer.d(b as MediaItem, listener)
            5 -> SimpleBasePlayer.d(b as Tracks, listener)
            else -> SimpleBasePlayer.F(b as MediaMetadata, listener)
        }
    }

    override fun onActivityResult(activityRes: ActivityResult) {
        // b is the request object. Its b field must be a CallbackTarget whose target is the
        // CropImageActivity that receives the outcome.
        val request = b as com.amap.api.mapcore.util.c1_2
        val activity = (request.b as CallbackTarget).target as CropImageActivity
        // A cancelled result, or an OK result with no usable uri, ends
        // in activity.D().
        if (activityRes.resultCode == Activity.RESULT_OK) {
            // fall back to the uri stored with the request when the result carries none
            val uri = activityRes.data?.data ?: (request.d as Uri?)
            if (uri != null) {
                // The uri is stored on the activity even when no crop view exists. Loading into
                // the view happens only when c is non-null.
                activity.a = uri
                val cropView: CropImageView? = activity.c
                cropView?.setImageUriAsync(uri)
            } else {
                activity.D()
            }
        } else {
            activity.D()
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Converts a seek time in microseconds to a FLAC sample number using the stream metadata
        // held in b.
        return (b as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun invoke(listener: Player.Listener, flags: FlagSet) {
        // Runs when a round of listener events finishes. b must be the SimpleBasePlayer, and it
        // receives the listener together with the event flags.
        SimpleBasePlayer.s(b as SimpleBasePlayer, listener, flags)
    }
}
