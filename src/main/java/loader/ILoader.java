package loader;

import android.content.Context;
import android.widget.ImageView;

import app.media3.MediaUtils;

/**
 * Image loading for list cells: loads the image at uri (local path or URL) into the view.
 */
public final class ILoader {
    private ILoader() {
    }

    public static void loadImage(Context context, String uri, ImageView imageView) {
        MediaUtils.loadImage(context, uri, imageView);
    }
}
