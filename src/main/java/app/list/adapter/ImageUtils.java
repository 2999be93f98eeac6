package app.list.adapter;

import android.widget.ImageView;

import app.media3.MediaUtils;

/** Image loading for list rows. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** Loads the image at path (local file or URL) into the view. */
    public static void loadImage(String path, ImageView imageView) {
        MediaUtils.loadImage(imageView.getContext(), path, imageView);
    }
}
