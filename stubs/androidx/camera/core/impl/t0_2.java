// Stand-in for CameraX's ImageReaderProxy (obfuscated name): gives the next image.
package androidx.camera.core.impl;

public interface t0_2 {
    /** acquireLatestImage */
    AutoCloseable e();
}
