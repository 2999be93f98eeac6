// Stand-in for CameraX's GL utilities: the input format kinds.
package androidx.camera.core.processing.util;

public final class GLUtils {
    private GLUtils() {
    }

    public enum InputFormat {
        UNKNOWN, DEFAULT, YUV
    }
}
