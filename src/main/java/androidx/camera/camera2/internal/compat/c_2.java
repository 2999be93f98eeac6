/*
 * A single Runnable that carries an integer kind and four untyped arguments; run() casts the
 * arguments back to the types that kind expects and performs one task. The tasks are: forwarding
 * camera capture callbacks; handing an image to a sink or processor and reporting the outcome to a
 * callback; loading or setting a bottom-sheet bitmap; releasing a preview surface; subscribing to
 * or binding a call participant's stream; and scheduling an event on a transport backend. Kind and
 * argument order must match, or run() fails with a ClassCastException. Any kind outside 0 to 12
 * falls through to the scheduling branch.
 */
package androidx.camera.camera2.internal.compat;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.b2_2;
import androidx.camera.core.d1_2;
import androidx.camera.core.x_2;
import androidx.camera.core.impl.k0_2;
import androidx.concurrent.futures.j_2;
import androidx.concurrent.futures.m_2;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import backend.Backend;
import backendimpl.EventBackend;

import codec.AudioCodec;

import com.chat.base.ui.components.BottomSheet;
import com.chat.base.utils.BitmapLoadCallback;
import com.chat.base.utils.LoggerHolder;
import com.chat.base.utils.UtilsHolder;
import com.chat.rtc.R;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import conference.MultiParticipantController;
import app.conference.ParticipantRemover;

import executors.ExecutorHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import app.meeting.ui.MultiCallSubscriber;

import org.webrtc.SurfaceViewRenderer;

import participants.ParticipantItem;

import preview.SurfaceViewState;

import app.dispatch3.ProcessorHolder;

import rtc.conference.MultiCallActivity;

import runtime.EventInternal;
import runtime.TransportContext;

import scheduling.ScheduleCallback;

import sink.ImageSinkHolder;

import store.EventStore;

import stream.CodecPreferences;
import stream.MultiObserver;
import stream.Participant;
import stream.StreamInfo;

import subscription.TrackInfoCallback;

import transport.DefaultScheduler;

import wkrtc.codec.AudioCodecType;

// Runs one of several small tasks, selected by kind.
public final class c_2 implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 12 have their own cases, and every other value runs
     * the default scheduling branch.
     */
    public final int kind;
    /**
     * What each slot holds depends on kind. For example, kind 9 expects the surface state, the
     * Surface, the future and the ticket, in that order.
     */
    public final Object first, second, third, fourth;

    /**
     * General constructor. The caller must pass arguments in the order the chosen kind's case
     * reads them.
     */
    public c_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first =first;
        this.second =second;
        this.third =third;
        this.fourth =fourth;
    }

    /**
     * Fixes kind to 5. The bitmaps array is the same array object that run() later hands to the
     * load callback, so results written there are visible to the caller.
     */
    public c_2(Context context, String url, Bitmap[] bitmaps, BottomSheet.BottomSheetCell cell) {
        this.kind = 5;
        LoggerHolder holder = UtilsHolder.instance;
        this.first = context;
        this.second = url;
        this.third = bitmaps;
        this.fourth = cell;
    }

    /**
     * Fixes kind to 4 and stores an empty map in the third slot.
     */
    public c_2(ImageSinkHolder processor, x_2 image, j_2 callback) {
        this.kind = 4;
        Map parameter = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = image;
        this.third = parameter;
        this.fourth = callback;
    }

    /**
     * Fixes kind to 8. The layout is the same as kind 4, but the first slot is a ProcessorHolder.
     */
    public c_2(ProcessorHolder processor, x_2 image, j_2 callback) {
        this.kind = 8;
        Map parameter = Collections.EMPTY_MAP;
        this.first = processor;
        this.second = image;
        this.third = parameter;
        this.fourth = callback;
    }

    @Override
    public void run() {
        switch(kind) {
            // Kinds 0 to 2 pass session, request and result or failure (second to fourth) to the
            // CaptureCallback read from first's b field. The callback therefore runs on whichever
            // thread executes this Runnable.
            case 0 ->
                    ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) first).b).onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
            case 1 ->
                    ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) first).b).onCaptureProgressed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureResult) fourth);
            case 2 ->
                    ((CameraCaptureSession.CaptureCallback) ((androidx.camera.camera2.internal.n_2) first).b).onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
            case 3 ->
                    MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) first, (MediaSourceEventListener) second, (MediaSource.MediaPeriodId) third, (MediaLoadData) fourth);
            case 4 -> {
                ImageSinkHolder processor = (ImageSinkHolder) first;
                x_2 image = (x_2) second;
                Map parameter = Collections.EMPTY_MAP;
                j_2 callback = (j_2) fourth;
                // A RuntimeException from the sink skips a(null) and is passed to c instead. A
                // RuntimeException thrown by a itself would also reach c.
                try {
                    processor.sink.accept(image);
                    callback.a(null);
                } catch (RuntimeException e) {
                    callback.c(e);
                }
            }
            case 5 -> {
                LoggerHolder holder = UtilsHolder.instance;
                Context context = (Context) first;
                String url = (String) second;
                Bitmap[] bitmaps = (Bitmap[]) third;
                BottomSheet.BottomSheetCell cell = (BottomSheet.BottomSheetCell) fourth;
                // The request for url is started with a BitmapLoadCallback built from the same
                // context, bitmaps array and cell, and with ExecutorHolder.executor.
                com.bumptech.glide.h_2 request = com.bumptech.glide.b_2.d(context).e().F(url);
                request.D(new BitmapLoadCallback(context, bitmaps, cell), null, request, ExecutorHolder.executor);
            }

            case 6 -> {
                String paramStr = (String) first;
                final Bitmap[] bitmaps = (Bitmap[]) second;
                Bitmap defaultBitmap = (Bitmap) third;
                BottomSheet.BottomSheetCell cell = (BottomSheet.BottomSheetCell) fourth;
                // Only a non-empty paramStr stores defaultBitmap in slot 0 and shows the cell. A
                // null or empty string leaves both unchanged. bitmaps needs at least one slot.
                if (!TextUtils.isEmpty(paramStr)) {
                    bitmaps[0] = defaultBitmap;
                    cell.setVisibility(View.VISIBLE);
                }
            }
            case 7 -> UserMetadata.c((UserMetadata)first,(String)second, (Map) third,(List)fourth);
            case 8 -> {
                ProcessorHolder processor = (ProcessorHolder) first;
                x_2 image = (x_2) second;
                Map parameter = Collections.EMPTY_MAP;
                j_2 callback = (j_2) fourth;
                try {
                    // Same pattern as kind 4, but the image goes to processor.target.process.
                    processor.target.process(image);
                    callback.a(null);
                } catch (RuntimeException e) {
                    callback.c(e);
                }
            }
            case 9 -> {
                SurfaceViewState state = (SurfaceViewState) first;
                Surface surface = (Surface) second;
                m_2 callback = (m_2) third;
                b2_2 ticket = (b2_2) fourth;
                // Kind 9. Any pending action is passed to d() and cleared before the surface is
                // released.
                d1_2.a("TextureViewImpl", "Safe to release surface.");
                k0_2 handler = state.pendingAction;
                if (handler != null) {
                    handler.d();
                    state.pendingAction = null;
                }
                surface.release();
                // The state fields are cleared only while they still hold this task's future and
                // ticket. If a newer future or ticket was stored after this task was queued, it is
                // kept.
                if (state.surfaceFuture == callback) {
                    state.surfaceFuture = null;
                }
                if (state.surfaceTicket == ticket) {
                    state.surfaceTicket = null;
                }
            }
            case 10 -> {
                MultiParticipantController multiParticipantController2 = (MultiParticipantController) first;
                Participant participant = (Participant) second;
                String streamId = (String) third;
                StreamInfo streamInfo = (StreamInfo) fourth;
                // Kind 10 builds the subscription request. The codec list puts OPUS first and PCMU
                // second.
                ArrayList arrayList = new ArrayList<>();
                MultiObserver multiObserver = new MultiObserver(arrayList);
                ArrayList<AudioCodec> list = new ArrayList<>();
                list.add(new AudioCodec(AudioCodecType.OPUS));
                list.add(new AudioCodec(AudioCodecType.PCMU));
                CodecPreferences codecPreferences = new CodecPreferences(list);
                com.xiaomi.mipush.sdk.h_2 requestChannel = new com.xiaomi.mipush.sdk.h_2(codecPreferences, multiObserver, 5);
                ParticipantRemover onClean = new ParticipantRemover(multiParticipantController2, streamId, 0);
                // The cleanup list is created on first use. The remover is added before subscribe
                // is called, so it is registered whether or not the subscription later reports
                // back. Kind 10 passes 0 to ParticipantRemover, where kind 11 passes 1.
                if (participant.cleanupActions == null) {
                    participant.cleanupActions = com.canhub.cropper.c_2.p();
                }
                participant.cleanupActions.add(onClean);
                // Track information for this streamId is delivered to a TrackInfoCallback that
                // holds the controller, stream id, participant and stream info.
                multiParticipantController2.rtcClient.subscribe(participant, requestChannel, new TrackInfoCallback(multiParticipantController2, streamId, participant, streamInfo, 1));
            }
            case 11 -> {
                // Kind 11 builds the same request as kind 10 on a MultiCallActivity, and the
                // result goes to a MultiCallSubscriber.
                MultiCallActivity multiCallPresenter2 = (MultiCallActivity) first;
                Participant participant = (Participant) second;
                String streamId = (String) third;
                StreamInfo streamInfo = (StreamInfo) fourth;
                ArrayList arrayList = new ArrayList<>();
                MultiObserver multiObserver = new MultiObserver(arrayList);
                ArrayList<AudioCodec> list = new ArrayList<>();
                list.add(new AudioCodec(AudioCodecType.OPUS));
                list.add(new AudioCodec(AudioCodecType.PCMU));
                CodecPreferences codecPreferences = new CodecPreferences(list);
                com.xiaomi.mipush.sdk.h_2 requestChannel = new com.xiaomi.mipush.sdk.h_2(codecPreferences, multiObserver, 5);
                ParticipantRemover onClean = new ParticipantRemover(multiCallPresenter2, streamId, 1);
                if (participant.cleanupActions == null) {
                    participant.cleanupActions = com.canhub.cropper.c_2.p();
                }
                participant.cleanupActions.add(onClean);
                multiCallPresenter2.rtcClient.subscribe(participant, requestChannel, new MultiCallSubscriber(multiCallPresenter2, streamId, participant, streamInfo));
            }
            case 12 -> {
                MultiCallSubscriber observer2 = (MultiCallSubscriber) first;
                String streamId = (String) second;
                Participant participant = (Participant) third;
                StreamInfo streamInfo = (StreamInfo) fourth;
                MultiCallActivity multiCallPresenter2 = observer2.activity;
                // Kind 12 looks for an existing item with the same non-empty streamId. The child
                // view at the same index in videoContainer is assumed to belong to that item.
                boolean bindRenderer = true;
                int i = 0;
                while (true) {
                    if (i >= multiCallPresenter2.participantItems.size()) {
                        break;
                    }
                    // An empty or null streamId never matches. Example: items with streamIds "a"
                    // and "b" and an incoming "b" stop at i = 1.
                    if (!TextUtils.isEmpty(((ParticipantItem) multiCallPresenter2.participantItems.get(i)).streamId) && !TextUtils.isEmpty(streamId) && ((ParticipantItem) multiCallPresenter2.participantItems.get(i)).streamId.equals(streamId)) {
                                // If the matching item already had a participant, its renderer is
                                // not bound again. The participant is still replaced.
                                if (((ParticipantItem) multiCallPresenter2.participantItems.get(i)).participant != null) {
                                    bindRenderer = false;
                                }
                        ((ParticipantItem) multiCallPresenter2.participantItems.get(i)).participant = participant;
                        // Existing stream info is kept. Only a missing one is filled from this
                        // event.
                        if (((ParticipantItem) multiCallPresenter2.participantItems.get(i)).info == null) {
                            ((ParticipantItem) multiCallPresenter2.participantItems.get(i)).info = streamInfo;
                        }
                        if (bindRenderer) {
                            Log.e("绑定了试图", "-->");
                            SurfaceViewRenderer surfaceViewRenderer = multiCallPresenter2.videoContainer.getChildAt(i).findViewById(R.id.surfaceView);
                            ((ParticipantItem) multiCallPresenter2.participantItems.get(i)).participant.bindRenderer(surfaceViewRenderer);
                        }
                        // The loading view of the matched child is hidden whether or not a
                        // renderer was bound, and the method returns without adding anything.
                        multiCallPresenter2.videoContainer.getChildAt(i).findViewById(R.id.loadingView).setVisibility(View.GONE);
                        return;
                    } else {
                        i++;
                    }
                }
                // Reached only when no item matched. A new item and its view are appended at the
                // end, so item and child indexes stay aligned.
                if (bindRenderer) {
                    multiCallPresenter2.participantItems.add(new ParticipantItem(streamId, participant, streamInfo));
                    multiCallPresenter2.videoContainer.addView(multiCallPresenter2.createParticipantView(streamId, participant));
                }
            }

            default -> {
                DefaultScheduler scheduler2 = (DefaultScheduler) first;
                TransportContext transportContext = (TransportContext) second;
                String transportName = transportContext.backendName;
                ScheduleCallback callback = (ScheduleCallback) third;
                EventInternal event = (EventInternal) fourth;
                scheduler2.getClass();
                Logger logger = DefaultScheduler.LOGGER;
                    try {
                    // Default branch: the backend is looked up by the transport context's backend
                    // name.
                    Backend transport = scheduler2.backendRegistry.get(transportName);
                        // An unregistered backend is logged, and an IllegalArgumentException
                        // naming it is passed to the callback instead of being thrown.
                        if (transport == null) {
                        String message = String.format("Transport backend '%s' is not registered", new Object[]{transportName});
                            logger.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            // The event is decorated by the backend before being handed to the
                            // synchronizer's critical section. The callback then gets null to
                            // signal success.
                            EventInternal next = ((EventBackend) transport).decorate(event);
                        ((EventStore) scheduler2.synchronizer).runCriticalSection(new k0_2(scheduler2, 21, transportContext, next));
                            callback.onSchedule(null);
                        }
                    } catch (Exception e2) {
                        Logger logger2 = logger;
                    logger2.warning("Error scheduling event " + e2.getMessage());
                        callback.onSchedule(e2);
                    }
            }
        }
    }
}
