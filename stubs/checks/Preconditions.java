// Stand-in for CameraX's GL renderer checks (Preconditions/Threads, renamed package): state and thread checks.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkInitialized(boolean expected, boolean actual) {
        if (expected != actual) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public static void checkThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Method call must be on the GL thread");
        }
    }
}
