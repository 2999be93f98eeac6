package shared;

import com.bumptech.glide.request.RequestOptions;

/** The app's shared image-loading options (sticker previews and the like). */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static RequestOptions defaultOptions() {
        return new RequestOptions();
    }
}
