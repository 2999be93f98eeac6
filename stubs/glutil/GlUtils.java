// Stand-in for CameraX's GL renderer checks (Preconditions on the renderer state and thread).
package glutil;

public final class GlUtils {
    private GlUtils() {
    }

    public static void checkInitialized(boolean expected, boolean initialized) {
        if (expected != initialized) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkGlThread(Thread glThread) {
        if (glThread != Thread.currentThread()) {
            throw new IllegalStateException("Method call must be called on the GL thread.");
        }
    }
}
