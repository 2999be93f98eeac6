// Stand-in for CameraX's PreviewView: a FrameLayout; no camera stream here.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.k1_2;

public class PreviewView extends FrameLayout {
    public enum StreamState {
        IDLE, STREAMING
    }

    /** The preview transformation: size, crop rect, rotations, matrix and flags. */
    public static class Transformation {
        public android.util.Size a;
        public android.graphics.Rect b;
        public int c;
        public android.graphics.Matrix d;
        public int e;
        public boolean f;
        public boolean g;
    }

    public final Transformation d = new Transformation();
    /** The current preview implementation (TextureView- or SurfaceView-backed), if any. */
    public Object b;
    /** Whether the transformation must be applied through the view. */
    public boolean e;
    /** The active stream-state observer. */
    public final java.util.concurrent.atomic.AtomicReference<Object> g_2 = new java.util.concurrent.atomic.AtomicReference<>();
    /** The surface provider handed to the Preview use case. */
    public final k1_2 l = request -> {
    };

    /** Re-applies the transformation to the preview. */
    public void a() {
        requestLayout();
    }

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Surface requests are answered with no surface: there is no camera stream. */
    public k1_2 getSurfaceProvider() {
        return request -> {
        };
    }
}
