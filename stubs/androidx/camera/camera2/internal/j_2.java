// Stand-in for a CameraX camera2 callback (shrunk name): a small task posted to a thread; plain stand-in, no camera work.
package androidx.camera.camera2.internal;

public class j_2 implements Runnable {
    public final int kind;
    public final Object target;

    public j_2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public j_2(Object target) {
        this.kind = -1;
        this.target = target;
    }

    /** The camera work it stands for needs a camera; nothing to do here. */
    @Override
    public void run() {
    }
}
