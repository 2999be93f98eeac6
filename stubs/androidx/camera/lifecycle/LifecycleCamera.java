// Stand-in for CameraX's LifecycleCamera: a camera that ProcessCameraProvider (e_2) binds use cases to. There is
// no camera here: what it sees is a picture, set for every camera with LifecycleCamera.sees(bitmap) (null: it
// sees nothing). While bound, the camera hands its ImageAnalysis analyzer, on the analyzer's executor, a frame of
// that picture (the picture's size, rotation 0, its luminance as the frame's Y plane) every 50 ms, once the frame
// before is closed (only the latest frame is kept). It has a flash unit: enableTorch sets the torch state, 1 on
// and 0 off.
package androidx.camera.lifecycle;

import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.j0_2;
import androidx.camera.core.p1_2;

public class LifecycleCamera {
    /** What every camera sees; null for nothing. */
    private static volatile Bitmap seen;

    /** Sets the picture the camera sees (null: nothing). */
    public static void sees(Bitmap picture) {
        seen = picture;
    }

    /** A value holder: d() reads it. */
    public static class LiveValue {
        public Object value;

        public LiveValue(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }

    /** Camera info: flash availability and torch state. */
    public static class Info {
        public boolean flashAvailable = true;
        public final LiveValue torch = new LiveValue(0);

        /** hasFlashUnit */
        public boolean e() {
            return flashAvailable;
        }

        /** getTorchState */
        public LiveValue i() {
            return torch;
        }
    }

    public static class InfoHolder {
        public final Info b = new Info();
    }

    /** Torch control. */
    public static class Control {
        private final LiveValue torch;

        Control(LiveValue torch) {
            this.torch = torch;
        }

        /** enableTorch: the torch state becomes 1 (on) or 0 (off). */
        public void d(boolean on) {
            torch.value = on ? 1 : 0;
        }
    }

    public static class Adapter {
        public final InfoHolder q = new InfoHolder();
        public final Control p = new Control(q.b.torch);
    }

    public final Adapter c = new Adapter();

    /** The bound ImageAnalysis, if any. */
    private j0_2 analysis;
    /** The frame handed last. */
    private p1_2 frame;

    LifecycleCamera(Object... useCases) {
        for (Object useCase : useCases) {
            if (useCase instanceof j0_2) {
                analysis = (j0_2) useCase;
            }
        }
    }

    /** Hands the analyzer a frame of what the camera sees, once the frame before is closed. */
    void capture() {
        Bitmap picture = seen;
        if (picture == null || analysis == null || analysis.analyzer == null || (frame != null && !frame.closed)) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] luminance = new byte[width * height];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            luminance[i] = (byte) ((299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000);
        }
        p1_2 next = new p1_2(width, height, 0, luminance);
        frame = next;
        j0_2 bound = analysis;
        bound.executor.execute(() -> bound.analyzer.a(next));
    }
}
