/*
 * A single Runnable carries many unrelated posted actions. The constructor stores a target, a
 * payload and an integer opcode, and run casts both objects to the types that opcode expects
 * before acting on them. Callers choose the opcode, so a mismatched target or payload type fails
 * with a ClassCastException when the task runs, not when it is built. Some branches chain work:
 * opcode 2 posts a new DispatchTask with opcode 3 to the scan activity's UI thread, and opcode 10
 * runs a wrapped Runnable and then advances a SerialExecutor. Any opcode outside 0 to 28 is
 * treated as a fragment strict-mode violation and rethrown.
 */
package app.dispatch3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.Surface
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.camera.core.b2_2
import androidx.camera.core.s1_2
import androidx.fragment.app.strictmode.Violation
import base.AppContextHolder
import callbacks.ActivityCallback
import com.chat.base.utils.DispatchQueuePool
import com.chat.base.utils.ViewUtils
import com.chat.scan.WKScanActivity
import com.funny.chat.R
import conference.ConferencePeerChannel
import conference.ConferencePublication
import conference.ConferenceRemoteStream
import emoji.ReactionHelper
import executor.SerialExecutor
import glutil.GlUtils
import java.util.ArrayList
import meeting.ParticipantLeaveHandler
import meeting.SuccessCallback
import org.telegram.ui.Components.RLottieDrawable
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection.IceConnectionState
import org.webrtc.PeerConnection.SignalingState
import org.webrtc.SessionDescription
import output.OutputCallback
import output.OutputSurface
import p2p.P2PClient
import p2p.P2PClientObserver
import p2p.P2PPeerChannel
import p2p.P2PRemoteStream
import participant.CallParticipant
import preview.PreviewSurfaceHolder
import queue.DispatchQueue
import reaction.ReactionAdapter
import rtc.conference.MeetingActivity
import rtc.conference.MultiCallActivity
import rtcbase.ActionCallback
import rtcbase.RemoteStream
import app.scan.ScanCallback
import scanresult.ScanResultDispatcher
import signal.SignalMessage

/**
 * Runnable that carries out one of several posted actions, chosen by [opcode],
 * on the given [target] with the given [payload].
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val opcode: Int) :
    Runnable {
    override fun run() {
        // Each branch reaches state only through target and payload, runs on whatever thread
        // posted or ran this task, and returns nothing. Only the else branch throws on purpose.
        when (opcode) {
            0 -> {
                val processor = target as SurfaceProcessor
                val request = payload as b2_2
                // The count is raised first, before the initialization and GL-thread checks below,
                // so it is incremented even if one of those checks throws.
                processor.inputSurfaceCount++

                val renderer = processor.renderer
                val sub: Boolean = request.e
                val res: Size = request.b
                GlUtils.checkInitialized(true, renderer.initialized)
                GlUtils.checkGlThread(renderer.glThread)
                // The flag read into sub picks the texture name: true binds the primary texture
                // and false the secondary. The same flag later decides which processor field keeps
                // the SurfaceTexture.
                val st = SurfaceTexture(if (sub) renderer.primaryTextureName else renderer.secondaryTextureName)
                // The buffer size comes from the request's Size before the Surface is wrapped, so
                // a 1920x1080 request yields a 1920x1080 producer buffer.
                st.setDefaultBufferSize(res.width, res.height)
                val surface = Surface(st)
                // The release callback is given both the texture and the surface built here, so
                // the release path can reach the same pair later.
                request.a(surface, processor.glExecutor, SurfaceReleaseCallback(processor, st, surface))
                if (sub) {
                    processor.primarySurfaceTexture = st
                } else {
                    processor.secondarySurfaceTexture = st
                    // Only the secondary texture gets a frame-available listener, delivered on the
                    // processor's GL handler. No listener is registered here for the primary
                    // texture.
                    st.setOnFrameAvailableListener(processor, processor.glHandler)
                }
            }
            1 -> {
                val processor = target as SurfaceProcessor
                val res = payload as s1_2
                val executor = processor.glExecutor
                val es = OutputCallback(processor, res, 1)
                val outputSurface = res as OutputSurface
                // The Surface is obtained with the GL executor and an OutputCallback of mode 1
                // built from the same object. It is then registered with the renderer and stored
                // in outputSurfaces, keyed by the output surface, so a later lookup finds the
                // exact Surface that was registered.
                val inputSurface: Surface = outputSurface.getSurface(executor, es)
                processor.renderer.registerOutputSurface(inputSurface)
                processor.outputSurfaces[outputSurface] = inputSurface
            }
            2 -> {
                val manager = target as s8.CallbackDateAdapter
                val result = com.bumptech.glide.d_2.u(payload as Bitmap)
                val scanActivity = manager.target as WKScanActivity
                // The value computed from the bitmap is not used on this thread. It is posted to
                // the scan activity's UI thread as a task with opcode 3, which handles both an
                // empty and a non-empty result.
                scanActivity.runOnUiThread(DispatchTask(manager, result, 3))
            }
            3 -> {
                val manager = target as s8.CallbackDateAdapter
                val text = payload as String?
                // 通知回调结果
                val activity = manager.target as WKScanActivity
                // A null or empty text counts as no scan result and produces only the toast below.
                if (TextUtils.isEmpty(text)) {
                    val str = activity.getString(R.string.wk_scan_module_scan_no_result)
                    val provider = AppContextHolder.provider
                    if (provider.currentContext() != null) {
                        // No toast appears when there is no current context.
                        val toast = Toast.makeText(provider.currentContext(), str, Toast.LENGTH_SHORT)
                        // The toast sits 400 px below the top edge.
                        toast.setGravity(Gravity.TOP, 0, 400)
                        toast.show()
                    }
                } else {
                    // Non-empty text is handed to the result dispatcher along with an
                    // ActivityCallback built on the same activity with code 16.
                    ScanResultDispatcher.INSTANCE.handle(activity, text, ActivityCallback(activity, 16))
                }
            }
            4 -> {
                val emojiEditText = target as ReactionAdapter
                val layParent = payload as FrameLayout
                val model = RLottieDrawable.M
                val context: Context = emojiEditText.context
                val type = ReactionHelper.selectedReaction
                var rawRes = R.raw.like_big
                if (!TextUtils.isEmpty(type)) {
                    // The selected reaction key maps to a large animation resource. An empty key,
                    // or an unknown key such as "wave", falls back to the like animation.
                    rawRes = when (type) {
                        "love" -> R.raw.love_big
                        "fire" -> R.raw.fire_big
                        "like" -> R.raw.like_big
                        "bad" -> R.raw.bad_big
                        "depressed" -> R.raw.depressed_big
                        "celebrate" -> R.raw.celebrate_big
                        "terrified" -> R.raw.terrified_big
                        "shit" -> R.raw.shit_big
                        "happy" -> R.raw.happy_big
                        "vomit" -> R.raw.vomit_big
                        "haha" -> R.raw.haha_big
                        else -> R.raw.like_big
                    }
                }
                // The drawable is 80 dp square, and the selected reaction string is passed along
                // with the raw resource.
                val rLottieDrawable = RLottieDrawable(
                    context,
                    false,
                    rawRes,
                    ViewUtils.dpToPxCeil(80f),
                    ReactionHelper.selectedReaction,
                    ViewUtils.dpToPxCeil(80f)
                )

                ReactionHelper.animationView.setAutoRepeat(false)
                ReactionHelper.animationView.setAnimation(rLottieDrawable)
                // The animation view is resized to the same 80 dp square. This cast requires its
                // layout params to be FrameLayout params.
                val layoutParams = ReactionHelper.animationView.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = ViewUtils.dpToPxCeil(80f)
                layoutParams.height = ViewUtils.dpToPxCeil(80f)
                ReactionHelper.animationView.setLayoutParams(layoutParams)
                val location = IntArray(2)
                layParent.getLocationOnScreen(location)

                ReactionHelper.animationView.setX(location[0].toFloat())
                // The view is placed at the parent's on-screen position, raised by 30 dp. For
                // example, a parent at y=500 px on a 3x density screen (30 dp = 90 px) puts the
                // view at y=410.
                ReactionHelper.animationView.setY((location[1] - ViewUtils.dpToPxCeil(30f)).toFloat())

                ReactionHelper.animationView.a()

                // Clearing the selection means the next run of this branch without a new choice
                // shows the like animation.
                ReactionHelper.selectedReaction = ""
            }
            5 -> {
                val peer = target as P2PPeerChannel
                val observer = payload as ActionCallback

                // A disposed channel reports failure to the callback instead of asking the peer
                // connection for stats.
                if (peer.isDisposed()) {
                    observer.onFailure(androidx.security.crypto.c_2("Invalid stats."))
                } else {
                    peer.peerConnection.getStats(com.google.firebase.crashlytics.internal.concurrency.b_2(observer, 14))
                }
            }
            6 -> {
                val peer = target as rtcbase.PeerChannel
                val buffer = payload as DataChannel.Buffer
                val bufData = buffer.data
                // The whole backing buffer, up to its capacity, is copied and decoded as UTF-8.
                // The text is then delivered together with the channel key.
                val bytes = ByteArray(bufData.capacity())
                bufData.get(bytes)
                val data = String(bytes)
                peer.observer.onMessage(peer.key, data)
            }
            7 -> {
                val peer = target as rtcbase.PeerChannel
                val channel = payload as DataChannel
                // The channel is stored before the peer registers as its observer, so callbacks
                // from the channel find dataChannel already set.
                peer.dataChannel = channel
                channel.registerObserver(peer)
            }
            8 -> {
                val peer = target as rtcbase.PeerChannel
                val sdp = payload as SessionDescription
                // A disposed channel ignores remote descriptions. Otherwise the peer itself is
                // passed as the SDP observer.
                if (!peer.isDisposed()) {
                    peer.peerConnection.setRemoteDescription(peer, sdp)
                }
            }
            9 -> {
                val peer = target as rtcbase.PeerChannel
                val stream = payload as MediaStream
                if (!peer.isDisposed()) {
                    // Every track is added under the single stream id. Both sender maps are keyed
                    // by stream id, so a stream with two audio tracks leaves the second track's
                    // sender in audioSenders.
                    val streamIds = ArrayList<String>()
                    streamIds.add(stream.id)
                    for (audio in stream.audioTracks) {
                        val sender = peer.peerConnection.addTrack(audio, streamIds)
                        peer.audioSenders[stream.id] = sender
                    }
                    for (video in stream.videoTracks) {
                        val sender = peer.peerConnection.addTrack(video, streamIds)
                        peer.videoSenders[stream.id] = sender
                    }
                }
            }
            10 -> {
                val wrapped = target as SerialExecutor
                val r = payload as Runnable
                try {
                    r.run()
                } finally {
                    // scheduleNext sits in finally, so the executor moves on to its next task even
                    // when the wrapped Runnable throws. The exception still propagates afterwards.
                    wrapped.scheduleNext()
                }
            }
            11 -> {
                val searchTask = target as P2PClient
                val commandClient = payload as P2PRemoteStream
                // The stream joins the session's list under the client lock, and is not stored
                // anywhere if there is no session. Observers are notified outside the lock in
                // either case.
                synchronized(searchTask.lock) {
                    val session = searchTask.session
                    if (session != null) {
                        session.remoteStreams.add(commandClient)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                for (directoryClient in searchTask.observers as List<P2PClientObserver>) {
                    directoryClient.onStreamAdded(commandClient)
                }
            }
            12 -> {
                val peer = target as P2PPeerChannel
                val newState = payload as IceConnectionState
                val id = peer.key
                val sfuConnection = peer.observer
                // Only CLOSED and FAILED reach the observer. Other ICE states, such as CONNECTED,
                // are ignored here.
                if (newState == IceConnectionState.CLOSED) {
                    sfuConnection.onClosed(id)
                }
                if (newState == IceConnectionState.FAILED) {
                    sfuConnection.onError(id, "ICE connection failed.")
                }
            }
            13 -> {
                val pubSubClient = target as P2PPeerChannel
                val candidate = payload as IceCandidate
                // Candidates that arrive before candidatesReady is set are queued in
                // pendingCandidates instead of being passed to the observer.
                if (pubSubClient.candidatesReady) {
                    pubSubClient.observer.onIceCandidate(pubSubClient.key, candidate)
                } else {
                    pubSubClient.pendingCandidates.add(candidate)
                }
            }
            14 -> {
                val pubSubClient = target as P2PPeerChannel
                val stream = payload as MediaStream
                // The channel's existing remote stream object receives the new MediaStream and is
                // then handed to the observer with the channel key.
                val remoteStream = pubSubClient.remoteStream
                (remoteStream as P2PRemoteStream).mediaStream = stream
                pubSubClient.observer.onAddStream(remoteStream as RemoteStream, pubSubClient.key)
            }
            15 -> {
                val pubSubClient = target as P2PPeerChannel
                val newState = payload as SignalingState?
                pubSubClient.signalingState = newState
            }
            16 -> {
                val transaction = target as SuccessCallback
                // The payload is passed through unchanged, including null.
                transaction.onSuccess(payload)
            }
            17 -> {
                val conferenceClient = target as ConferencePeerChannel
                val stream = payload as MediaStream

                val streamId = stream.id
                val session = ConferenceRemoteStream(streamId)
                session.mediaStream = stream
                // Every stream is recorded in remoteStreams by id. The observer hears of it at
                // once only when ICE is CONNECTED or COMPLETED. Otherwise its id waits in
                // pendingStreamIds until an ICE change to those states or a signaling change to
                // STABLE flushes it (opcodes 19 and 20).
                conferenceClient.remoteStreams[stream.id] = session
                val newState = conferenceClient.iceConnectionState
                if (newState != IceConnectionState.CONNECTED && newState != IceConnectionState.COMPLETED
                ) {
                    conferenceClient.pendingStreamIds.add(stream.id)
                } else {
                    conferenceClient.observer.onAddStream(session, conferenceClient.key)
                }
            }
            18 -> {
                val conferenceClient = target as ConferencePeerChannel
                val candidate = payload as IceCandidate
                Log.d("OWT", "onIceCandidate")
                // Unlike opcode 13, candidates here are forwarded immediately, with no readiness
                // queue.
                conferenceClient.observer.onIceCandidate(conferenceClient.key, candidate)
            }
            19 -> {
                val conferenceClient = target as ConferencePeerChannel
                val newState = payload as IceConnectionState?

                val pendingPublish = conferenceClient.publications
                val pendingSub = conferenceClient.pendingStreamIds
                val remoteStreams = conferenceClient.remoteStreams

                Log.d("OWT", "onIceConnectionChange $newState")
                // The new state is stored before acting on it, so an ICE-complete stream arriving
                // afterwards through opcode 17 is delivered directly.
                conferenceClient.iceConnectionState = newState

                if (newState == IceConnectionState.CONNECTED || newState == IceConnectionState.COMPLETED
                ) {
                    // The renegotiation flag is cleared before negotiate is called, so one pending
                    // request triggers one negotiation.
                    if (conferenceClient.renegotiationNeeded) {
                        conferenceClient.renegotiationNeeded = false
                        conferenceClient.negotiate()
                    }

                    // Pending ids are delivered to the observer and then cleared. An id missing
                    // from remoteStreams is reported as a null stream.
                    for (subscribeStreamId in pendingSub) {
                        conferenceClient.observer.onAddStream(
                            remoteStreams[subscribeStreamId as String] as RemoteStream?,
                            conferenceClient.key
                        )
                    }
                    pendingSub.clear()
                }

                // On FAILED, every remote stream is ended and each unfinished publication is
                // marked ended. Both collections are then emptied, while pendingStreamIds is left
                // as it is.
                if (newState == IceConnectionState.FAILED) {
                    for (conferenceStream in remoteStreams.values) {
                        (conferenceStream as ConferenceRemoteStream).end()
                    }

                    for (publication in pendingPublish) {
                        val pub = publication as ConferencePublication
                        if (!pub.ended) {
                            pub.ended = true
                        }
                    }
                    remoteStreams.clear()
                    pendingPublish.clear()
                }
            }
            20 -> {
                val conferenceClient = target as ConferencePeerChannel
                val newState = payload as SignalingState?

                Log.d("OWT", "onSignalingChange $newState")
                conferenceClient.signalingState = newState
                // Reaching STABLE ends the current negotiation under negotiationLock. It then runs
                // negotiate once if renegotiationNeeded was set, and flushes pending stream ids
                // just as opcode 19 does.
                if (newState === SignalingState.STABLE) {
                    synchronized(conferenceClient.negotiationLock) {
                        conferenceClient.negotiating = false
                    }
                    if (conferenceClient.renegotiationNeeded) {
                        conferenceClient.renegotiationNeeded = false
                        conferenceClient.negotiate()
                    }

                    for (streamId in conferenceClient.pendingStreamIds) {
                        conferenceClient.observer.onAddStream(
                            conferenceClient.remoteStreams[streamId as String] as RemoteStream?,
                            conferenceClient.key
                        )
                    }
                    conferenceClient.pendingStreamIds.clear()
                }
            }
            21 -> {
                val layout = target as androidx.camera.view.d_2
                val request = payload as b2_2
                layout.a.l.a(request)
            }
            22 -> {
                val recorder = target as PreviewSurfaceHolder
                val executor = payload as b2_2
                val t = recorder.surfaceRequest
                // The request fields are cleared only when the payload is the very same request
                // object (an identity check). A completion for an older request therefore leaves a
                // newer one in place.
                if (t != null && t === executor) {
                    recorder.surfaceRequest = null
                    recorder.resolution = null
                }
                val deferrableSurface = recorder.deferrableSurface
                // The deferrable surface is dropped whichever request the payload was.
                if (deferrableSurface != null) {
                    deferrableSurface.d()
                    recorder.deferrableSurface = null
                }
            }
            23 -> {
                val t = target as kotlinx.coroutines.selects.g
                val item = payload as kotlinx.coroutines.selects.a_2
                t.e(item, kotlin.s_2.a)
            }
            24 -> {
                val view = target as TextView
                // A null payload leaves the view with empty text.
                val value = payload as String?
                view.text = value
            }
            25 -> {
                val pool = target as DispatchQueuePool
                val worker = payload as DispatchQueue
                // Each completion lowers the active count and the worker's usage count by one. For
                // example, usage 2 becomes 1 and the worker stays busy, while usage 1 becomes 0
                // and the worker moves from the busy set to the free list.
                pool.activeCount--
                val busycnt = (pool.threadUsage[worker] as Int) - 1
                if (busycnt == 0) {
                    pool.threadUsage.remove(worker)
                    pool.busyThreads.remove(worker)
                    pool.freeThreads.add(worker)
                } else {
                    pool.threadUsage[worker] = busycnt
                }
            }
            26 -> {
                val activity = target as MeetingActivity
                val joinCalls = payload as List<*>
                // A destroyed or finishing activity is left untouched.
                if (activity.isDestroyed || activity.isFinishing) return
                // The member list is rebuilt from scratch, with one view per participant in list
                // order.
                activity.memberLayout.removeAllViews()
                for (i in joinCalls.indices) {
                    activity.memberLayout.addView(
                        activity.createMemberView(
                            (joinCalls[i] as CallParticipant).uid,
                            (joinCalls[i] as CallParticipant).name
                        )
                    )
                }
            }
            27 -> {
                val handler = target as ParticipantLeaveHandler
                val uid = payload as String?
                val activity = handler.activity as MultiCallActivity
                // The participant and its video view are removed at the same index, which relies
                // on the participants list and the videoLayout children being in the same order.
                // An empty uid matches nothing, and the loop stops after the first match.
                for (i in activity.participants.indices) {
                    val participant = activity.participants[i] as CallParticipant
                    if (!TextUtils.isEmpty(participant.uid) && !TextUtils.isEmpty(uid)) {
                        if (participant.uid == uid) {
                            activity.participants.removeAt(i)
                            activity.videoLayout.removeViewAt(i)
                            break
                        }
                    }
                }

                // The call ends once at most one participant remains, for example after the
                // second-to-last person leaves. This check runs even when no participant matched
                // the uid.
                if (activity.participants.size <= 1) {
                    activity.endCall()
                }
            }
            28 -> {
                val call = target as kotlinx.coroutines.l_2<*>
                val message = payload as SignalMessage
                call.D(message)
            }
            else -> {
                // Every opcode not handled above lands here. Target is read as the reason text and
                // payload as a Violation, which is logged and rethrown, so this run ends with an
                // exception.
                val violationReason = target as String?
                val violation = payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $violationReason", violation)
                throw violation
            }
        }
    }
}
