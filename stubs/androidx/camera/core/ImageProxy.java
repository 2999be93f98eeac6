// Stand-in for CameraX's ImageProxy: size, info and close.
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    interface ImageInfo {
        long getTimestamp();
    }

    int getWidth();

    int getHeight();

    /** getImageInfo */
    ImageInfo s();

    @Override
    void close();
}
