package app.gallery.glide;

import java.util.List;

/**
 * Gets the compressed file paths, or the failure.
 */
public interface GalleryCompressCallback {
    void onSuccess(List<String> paths);

    void onError(Throwable e);
}
