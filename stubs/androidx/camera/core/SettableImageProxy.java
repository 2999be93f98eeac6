// Stand-in for CameraX's SettableImageProxy: an image with its own size and info.
package androidx.camera.core;

import android.util.Size;

public class SettableImageProxy implements ImageProxy {
    private final ImageProxy image;
    private final Size size;
    private final Object info;

    public SettableImageProxy(ImageProxy image, Size size, Object info) {
        this.image = image;
        this.size = size;
        this.info = info;
    }

    @Override
    public int getWidth() {
        return size != null ? size.getWidth() : image.getWidth();
    }

    @Override
    public int getHeight() {
        return size != null ? size.getHeight() : image.getHeight();
    }

    @Override
    public ImageInfo s() {
        // Unlike CameraX, which always returns the given info, this falls back to the image's
        // info.
        return info instanceof ImageInfo ? (ImageInfo) info : image.s();
    }

    @Override
    public void close() {
        image.close();
    }
}
