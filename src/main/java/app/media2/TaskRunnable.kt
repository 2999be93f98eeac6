/*
 * Runs one of many small deferred actions, picked by the integer id given at construction, against
 * the single target object held in any. Callers hand an instance to a handler, view or executor,
 * and run() casts any to the type that id expects, so pairing an id with the wrong target fails
 * with a ClassCastException. Branches 3 and 13 reschedule this same instance, so one object can
 * run again and again until the state it reads says to stop.
 */
package app.media2

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.camera.core.impl.utils.executor.j_2
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.view.ViewCompat
import apiclient.ApiCallback
import apiclient.ApiClientConnector
import apiclient.ApiConnection
import apiclient.ApiManager
import app.chat.sync.HostProbe
import app.chat.sync.SyncScheduler
import app.net.ExceptionReporter
import app.net.NearbySearcher
import app.stats.CleanupTask
import autoscroll.ListAutoScroller
import autoscroll.RampScroller
import castcontrol.ControllerUpdater
import chat.msg.view.VoiceItemHolder
import com.amap.api.services.core.AMapException
import com.chat.base.utils.DispatchQueuePool
import com.chat.base.utils.DispatchThread
import com.chat.video.VideoPlayer
import com.chat.video.camera.CaptureButton
import com.google.android.gms.cast.framework.internal.featurehighlight.a_2
import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.common.ConnectionResult
import com.google.common.util.concurrent.q0_2
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xiaomi.push.c1_2
import com.xiaomi.push.fh_2
import com.xiaomi.push.r2_2
import com.xiaomi.push.w_2
import drag.DragHelper
import inputwindow.InputWindowState
import lifecycle.PauseState
import textinput.SelectionRestorer
import tracker.RequestTimeoutTracker
import util.log.Logger2
import wallet.BalanceFetcher

class TaskRunnable : Runnable {
    /**
     * The target of the action; its expected type depends entirely on id.
     */
    val any: Any?
    val id: Int

    constructor(any: Any?, id: Int) {
        this.any = any
        this.id = id
    }

    // Always runs as task 12
    constructor(manager: ApiManager, any: ApiCallback) {
        // The manager argument is not stored; only the callback becomes the target.
        this.any = any
        this.id = 12
    }

    override fun run() {
        when (id) {
            0 -> {
                val attachPopView = any as AttachPopupView
                attachPopView.s()
            }

            1 -> {

                val serviceHolder: ServiceHolder = any as ServiceHolder
                val popupView = serviceHolder.target as BasePopupView
                // Only popups other than the positioned, attached and bubble kinds get their
                // content slid back to translationY 0 over 100 ms, and a full-screen popup is
                // skipped while its content view reports transient state.
                if (popupView !is PositionPopupView &&
                    popupView !is AttachPopupView &&
                    popupView !is BubbleAttachPopupView &&
                    (popupView !is FullScreenPopupView ||
                            !popupView.getPopupContentView().hasTransientState())
                ) {
                    popupView.getPopupContentView()
                        .animate().translationY(0f).setInterpolator(LinearInterpolator())
                        .setDuration(100L).start()
                }
            }

            2 -> {
                val attachPopView = any as BubbleAttachPopupView
                attachPopView.s()
            }

            3 -> {
                val e = any as ListAutoScroller
                val dger: View = e.target
                val scroller: RampScroller = e.scroller
                // The loop reposts itself every frame, so clearing animating elsewhere ends it on
                // the next frame.
                if (!e.animating) return

                // First frame after a start: the ramp begins now, stopTime -1 means no stop has
                // been requested yet, and deltaTime is seeded so the first step covers zero
                // elapsed time.
                if (e.needsReset) {
                    e.needsReset = false
                    val scrollMillis: Long = AnimationUtils.currentAnimationTimeMillis()
                    scroller.startTime = scrollMillis
                    scroller.stopTime = -1
                    scroller.deltaTime = scrollMillis
                    scroller.stopValue = .5f
                }

                // Kotlin groups this as (stop requested and ramp-down elapsed) or shouldAnimate()
                // false; with stopTime 1000 and rampDownDuration 500, the first frame after 1500
                // ends the loop.
                if (scroller.stopTime > 0 &&
                    (AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration) || !e.shouldAnimate()
                ) {
                    e.animating = false
                    return
                }

                // A synthetic ACTION_CANCEL makes the target drop the touch gesture it was
                // tracking while the list scrolls under it.
                if (e.needsCancel) {
                    e.needsCancel = false
                    val now = SystemClock.uptimeMillis()
                    val cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
                    dger.onTouchEvent(cancelEvent)
                    cancelEvent.recycle()
                }
                // A zero deltaTime means no frame time was recorded, so no elapsed interval can be
                // measured.
                if (scroller.deltaTime == 0L) {
                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                }
                val uptimeMillis: Long = AnimationUtils.currentAnimationTimeMillis()

                val t: Float = scroller.getValueAt(uptimeMillis)
                val currentTime: Long = uptimeMillis - scroller.deltaTime
                // The ramp value t is reshaped by -4t²+4t, which is 0 at t=0 and t=1 and peaks at
                // 1 when t=0.5; with t=0.5, 16 ms elapsed and targetVelocityY 2 the list moves
                // 1*16*2 = 32 px, and toInt truncates toward zero, so 0.9 becomes 0.
                val distance = -4f * t * t + 4f * t
                // Storing this frame's time makes the next step measure only the time since this
                // frame.
                scroller.deltaTime = uptimeMillis
                val delta: Float = distance * currentTime * scroller.targetVelocityY
                val convertedDelta = delta.toInt()
                e.listView.scrollListBy(convertedDelta)
                // Posting on the next animation frame keeps the loop going until one of the checks
                // above returns.
                ViewCompat.postOnAnimation(dger, this)
            }

            4 -> {
                val c = any as SelectionRestorer
                // A stored selection of -1, or one beyond the current text length, puts the cursor
                // at the end instead; selection 8 in a 5-character text gives 5.
                if (c.selection != -1 && c.selection <= c.editText.getText().length) {
                    c.editText.setSelection(c.selection)
                } else {
                    c.editText.setSelection(c.editText.getText().length)
                }
                // pending is cleared whichever branch placed the cursor.
                c.pending = false
            }

            5 -> {
                val seekBar = any as CastSeekBar
                seekBar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }

            6 -> {
                val d = any as ControllerUpdater
                val controller: ExpandedControllerActivity = d.activity
                controller.D(d.mediaClient)
            }

            7 -> {
                val tracker = any as RequestTimeoutTracker
                // Under the shared class-level lock, the requestId check and finishRequest(15) run
                // as one step with respect to other code holding that lock, and a tracker whose
                // requestId is -1 is left untouched.
                synchronized(RequestTimeoutTracker.lock) {
                    if (tracker.requestId != -1L) {
                        tracker.finishRequest(15)
                    }
                }
            }
            8 -> {
                val dualCamera = any as DragHelper
                dualCamera.setDragState(0)
            }

            9 -> {
                val remoteMediaClientImp = any as ApiConnection
                remoteMediaClientImp.handleConnection()
            }

            10 -> {
                val serviceHolder: ServiceHolder = any as ServiceHolder
                val connection = serviceHolder.target as ApiConnection
                val client = connection.client
                // The message passed on names the client's runtime class.
                client.a(client.javaClass.name + " disconnecting because it was signed out.")
            }

            11 -> {
                val impl = any as ApiClientConnector
                impl.connectionListener.onConnectionFailed(ConnectionResult(4))
            }
            12 -> {
                throw NullPointerException()
            }
            13 -> {
                val queue: DispatchQueuePool = any as DispatchQueuePool
                // Each free thread whose startTime is more than 30000 ms before now has its looper
                // quit and is removed, and threadCount is lowered to match.
                if (!queue.freeThreads.isEmpty()) {
                    val currentTime = SystemClock.elapsedRealtime()
                    var a = 0
                    var N = queue.freeThreads.size
                    while (a < N) {
                        val thread = queue.freeThreads[a] as DispatchThread
                        if (thread.startTime < currentTime - 30000) {
                            thread.handler.looper.quit()
                            // Decrementing a and N after removeAt keeps the loop on the element
                            // that shifted into slot a; with [old, fresh], removing old at 0
                            // leaves a at 0 and N at 1, so fresh is still checked.
                            queue.freeThreads.removeAt(a)
                            queue.threadCount--
                            a--
                            N--
                        }
                        a++
                    }
                }
                // With no free or busy threads left there is nothing to sweep and the flag is
                // cleared; otherwise this runnable goes to j_2.w with 30000 and cleanupScheduled
                // stays true.
                if (queue.freeThreads.isEmpty() && queue.busyThreads.isEmpty()) {
                    queue.cleanupScheduled = false
                } else {
                    j_2.w(30000L, this)
                    queue.cleanupScheduled = true
                }
            }
            14 -> {
                val task = this.any as CleanupTask
                task.manager.flushEvents()
            }
            15 -> {
                val task = this.any as CleanupTask
                task.manager.flushPerf()
            }
            16 -> {
                val workRequest: w_2 = this.any as w_2
                workRequest.run()
            }
            17 -> {
                val workRequest: w_2 = this.any as w_2
                workRequest.run()
            }

            18 -> {
                val c: Carousel = this.any as Carousel
                c.p.setProgress(0f)
                val index = c.o
                throw NullPointerException()
            }
            19 -> {
                val state = this.any as c1_2
                // state.b is read as the MediaPlayer, state.c as the list of voice holders, and
                // state.d as the key compared with each holder's clientMsgNO; progress is position
                // over duration, so 1500 of 6000 ms gives 0.25, and afterwards state.f is reposted
                // on state.e after 100 ms.
                state.a = (state.b as MediaPlayer).currentPosition
                val duration = (state.b as MediaPlayer).duration
                for (i in 0 until (state.c as ArrayList<*>).size) {
                    val holder: VoiceItemHolder = (state.c as ArrayList<*>).get(i) as VoiceItemHolder
                    val key = state.d as String
                    val progress = state.a.toFloat() / duration
                    val item = holder.item
                    // Only the holder showing the message being played is updated
                    if (key == item.msg.clientMsgNO) {
                        holder.progressView.setProgress(progress)
                        holder.statusView.refresh()
                        item.isPlaying = true
                    }
                }
                (state.e as Handler).postDelayed(state.f as TaskRunnable, 100)

            }
            20 -> {
                val fetchBalanceTask = this.any as BalanceFetcher
                fetchBalanceTask.fetch()
            }

            21 -> {
                val clearUserInfoAsyn = this.any as NearbySearcher
                val localHandler: Handler? = clearUserInfoAsyn.handler
                // The handler must already be set when this runs, or the !! throws; arg1 8 and obj
                // target travel with the result message.
                val localMessage: Message = localHandler!!.obtainMessage()
                localMessage.arg1 = 8
                localMessage.obj = clearUserInfoAsyn.target
                try {
                    NearbySearcher.clearUserInfo(clearUserInfoAsyn)
                    // what carries 1000 after a successful clear, or the AMapException's error
                    // code on failure.
                    localMessage.what = 1000
                } catch (e: AMapException) {
                    localMessage.what = e.errorCode
                    ExceptionReporter.report(e, "NearbySearch", "clearUserInfoAsyn")
                } finally {
                    // handler is read again here, so the result goes out only if a handler is set
                    // when the call finishes.
                    val handler: Handler? = clearUserInfoAsyn.handler
                    if (handler != null) {
                        handler.sendMessage(localMessage)
                    }
                }
            }

            22 -> {
                val videoPlayer: VideoPlayer = this.any as VideoPlayer
                videoPlayer.doubleGestureDetector = GestureDetector(videoPlayer.context.applicationContext, a_2(this, 4))
            }

            23 -> {
                val delegates: List<String> = any as List<String>
                // Results are OR-combined and || short-circuits, so once any host answers, the
                // remaining delegates are not probed; with an empty list the fixed host alone
                // decides.
                var isAcceptable = HostProbe.isReachable("www.baidu.com:80")
                for (delegate in delegates) {
                    isAcceptable = isAcceptable || HostProbe.isReachable(delegate)
                }

                // Status 1 is recorded when some host was reachable and 2 when none was, as a
                // counter event built from r2_2.a.
                val status = if (isAcceptable) 1 else 2
                val statsHelper = r2_2.a
                val event = statsHelper.a()
                event.a(fh_2.CHANNEL_STATS_COUNTER.a())
                event.c(status)
                statsHelper.d(event)
            }
            24 -> {
                val synchronizer = any as SyncScheduler

                try {
                    // The first job that throws stops the rest of this pass, and the exception is
                    // only logged.
                    for (job in synchronizer.jobs.values) {
                        job.run()
                    }
                } catch (exception: Exception) {
                    Logger2.logDebug("Sync job exception :" + exception.message)
                }
                // running is reset after the pass even when a job threw an Exception.
                synchronizer.running = false
            }

            25 -> {
                val captureButton: CaptureButton = any as CaptureButton
                // State 3 is set before the probe and becomes 1 if recording turns out to be
                // unavailable.
                captureButton.state = 3
                // The probe records 44100 Hz mono 16-bit PCM; the recorder's buffer is 100 times
                // the minimum size, while a single read asks for up to bufferSize samples.
                val bufferSize =
                    AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
                val audioRecord = AudioRecord(
                    MediaRecorder.AudioSource.DEFAULT, 44100,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize * 100
                )
                // isInUse stays true unless a read returns at least one sample, so a failed start,
                // a recorder not in the recording state and an empty read all count as
                // unavailable.
                var isInUse = true
                val readBuffer = ShortArray(bufferSize)
                val started = try {
                    audioRecord.startRecording()
                    true
                } catch (e: Exception) {
                    // A start that throws releases the recorder here, so the branches below only
                    // deal with a recorder that started.
                    audioRecord.release()
                    false
                }
                if (started) {
                    if (audioRecord.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                        audioRecord.stop()
                        audioRecord.release()
                        Log.d("CheckAudioPermission", "录音机被占用")
                    } else {
                        val audioSize = audioRecord.read(readBuffer, 0, bufferSize)
                        if (audioSize > 0) {
                            isInUse = false
                            audioRecord.stop()
                            audioRecord.release()
                        } else {
                            audioRecord.stop()
                            audioRecord.release()
                            Log.d("CheckAudioPermission", "录音的结果为空")
                        }
                    }
                }
                //有权限的时候，这里就有值了
                if (isInUse) {
                    captureButton.state = 1
                    // With a capture listener the error is reported and the animation is skipped;
                    // without one, execution falls through and the animation still starts.
                    captureButton.captureListener?.let {
                        it.recordError()
                        return
                    }

                }
                // The four values passed are the outer radius and that radius grown by
                // outsideAddSize, then the inner radius and that radius shrunk by
                // insideReduceSize; for example 100, 120, 80, 60.
                captureButton.startRecordAnimation(
                    captureButton.outsideRadius,
                    captureButton.outsideRadius + captureButton.outsideAddSize,
                    captureButton.insideRadius,
                    captureButton.insideRadius - captureButton.insideReduceSize)
            }
            26 -> {
                val layout = any as SmartRefreshLayout
                val listener = layout.k0
                // A registered refresh listener handles the refresh; without one, layout.i is
                // called with 2000 and false.
                if (listener != null) {
                    listener.onRefresh(layout)
                } else {
                    layout.i(2000, false)
                }
            }
            27 -> {
                val paused = any as PauseState
                // The pause is applied and reported only when pendingCount is zero; otherwise this
                // run does nothing.
                if (paused.pendingCount == 0) {
                    paused.isPaused = true
                    paused.callback.onPaused()
                }
            }
            28 -> {
                val adapterFuture: q0_2 = any as q0_2
                // cancel(true) allows a computation already running to be interrupted.
                adapterFuture.cancel(true)
            }
            else -> {
                // Every id not matched above, including negative ones, ends up here, so
                // InputWindowState is the default target type.
                val smoothInputWindow = any as InputWindowState
                smoothInputWindow.current = null
                smoothInputWindow.pending = null
            }
        }
    }
}
