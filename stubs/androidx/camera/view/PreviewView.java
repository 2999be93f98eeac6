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
