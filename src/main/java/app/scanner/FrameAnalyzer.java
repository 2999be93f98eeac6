/*
 * Decodes barcodes from camera frames handed to a(), gated by the owning ScannerController's
 * active and paused flags, and reports each outcome through the controller's resultLiveData: a
 * ScanResult2 on success, null otherwise. The controller's BarcodeDecoder supplies a queue of
 * reusable byte buffers plus a flag saying whether one has been allocated; a() takes a buffer,
 * fills it from the frame, rotates it for 90 or 270 degree orientations and returns it to the
 * queue unless decoding succeeded. setOverlayVisible shows or hides the controller's torch toggle
 * view.
 */
package app.scanner;

import android.view.View;

import androidx.camera.core.g0_2;
import androidx.camera.core.p1_2;
import androidx.datastore.preferences.protobuf.j1_2;

import com.google.android.gms.internal.measurement.n4_2;
import com.google.zxing.h_2;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback4.CallbackAdapter;
import decoder.BarcodeDecoder;

public final class FrameAnalyzer implements g0_2 {

    public final ScannerController controller;

    public FrameAnalyzer(ScannerController controller) {
        this.controller = controller;
    }

    @Override
    public void a(p1_2 imageProxy) {
        // Frames arriving after release() or while paused skip decoding entirely and fall through
        // to close().
        if (controller.active && !controller.paused) {
            final BarcodeDecoder decoder = controller.barcodeDecoder;
            if (decoder != null) {
                final CallbackAdapter callbackAdapter = controller.selfRef;
                final ConcurrentLinkedQueue<byte[]> buffersQueue = decoder.bufferQueue;
                final AtomicBoolean buffersQueueQueueInitialized = decoder.bufferInitialized;
                // The frame buffer is allocated once and then reused
                if (!buffersQueueQueueInitialized.get()) {
                    int width = imageProxy.f;
                    int height = imageProxy.g;
                    final int length = height * width;
                    // Sized by j1_2.b from the pixel count; for a 640x480 frame, length is 307200.
                    // Allocation happens only while the flag is false, which is on the first frame
                    // and after each successful decode.
                    final byte[] cached = new byte[j1_2.b(length, 4, 2, length)];
                    buffersQueue.add(cached);
                    buffersQueueQueueInitialized.set(true);
                }
                // poll returns null when the queue is empty, for example while another call holds
                // the buffer; that frame is then skipped and only closed.
                final byte[] cached = buffersQueue.poll();
                final h_2 result;
                if (cached != null) {
                    try {
                        final int cameraOrientation = imageProxy.e.b();
                        final int width = imageProxy.f;
                        final int height = imageProxy.g;
                        n4_2.n(imageProxy, cached);
                        // Source pixel (x, y) lands at row x, column height-1-y of a height-wide
                        // image, a clockwise turn; with width 4 and height 3, pixel (1, 0) goes to
                        // index 1*3+3-0-1 = 5. The decoder then receives height as the width and
                        // width as the height.
                        if (cameraOrientation == 90 || cameraOrientation == 270) {
                            // Rotate the frame by 90 degrees clockwise
                            final byte[] rotated = new byte[cached.length];
                            for (int y = 0; y < height; y++) {
                                for (int x = 0; x < width; x++) {
                                    rotated[x * height + height - y - 1] = cached[x + y * width];
                                }
                            }
                            result = decoder.decode(height, width, rotated);
                        } else {
                            result = decoder.decode(width, height, cached);
                        }
                        // On success the flag is cleared and the buffer is not put back, so the
                        // next frame allocates a fresh one; on a miss the same buffer returns to
                        // the queue and null is posted.
                        if (result != null) {
                            buffersQueueQueueInitialized.set(false);
                            final ScanResult2 finalResult = new ScanResult2(result);
                            final ScannerController controller = (ScannerController) callbackAdapter.target;
                            controller.resultLiveData.k(finalResult);
                        } else {
                            buffersQueue.add(cached);
                            final ScannerController controller = (ScannerController) callbackAdapter.target;
                            controller.resultLiveData.k(null);
                        }
                    } catch (Exception exception) {
                        // Any exception from reading, rotating or decoding puts the buffer back
                        // and posts null, so a bad frame does not lose the buffer.
                        buffersQueue.add(cached);
                        final ScannerController controller = (ScannerController) callbackAdapter.target;
                        controller.resultLiveData.k(null);
                    }
                }
            }
        }
        // Reached on every path, including inactive, paused, decoder-less and buffer-less calls,
        // so each frame given to a() is closed here.
        imageProxy.close();
    }

    /**
     * Shows the torch toggle view, or hides it while the torch is off.
     * @param isVisible whether the toggle view should be shown
     */
    public void setOverlayVisible(boolean isVisible) {
        if (controller.overlayView != null) {
            if (isVisible) {
                if (controller.overlayView.getVisibility() != View.VISIBLE) {
                    controller.overlayView.setVisibility(View.VISIBLE);
                    // The selected state is synced to the torch only when the view switches to
                    // visible, not on repeated calls while it is already visible.
                    controller.overlayView.setSelected(controller.isTorchOn());
                }
            } else {
                // A lit torch keeps the view visible even when hiding is requested, and hiding
                // also clears the selected state.
                if (controller.overlayView.getVisibility() == View.VISIBLE && !controller.isTorchOn()) {
                    controller.overlayView.setVisibility(View.INVISIBLE);
                    controller.overlayView.setSelected(false);
                }
            }
        }
    }
}
