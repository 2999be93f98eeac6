/*
 * Serves two unrelated paths through the same five Object fields, and each constructor fills them
 * with different types. The constructor taking a SurfaceNode sets the instance up for apply, which
 * links a camera surface to a SurfaceConsumer and returns a future of the resulting SurfaceOutput.
 * The constructor taking channel data sets it up for onBack, which forwards a video call token
 * with that data to WKUIRTCApplication. Each instance must be used only through the method
 * matching its constructor; the other method would fail its casts with ClassCastException.
 */
package app.rtc;

import android.view.Surface;

import androidx.camera.core.h_2;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.q1_2;
import androidx.core.util.Preconditions;

import util.ClickUtils;

import camera.ConsumerListener;
import camera.SurfaceConsumer;
import camera.SurfaceNode;
import camera.SurfaceOutput;

import com.chat.rtc.WKUIRTCApplication;
import com.chat.rtc.service.RTCModel;
import com.google.common.util.concurrent.q0_2;

import java.util.ArrayList;

import futures.FailedFuture;
import futures.FutureTransform;
import futures.FutureUtils;

/**
 * 获取视频通话token
 */
public final class CallTokenHolder implements RTCModel.IGetVideoCallToken, FutureTransform {
    /**
     * These fields hold camera objects or call data, depending on the constructor; the two methods
     * read them under different types.
     */
    public final Object items;
    public final Object target;
    public final Object key;
    /**
     * In apply this is passed as SurfaceOutput's second argument; in onBack it is passed on to
     * onVideoCallToken.
     */
    public final int limit;
    public final Object session;

    @Override
    public q0_2 apply(Object o) {
        SurfaceNode ph = (SurfaceNode) target;
        SurfaceConsumer consumer = (SurfaceConsumer) key;
        h_2 cameraController = (h_2) session;
        q1_2 imageAnalysis = (q1_2) items;
        Surface surface = (Surface) o;
        // Throws NullPointerException for a null surface before the consumer is acquired.
        surface.getClass();
        try {
            // If the consumer is already closed, the exception is returned inside a failed future
            // instead of being thrown.
            consumer.acquire();
        } catch (DeferrableSurface.SurfaceClosedException e) {
            return new FailedFuture(e, 1);
        }
        SurfaceOutput request = new SurfaceOutput(surface, limit, ph.spec.size, cameraController, imageAnalysis);
        ConsumerListener listener = new ConsumerListener(consumer, 1);
        androidx.camera.core.impl.utils.executor.a_2 executor = ClickUtils.executor();
        // The listener runs on the ClickUtils executor when the output's close future completes.
        request.closeFuture.addListener(listener, executor);
        // A consumer can be linked only once; a second link throws IllegalStateException, after
        // acquire has already been called.
        Preconditions.checkState(consumer.output == null, "Consumer can only be linked once.");
        consumer.output = request;
        return FutureUtils.immediate(request);
    }

    @Override
    public void onBack(String token, int code, String msg) {
        // The saved channel data is passed on together with the token, code and message from the
        // callback.
        String channelID = (String) target;
        String channelType = (String) key;
        ArrayList uidList = (ArrayList) items;
        String agent = (String) session;
        WKUIRTCApplication.onVideoCallToken(channelID, channelType, limit, uidList, agent, token, code, msg);
    }

    public CallTokenHolder(String channelID, String channelType, int limit, ArrayList uidList, String agent) {
        this.target = channelID;
        this.key = channelType;
        this.limit = limit;
        this.items = uidList;
        this.session = agent;
    }

    public CallTokenHolder(SurfaceNode ph, SurfaceConsumer consumer, int limit, h_2 cameraController, q1_2 imageAnalysis) {
        this.target = ph;
        this.key = consumer;
        this.limit = limit;
        this.session = cameraController;
        this.items = imageAnalysis;
    }
}
