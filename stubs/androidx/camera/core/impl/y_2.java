// Stand-in for CameraX's CameraInternal (obfuscated name): a camera as the pipeline sees it; no members are called here.
package androidx.camera.core.impl;

public interface y_2 {
    /** An observable value: observers are added and removed. */
    interface Observable {
        void b(Object observer);
    }

    /** Camera facts: d() is the lens facing (0 = front). */
    interface Info {
        int d();
    }

    /** The camera state observable. */
    default Observable i() {
        return observer -> {
        };
    }

    /** The camera info; a back-facing camera by default. */
    default Info f() {
        return () -> 1;
    }
}
