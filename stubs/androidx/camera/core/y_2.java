// Stand-in for a CameraX config provider (shrunk name): gives a config value.
package androidx.camera.core;

public interface y_2 {
    androidx.camera.core.impl.x0_2 d();
}
