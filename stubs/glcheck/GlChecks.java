// Stand-in for CameraX's surface-processor state checks.
package glcheck;

public final class GlChecks {
    private GlChecks() {
    }

    public static void checkState(boolean expected, Object state) {
        boolean actual = state instanceof Boolean ? (Boolean) state : state != null;
        if (actual != expected) {
            throw new IllegalStateException("SurfaceProcessor is not in a usable state");
        }
    }

    public static void checkOwner(Object owner) {
        if (owner != null && owner != Thread.currentThread()) {
            throw new IllegalStateException("Must be called on the owning GL thread");
        }
    }
}
