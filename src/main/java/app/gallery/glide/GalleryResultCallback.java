package app.gallery.glide;

import java.util.List;

/**
 * Gets the files the user picked.
 */
public interface GalleryResultCallback {
    void onResult(List<?> result);
}
