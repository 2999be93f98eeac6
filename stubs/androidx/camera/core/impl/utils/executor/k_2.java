// Stand-in for a CameraX executor-utils runnable (obfuscated name): kind 1 is the cancel listener of a scheduled future.
package androidx.camera.core.impl.utils.executor;

public final class k_2 implements Runnable {
    private final Object owner;
    private final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kind 1: the future was cancelled, so a scheduled future owner drops its pending run. For any
     * other owner the cancelled completer simply ignores the later result.
     */
    @Override
    public void run() {
        if (kind == 1 && owner instanceof d_2) {
            ((d_2) owner).cancelScheduled();
        }
    }
}
